/*
 * Binding base for the restaurants_header_search_btn layout. It exposes no views of its own, so
 * callers reach the layout through the root view. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind, in
 * both cases with R.layout.restaurants_header_search_btn, and they default the component to
 * DataBindingUtil.getDefaultComponent(). RestaurantsHeaderBinding keeps an instance as its
 * searchBtn field.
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

public abstract class RestaurantsHeaderSearchBtnBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; RestaurantsHeaderSearchBtnBindingImpl passes 0 observed
   * fields.
   */
  protected RestaurantsHeaderSearchBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RestaurantsHeaderSearchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsHeaderSearchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantsHeaderSearchBtnBinding>inflateInternal(inflater, R.layout.restaurants_header_search_btn, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsHeaderSearchBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsHeaderSearchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<RestaurantsHeaderSearchBtnBinding>inflateInternal(inflater, R.layout.restaurants_header_search_btn, null, false, component);
  }

  public static RestaurantsHeaderSearchBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsHeaderSearchBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RestaurantsHeaderSearchBtnBinding)bind(component, view, R.layout.restaurants_header_search_btn);
  }
}
