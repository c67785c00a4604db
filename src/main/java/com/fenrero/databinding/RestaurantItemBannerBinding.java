/*
 * Binding contract for a banner item: six typed view fields plus static inflate and bind entry
 * points for R.layout.restaurant_item_banner. Inflation goes through
 * ViewDataBinding.inflateInternal, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete binding fills the fields once through the
 * constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class RestaurantItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerArrow;

  @NonNull
  public final ImageView bannerBackgroundImage;

  /**
   * Holds the layout's root card, which the concrete binding takes from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final MaterialTextView bannerDescription;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final MaterialTextView bannerTitle;

  /**
   * Assigns the six views after the superclass constructor has run. A caller must pass them in
   * this order: arrow, background image, card, description, icon, title.
   */
  protected RestaurantItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerArrow, ImageView bannerBackgroundImage, MaterialCardView bannerCard,
      MaterialTextView bannerDescription, ImageView bannerIcon, MaterialTextView bannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerArrow = bannerArrow;
    this.bannerBackgroundImage = bannerBackgroundImage;
    this.bannerCard = bannerCard;
    this.bannerDescription = bannerDescription;
    this.bannerIcon = bannerIcon;
    this.bannerTitle = bannerTitle;
  }

  @NonNull
  public static RestaurantItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form. attachToRoot decides whether the
    // inflated card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemBannerBinding>inflateInternal(inflater, R.layout.restaurant_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the card to a
    // parent.
    return ViewDataBinding.<RestaurantItemBannerBinding>inflateInternal(inflater, R.layout.restaurant_item_banner, null, false, component);
  }

  public static RestaurantItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from restaurant_item_banner. The result is cast to this
    // binding type.
    return (RestaurantItemBannerBinding)bind(component, view, R.layout.restaurant_item_banner);
  }
}
