/*
 * Declares the abstract binding for the restaurants_filter_popup layout, whose only exposed view
 * is the LinearLayout that holds filter items. A subclass passes that view to the protected
 * constructor, which stores it in a final field. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.restaurants_filter_popup, and bind wraps a view
 * already inflated from it. Overloads that omit the component substitute DataBindingUtil's default
 * one. The binding adds no filter items to the container; that is left to the caller.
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

@SuppressWarnings("unused")
public abstract class RestaurantsFilterPopupBinding extends ViewDataBinding {
  /**
   * The container starts with whatever the layout defines; the binding itself adds no filter
   * items.
   */
  @NonNull
  public final LinearLayout restaurantFiltersItemsContainer;

  protected RestaurantsFilterPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout restaurantFiltersItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantFiltersItemsContainer = restaurantFiltersItemsContainer;
  }

  @NonNull
  public static RestaurantsFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the popup content is added to the given parent or returned
    // detached.
    return ViewDataBinding.<RestaurantsFilterPopupBinding>inflateInternal(inflater, R.layout.restaurants_filter_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are ignored by LayoutInflater.
    return ViewDataBinding.<RestaurantsFilterPopupBinding>inflateInternal(inflater, R.layout.restaurants_filter_popup, null, false, component);
  }

  @NonNull
  public static RestaurantsFilterPopupBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsFilterPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the superclass can match the view before the cast to this type.
    return (RestaurantsFilterPopupBinding)bind(component, view, R.layout.restaurants_filter_popup);
  }
}
