/*
 * Holds typed references to the views of the quick_filters_view layout: a RecyclerView for the
 * filters and the FrameLayout root that contains it. The inflate overloads build the layout
 * through the data binding library, and bind wraps an already inflated view. Both resolve to
 * R.layout.quick_filters_view. The short overloads pass DataBindingUtil.getDefaultComponent() to
 * the deprecated variants that take an explicit component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;

public abstract class QuickFiltersViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView quickFiltersRecyclerView;

  @NonNull
  public final FrameLayout root;

  /**
   * The RecyclerView comes first and the root second. Both are final and refer to the same
   * inflated tree for the binding's whole life.
   */
  protected QuickFiltersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView quickFiltersRecyclerView, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickFiltersRecyclerView = quickFiltersRecyclerView;
    this.root = root;
  }

  @NonNull
  public static QuickFiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickFiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickFiltersViewBinding>inflateInternal(inflater, R.layout.quick_filters_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the FrameLayout root's layout params from the XML are ignored when it
   * is inflated.
   */
  @NonNull
  public static QuickFiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickFiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickFiltersViewBinding>inflateInternal(inflater, R.layout.quick_filters_view, null, false, component);
  }

  public static QuickFiltersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickFiltersViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickFiltersViewBinding)bind(component, view, R.layout.quick_filters_view);
  }
}
