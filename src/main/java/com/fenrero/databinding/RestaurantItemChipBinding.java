/*
 * Holds typed references to the three views of the restaurant_item_chip layout, a FrameLayout
 * root, a LinearLayout and a MaterialTextView label, and gives static inflate and bind factories
 * for it. Overloads without a component use DataBindingUtil's default and forward to those that
 * take one. Those overloads pass R.layout.restaurant_item_chip to the ViewDataBinding base.
 * Instances come from a subclass through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class RestaurantItemChipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout restaurantItemChip;

  @NonNull
  public final MaterialTextView restaurantItemChipLabel;

  @NonNull
  public final FrameLayout restaurantItemChipRoot;

  /**
   * The field order sets the argument order a subclass must follow; restaurantItemChipRoot comes
   * last even though it is the root view.
   */
  protected RestaurantItemChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout restaurantItemChip, MaterialTextView restaurantItemChipLabel,
      FrameLayout restaurantItemChipRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantItemChip = restaurantItemChip;
    this.restaurantItemChipLabel = restaurantItemChipLabel;
    this.restaurantItemChipRoot = restaurantItemChipRoot;
  }

  @NonNull
  public static RestaurantItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RestaurantItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemChipBinding>inflateInternal(inflater, R.layout.restaurant_item_chip, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the chip; the caller adds the returned root view
    // where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RestaurantItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemChipBinding>inflateInternal(inflater, R.layout.restaurant_item_chip, null, false, component);
  }

  /**
   * Wraps a view already inflated from restaurant_item_chip instead of inflating a new one.
   */
  public static RestaurantItemChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static RestaurantItemChipBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type; the layout id selects the binding to build for the
    // view.
    return (RestaurantItemChipBinding)bind(component, view, R.layout.restaurant_item_chip);
  }
}
