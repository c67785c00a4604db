/*
 * Holds typed references to the views of the restaurant_item layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each inflate and
 * bind overload without a component argument gets the default component from DataBindingUtil and
 * forwards to the overload that takes one. That overload hands R.layout.restaurant_item to the
 * ViewDataBinding base. The constructor is protected, so instances come from a subclass that
 * resolves the views and passes them in; every view field is final and set once there.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VouchersSmallView;
import com.fenrero.helper.view.loyalty.VouchersView;
import com.fenrero.helper.view.promo.RestaurantItemBanner;
import com.fenrero.helper.view.restaurant.RestaurantItemChipsView;
import com.fenrero.helper.view.stories.StoryBadgeView;

public abstract class RestaurantItemBinding extends ViewDataBinding {
  /**
   * All view fields are annotated non-null and are assigned in the constructor from the arguments
   * of the same name, so a caller can read them as soon as inflate or bind returns.
   */
  @NonNull
  public final RestaurantItemChipsView chips;

  @NonNull
  public final RestaurantItemBanner itemBanner;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final VouchersView promoDeals;

  @NonNull
  public final StoryBadgeView restaurantBadge;

  @NonNull
  public final MaterialTextView restaurantDistance;

  @NonNull
  public final MaterialTextView restaurantDividerTypeDistance;

  @NonNull
  public final ImageView restaurantImage;

  @NonNull
  public final ImageView restaurantImageFadeBottom;

  @NonNull
  public final ImageView restaurantImageFadeTop;

  @NonNull
  public final FrameLayout restaurantImageLayout;

  @NonNull
  public final LinearLayout restaurantLayout;

  @NonNull
  public final MaterialTextView restaurantName;

  @NonNull
  public final MaterialTextView restaurantOpeningDecs;

  @NonNull
  public final LinearLayout restaurantOpeningLayout;

  @NonNull
  public final MaterialTextView restaurantOpeningTitle;

  @NonNull
  public final MaterialTextView restaurantType;

  @NonNull
  public final VouchersSmallView vouchers;

  /**
   * The first three arguments go straight to the ViewDataBinding constructor, and the subclass
   * passes 0 for _localFieldCount. The view arguments follow the field order, not the layout
   * order, so a subclass must pass them in exactly this sequence. Swapping two of the same type,
   * such as two MaterialTextViews, would still compile but would wire the wrong view.
   */
  protected RestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RestaurantItemChipsView chips, RestaurantItemBanner itemBanner, MaterialCardView itemCard,
      LinearLayout itemRoot, VouchersView promoDeals, StoryBadgeView restaurantBadge,
      MaterialTextView restaurantDistance, MaterialTextView restaurantDividerTypeDistance,
      ImageView restaurantImage, ImageView restaurantImageFadeBottom,
      ImageView restaurantImageFadeTop, FrameLayout restaurantImageLayout,
      LinearLayout restaurantLayout, MaterialTextView restaurantName,
      MaterialTextView restaurantOpeningDecs, LinearLayout restaurantOpeningLayout,
      MaterialTextView restaurantOpeningTitle, MaterialTextView restaurantType,
      VouchersSmallView vouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chips = chips;
    this.itemBanner = itemBanner;
    this.itemCard = itemCard;
    this.itemRoot = itemRoot;
    this.promoDeals = promoDeals;
    this.restaurantBadge = restaurantBadge;
    this.restaurantDistance = restaurantDistance;
    this.restaurantDividerTypeDistance = restaurantDividerTypeDistance;
    this.restaurantImage = restaurantImage;
    this.restaurantImageFadeBottom = restaurantImageFadeBottom;
    this.restaurantImageFadeTop = restaurantImageFadeTop;
    this.restaurantImageLayout = restaurantImageLayout;
    this.restaurantLayout = restaurantLayout;
    this.restaurantName = restaurantName;
    this.restaurantOpeningDecs = restaurantOpeningDecs;
    this.restaurantOpeningLayout = restaurantOpeningLayout;
    this.restaurantOpeningTitle = restaurantOpeningTitle;
    this.restaurantType = restaurantType;
    this.vouchers = vouchers;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater takes layout params from root
   * without adding the new view to it.
   */
  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the typed binding for a fresh inflation of restaurant_item; the type argument only
    // fixes the static return type.
    return ViewDataBinding.<RestaurantItemBinding>inflateInternal(inflater, R.layout.restaurant_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemBinding>inflateInternal(inflater, R.layout.restaurant_item, null, false, component);
  }

  /**
   * Binds a view that already holds the restaurant_item hierarchy instead of inflating a new one,
   * using the default component.
   */
  public static RestaurantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static RestaurantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is narrowed to this type; the layout
    // id tells the base which binding to build for the view.
    return (RestaurantItemBinding)bind(component, view, R.layout.restaurant_item);
  }
}
