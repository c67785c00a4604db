/*
 * Holds the switch from the restaurants_filter_popup_item layout and supplies static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.restaurants_filter_popup_item,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenrero.R;

public abstract class RestaurantsFilterPopupItemBinding extends ViewDataBinding {
  /**
   * The switch view from the layout, annotated non-null and assigned once in the constructor.
   */
  @NonNull
  public final SwitchMaterial restaurantFiltersItemSwitch;

  protected RestaurantsFilterPopupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial restaurantFiltersItemSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantFiltersItemSwitch = restaurantFiltersItemSwitch;
  }

  @NonNull
  public static RestaurantsFilterPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form. When attachToRoot is true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsFilterPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantsFilterPopupItemBinding>inflateInternal(inflater, R.layout.restaurants_filter_popup_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsFilterPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsFilterPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and its
    // XML layout parameters are not resolved against a parent.
    return ViewDataBinding.<RestaurantsFilterPopupItemBinding>inflateInternal(inflater, R.layout.restaurants_filter_popup_item, null, false, component);
  }

  public static RestaurantsFilterPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsFilterPopupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (RestaurantsFilterPopupItemBinding)bind(component, view, R.layout.restaurants_filter_popup_item);
  }
}
