/*
 * Exposes the three views of the restaurants_header_filter layout, a frame, a badge view and an
 * icon, as final fields, together with static factories that inflate the layout or attach to an
 * existing view. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.restaurants_header_filter, and the bind overloads end in ViewDataBinding.bind with that
 * id. DataBindingUtil.getDefaultComponent() is used when no component is passed.
 * RestaurantsHeaderBinding holds an instance of this type as its filter field.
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

import com.fenrero.R;

public abstract class RestaurantsHeaderFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout restaurantsFilterBtn;

  /**
   * Typed as a plain View, so callers can change things such as its visibility or background but
   * have no widget-specific API.
   */
  @NonNull
  public final View restaurantsFilterBtnBadge;

  @NonNull
  public final ImageView restaurantsFilterBtnIcon;

  /**
   * The three views are stored exactly as the subclass found them, and the fields cannot be
   * reassigned afterwards.
   */
  protected RestaurantsHeaderFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout restaurantsFilterBtn, View restaurantsFilterBtnBadge,
      ImageView restaurantsFilterBtnIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantsFilterBtn = restaurantsFilterBtn;
    this.restaurantsFilterBtnBadge = restaurantsFilterBtnBadge;
    this.restaurantsFilterBtnIcon = restaurantsFilterBtnIcon;
  }

  @NonNull
  public static RestaurantsHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, keeping the caller's choice
    // of root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantsHeaderFilterBinding>inflateInternal(inflater, R.layout.restaurants_header_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and the caller must add it
    // to a container.
    return ViewDataBinding.<RestaurantsHeaderFilterBinding>inflateInternal(inflater, R.layout.restaurants_header_filter, null, false, component);
  }

  public static RestaurantsHeaderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsHeaderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind, so the view passed in must belong to this layout.
    return (RestaurantsHeaderFilterBinding)bind(component, view, R.layout.restaurants_header_filter);
  }
}
