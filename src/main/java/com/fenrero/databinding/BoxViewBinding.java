/*
 * Binding for the box_view layout, exposing a single LinearLayout named box. The inflate overloads
 * inflate the layout with the default or a given binding component, and bind wraps an existing
 * root view.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public abstract class BoxViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout box;

  /**
   * Stores the box view that a subclass passes in after fetching it from the inflated layout.
   */
  protected BoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout box) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
  }

  @NonNull
  public static BoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoxViewBinding>inflateInternal(inflater, R.layout.box_view, root, attachToRoot, component);
  }

  @NonNull
  public static BoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BoxViewBinding>inflateInternal(inflater, R.layout.box_view, null, false, component);
  }

  public static BoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from box_view.
    return (BoxViewBinding)bind(component, view, R.layout.box_view);
  }
}
