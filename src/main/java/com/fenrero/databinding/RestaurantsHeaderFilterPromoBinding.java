/*
 * Binds the restaurants_header_filter_promo layout, exposing a single LinearLayout field, and
 * provides static factories to inflate that layout or to bind a view already inflated from it.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.restaurants_header_filter_promo, and every bind overload reaches ViewDataBinding.bind
 * with the same id. The short forms fill in DataBindingUtil.getDefaultComponent().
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

public abstract class RestaurantsHeaderFilterPromoBinding extends ViewDataBinding {
  /**
   * The promo container, assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout restaurantsFilterPromo;

  protected RestaurantsHeaderFilterPromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout restaurantsFilterPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantsFilterPromo = restaurantsFilterPromo;
  }

  @NonNull
  public static RestaurantsHeaderFilterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsHeaderFilterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantsHeaderFilterPromoBinding>inflateInternal(inflater, R.layout.restaurants_header_filter_promo, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsHeaderFilterPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsHeaderFilterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root parameters are not resolved until the view is placed in a
    // container.
    return ViewDataBinding.<RestaurantsHeaderFilterPromoBinding>inflateInternal(inflater, R.layout.restaurants_header_filter_promo, null, false, component);
  }

  public static RestaurantsHeaderFilterPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsHeaderFilterPromoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (RestaurantsHeaderFilterPromoBinding)bind(component, view, R.layout.restaurants_header_filter_promo);
  }
}
