/*
 * Declares the typed view holder for the restaurant_detail_image_footer layout: twelve final
 * fields, one per view with an id, including app views such as StoryBadgeView,
 * RestaurantPromoBadgesView and RestaurantVouchersBannersView, plus static factories that inflate
 * the layout or attach to an existing view. The factories end in ViewDataBinding, which builds the
 * concrete subclass and runs the protected constructor with the views it found; overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.restaurant.RestaurantPromoBadgesView;
import com.fenrero.helper.view.restaurant.RestaurantVouchersBannersView;
import com.fenrero.helper.view.stories.StoryBadgeView;

public abstract class RestaurantDetailImageFooterBinding extends ViewDataBinding {
  @NonNull
  public final StoryBadgeView badge;

  @NonNull
  public final FrameLayout menuBtn;

  @NonNull
  public final RestaurantPromoBadgesView promoBadges;

  @NonNull
  public final FrameLayout reservationBtn;

  @NonNull
  public final FrameLayout reservationExternalBtn;

  @NonNull
  public final Space reservationMenuBtnsSpace;

  /**
   * The top LinearLayout of the layout; the subclass fills it from slot 0 of its bindings array,
   * the slot kept for the hierarchy's root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView scrollDownHint;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RestaurantVouchersBannersView vouchersBanners;

  /**
   * The parameter order is alphabetical and must match the order of cast views the subclass
   * passes, so a view added to the layout needs a matching change in both places.
   */
  protected RestaurantDetailImageFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StoryBadgeView badge, FrameLayout menuBtn,
      RestaurantPromoBadgesView promoBadges, FrameLayout reservationBtn,
      FrameLayout reservationExternalBtn, Space reservationMenuBtnsSpace, LinearLayout root,
      ImageView scrollDownHint, MaterialTextView subtitle, LinearLayout textLayout,
      MaterialTextView title, RestaurantVouchersBannersView vouchersBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.menuBtn = menuBtn;
    this.promoBadges = promoBadges;
    this.reservationBtn = reservationBtn;
    this.reservationExternalBtn = reservationExternalBtn;
    this.reservationMenuBtnsSpace = reservationMenuBtnsSpace;
    this.root = root;
    this.scrollDownHint = scrollDownHint;
    this.subtitle = subtitle;
    this.textLayout = textLayout;
    this.title = title;
    this.vouchersBanners = vouchersBanners;
  }

  @NonNull
  public static RestaurantDetailImageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the footer is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailImageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.restaurant_detail_image_footer and returns the binding
    // built for it.
    return ViewDataBinding.<RestaurantDetailImageFooterBinding>inflateInternal(inflater, R.layout.restaurant_detail_image_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantDetailImageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailImageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no layout parameters are taken from one.
    return ViewDataBinding.<RestaurantDetailImageFooterBinding>inflateInternal(inflater, R.layout.restaurant_detail_image_footer, null, false, component);
  }

  @NonNull
  public static RestaurantDetailImageFooterBinding bind(@NonNull View view) {
    // For a footer view that already exists; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailImageFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (RestaurantDetailImageFooterBinding)bind(component, view, R.layout.restaurant_detail_image_footer);
  }
}
