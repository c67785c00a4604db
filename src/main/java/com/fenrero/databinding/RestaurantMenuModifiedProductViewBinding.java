/*
 * Gives typed, non-null access to the views of the restaurant_menu_modified_product_view layout:
 * the outer LinearLayout, the name, description and price text views and a delete ImageView.
 * inflate creates a new tree from the layout and bind wraps an existing one. Each overload without
 * a component argument supplies DataBindingUtil's default component and delegates, so only the
 * deprecated overloads reach the base class with the layout id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class RestaurantMenuModifiedProductViewBinding extends ViewDataBinding {
  /**
   * A plain ImageView; no listener is attached to it in this class.
   */
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final MaterialTextView description;

  /**
   * The outer LinearLayout, which the subclass takes from slot 0, the root of the mapped tree.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView price;

  /**
   * The views come in alphabetical order (deleteBtn, description, item, name, price), which the
   * subclass must match.
   */
  protected RestaurantMenuModifiedProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteBtn, MaterialTextView description, LinearLayout item,
      MaterialTextView name, MaterialTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.description = description;
    this.item = item;
    this.name = name;
    this.price = price;
  }

  @NonNull
  public static RestaurantMenuModifiedProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuModifiedProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantMenuModifiedProductViewBinding>inflateInternal(inflater, R.layout.restaurant_menu_modified_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantMenuModifiedProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuModifiedProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that has no layout params from a parent.
    return ViewDataBinding.<RestaurantMenuModifiedProductViewBinding>inflateInternal(inflater, R.layout.restaurant_menu_modified_product_view, null, false, component);
  }

  @NonNull
  public static RestaurantMenuModifiedProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuModifiedProductViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of that layout or the cast
    // fails.
    return (RestaurantMenuModifiedProductViewBinding)bind(component, view, R.layout.restaurant_menu_modified_product_view);
  }
}
