/*
 * Exposes the single FlexboxLayout of restaurant_item_chips_view, together with static factories
 * that inflate that layout or bind an existing view to it. Overloads without a component take
 * DataBindingUtil's default and forward to the overloads that take one. Only those
 * component-taking overloads name R.layout.restaurant_item_chips_view. The protected constructor
 * receives the FlexboxLayout from a subclass.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrero.R;

public abstract class RestaurantItemChipsViewBinding extends ViewDataBinding {
  /**
   * This FlexboxLayout is also the root of the layout, as the subclass passes slot 0 into it.
   */
  @NonNull
  public final FlexboxLayout chips;

  protected RestaurantItemChipsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout chips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chips = chips;
  }

  @NonNull
  public static RestaurantItemChipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only lends layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RestaurantItemChipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemChipsViewBinding>inflateInternal(inflater, R.layout.restaurant_item_chips_view, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemChipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RestaurantItemChipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemChipsViewBinding>inflateInternal(inflater, R.layout.restaurant_item_chips_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static RestaurantItemChipsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static RestaurantItemChipsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result to this type; the layout id tells the base which binding to create.
    return (RestaurantItemChipsViewBinding)bind(component, view, R.layout.restaurant_item_chips_view);
  }
}
