/*
 * Gives typed access to the name and price text views of the restaurant_item_with_menu_item
 * layout, and offers static ways to get that access. Each inflate overload builds a new view tree
 * from the layout, while bind wraps a tree that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated siblings, and only those
 * siblings call the base class with the layout id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class RestaurantItemWithMenuItemBinding extends ViewDataBinding {
  public final MaterialTextView name;

  public final MaterialTextView price;

  protected RestaurantItemWithMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView name, MaterialTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
  }

  public static RestaurantItemWithMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantItemWithMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RestaurantItemWithMenuItemBinding>inflateInternal(inflater, R.layout.restaurant_item_with_menu_item, root, attachToRoot, component);
  }

  public static RestaurantItemWithMenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantItemWithMenuItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false means the new tree comes back unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<RestaurantItemWithMenuItemBinding>inflateInternal(inflater, R.layout.restaurant_item_with_menu_item, null, false, component);
  }

  public static RestaurantItemWithMenuItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantItemWithMenuItemBinding bind(View view, Object component) {
    // The base lookup is keyed by this layout id, so the cast holds only when view is the root of
    // that layout.
    return (RestaurantItemWithMenuItemBinding)bind(component, view, R.layout.restaurant_item_with_menu_item);
  }
}
