/*
 * Gives typed access to the faq_category layout: an outer LinearLayout root and an inner
 * LinearLayout named itemsLayout. An instance comes from inflating R.layout.faq_category through
 * an inflate overload, or from bind on a view already inflated from that layout. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which call into ViewDataBinding.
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

public abstract class FaqCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout root;

  /**
   * Both arguments are LinearLayout, so passing them in the wrong order compiles but swaps the two
   * containers.
   */
  protected FaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemsLayout, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsLayout = itemsLayout;
    this.root = root;
  }

  @NonNull
  public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to the parent before the binding is
    // returned.
    return ViewDataBinding.<FaqCategoryBinding>inflateInternal(inflater, R.layout.faq_category, root, attachToRoot, component);
  }

  @NonNull
  public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so root layout parameters from the XML may not be applied.
    return ViewDataBinding.<FaqCategoryBinding>inflateInternal(inflater, R.layout.faq_category, null, false, component);
  }

  public static FaqCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.faq_category, so the view must have come from that layout.
    return (FaqCategoryBinding)bind(component, view, R.layout.faq_category);
  }
}
