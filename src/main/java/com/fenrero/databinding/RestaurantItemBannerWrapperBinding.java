/*
 * Binding contract for a layout whose only bound view is a RestaurantItemBanner, exposed as the
 * banner field. The static inflate methods inflate R.layout.restaurant_item_banner_wrapper through
 * ViewDataBinding.inflateInternal, and bind attaches to a view inflated from it. The forms without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;
import com.fenrero.helper.view.promo.RestaurantItemBanner;

public abstract class RestaurantItemBannerWrapperBinding extends ViewDataBinding {
  /**
   * Holds the banner view, which the concrete binding takes from slot 0, the layout's root.
   */
  @NonNull
  public final RestaurantItemBanner banner;

  /**
   * Runs the ViewDataBinding setup before the banner field is assigned.
   */
  protected RestaurantItemBannerWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RestaurantItemBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static RestaurantItemBannerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemBannerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. This form takes an explicit component in place of the default one.
    return ViewDataBinding.<RestaurantItemBannerWrapperBinding>inflateInternal(inflater, R.layout.restaurant_item_banner_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemBannerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemBannerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to place the view.
    return ViewDataBinding.<RestaurantItemBannerWrapperBinding>inflateInternal(inflater, R.layout.restaurant_item_banner_wrapper, null, false, component);
  }

  public static RestaurantItemBannerWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantItemBannerWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from restaurant_item_banner_wrapper.
    return (RestaurantItemBannerWrapperBinding)bind(component, view, R.layout.restaurant_item_banner_wrapper);
  }
}
