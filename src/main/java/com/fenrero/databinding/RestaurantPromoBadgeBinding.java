/*
 * Declares the abstract binding for the restaurant_promo_badge layout: a root FrameLayout, a
 * LinearLayout badge inside it and the badge's label text view. The protected constructor takes
 * these three views from a subclass in alphabetical order and stores them in final fields. The
 * inflate overloads hand R.layout.restaurant_promo_badge to ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from that layout. The overloads without a
 * component use DataBindingUtil's default one and delegate to the deprecated forms.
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

@SuppressWarnings("unused")
public abstract class RestaurantPromoBadgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout restaurantPromoBadge;

  @NonNull
  public final MaterialTextView restaurantPromoBadgeLabel;

  /**
   * Holds the top-level FrameLayout of the badge layout, filled from mapped slot 0.
   */
  @NonNull
  public final FrameLayout restaurantPromoBadgeRoot;

  /**
   * The order LinearLayout, label, FrameLayout is alphabetical by field name, not the order of the
   * views in the layout.
   */
  protected RestaurantPromoBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout restaurantPromoBadge,
      MaterialTextView restaurantPromoBadgeLabel, FrameLayout restaurantPromoBadgeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantPromoBadge = restaurantPromoBadge;
    this.restaurantPromoBadgeLabel = restaurantPromoBadgeLabel;
    this.restaurantPromoBadgeRoot = restaurantPromoBadgeRoot;
  }

  @NonNull
  public static RestaurantPromoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantPromoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new badge is added to the given parent or only measured
    // against its layout parameters.
    return ViewDataBinding.<RestaurantPromoBadgeBinding>inflateInternal(inflater, R.layout.restaurant_promo_badge, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantPromoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the badge comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantPromoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout parameters, so the
    // caller must set them when adding the view.
    return ViewDataBinding.<RestaurantPromoBadgeBinding>inflateInternal(inflater, R.layout.restaurant_promo_badge, null, false, component);
  }

  @NonNull
  public static RestaurantPromoBadgeBinding bind(@NonNull View view) {
    // Use for a view already inflated from restaurant_promo_badge.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantPromoBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass bind check the view; the cast narrows its result to this
    // type.
    return (RestaurantPromoBadgeBinding)bind(component, view, R.layout.restaurant_promo_badge);
  }
}
