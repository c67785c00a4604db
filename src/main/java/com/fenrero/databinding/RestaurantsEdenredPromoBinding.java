/*
 * Exposes the single MaterialCardView at the root of a restaurants promo card layout, plus the
 * static helpers that inflate or bind it. Overloads without a component use DataBindingUtil's
 * default and forward to the deprecated overloads. Those call inflateInternal or the base bind
 * with this layout's id. The card is the only view the binding stores.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenrero.R;

public abstract class RestaurantsEdenredPromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView root;

  /**
   * The subclass passes the root card itself as the only view argument.
   */
  protected RestaurantsEdenredPromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static RestaurantsEdenredPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the optional parent and attaches only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantsEdenredPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantsEdenredPromoBinding>inflateInternal(inflater, R.layout.restaurants_edenred_promo, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsEdenredPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantsEdenredPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantsEdenredPromoBinding>inflateInternal(inflater, R.layout.restaurants_edenred_promo, null, false, component);
  }

  public static RestaurantsEdenredPromoBinding bind(@NonNull View view) {
    // Binds a card view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsEdenredPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantsEdenredPromoBinding)bind(component, view, R.layout.restaurants_edenred_promo);
  }
}
