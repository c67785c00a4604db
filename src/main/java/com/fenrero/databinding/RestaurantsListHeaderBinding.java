/*
 * Exposes the views of the restaurants_list_header layout as final fields: a date switch, a
 * divider, the nested empty-list binding and a top spacer frame. Static factories inflate the
 * layout or bind an existing view. All inflate paths end in ViewDataBinding.inflateInternal and
 * all bind paths end in ViewDataBinding.bind, both with R.layout.restaurants_list_header, and
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;
import com.fenrero.helper.view.restaurant.RestaurantsDateSwitch;

@SuppressWarnings("unchecked")
public abstract class RestaurantsListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RestaurantsDateSwitch dateSwitch;

  @NonNull
  public final View divider;

  /**
   * Binding of the included empty_list layout. RestaurantsListHeaderBindingImpl registers it as a
   * child and forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final EmptyListBinding emptyList;

  @NonNull
  public final FrameLayout topSpace;

  /**
   * Stores the views exactly as the subclass located them; RestaurantsListHeaderBindingImpl passes
   * 1 as the observed field count, for emptyList.
   */
  protected RestaurantsListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RestaurantsDateSwitch dateSwitch, View divider,
      EmptyListBinding emptyList, FrameLayout topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSwitch = dateSwitch;
    this.divider = divider;
    this.emptyList = emptyList;
    this.topSpace = topSpace;
  }

  @NonNull
  public static RestaurantsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and root's layout parameters apply either
    // way.
    return ViewDataBinding.<RestaurantsListHeaderBinding>inflateInternal(inflater, R.layout.restaurants_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<RestaurantsListHeaderBinding>inflateInternal(inflater, R.layout.restaurants_list_header, null, false, component);
  }

  public static RestaurantsListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantsListHeaderBinding)bind(component, view, R.layout.restaurants_list_header);
  }
}
