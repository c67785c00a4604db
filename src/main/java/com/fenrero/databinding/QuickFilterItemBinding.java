/*
 * Holds typed references to the views of the quick_filter_item layout: a plain View badge, an
 * ImageView, a MaterialTextView label and the FrameLayout at the root of the item. The inflate
 * overloads create that layout through the data binding library and return the binding, and bind
 * wraps a view already inflated from it. Every overload ends at inflateInternal or the superclass
 * bind with R.layout.quick_filter_item. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class QuickFilterItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on the badge.
   */
  @NonNull
  public final View badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final MaterialTextView label;

  /**
   * Parameters follow the order badge, image, itemRoot, label and are kept in final fields.
   */
  protected QuickFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badge, ImageView image, FrameLayout itemRoot, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.image = image;
    this.itemRoot = itemRoot;
    this.label = label;
  }

  @NonNull
  public static QuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root is used only for
   * layout params.
   */
  @NonNull
  @Deprecated
  public static QuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickFilterItemBinding>inflateInternal(inflater, R.layout.quick_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuickFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickFilterItemBinding>inflateInternal(inflater, R.layout.quick_filter_item, null, false, component);
  }

  public static QuickFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickFilterItemBinding)bind(component, view, R.layout.quick_filter_item);
  }
}
