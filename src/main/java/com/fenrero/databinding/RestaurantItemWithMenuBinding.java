/*
 * Holds typed references to the views of restaurant_item_with_menu and offers static factories to
 * inflate that layout or bind an existing view. The layout is rooted at a MaterialCardView and
 * also holds a menuContainer LinearLayout, text views for name, type and distance, a story badge
 * and one voucher view. Overloads without a component take DataBindingUtil's default and forward
 * to those that pass R.layout.restaurant_item_with_menu to the ViewDataBinding base. Unlike
 * restaurant_item, this binding exposes a single VoucherSmallView and no image, chip or banner
 * views.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.helper.view.stories.StoryBadgeView;

public abstract class RestaurantItemWithMenuBinding extends ViewDataBinding {
  /**
   * itemCard is the root view of this layout, as the subclass fills it from slot 0.
   */
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final StoryBadgeView restaurantBadge;

  @NonNull
  public final MaterialTextView restaurantDistance;

  @NonNull
  public final MaterialTextView restaurantDividerTypeDistance;

  @NonNull
  public final MaterialTextView restaurantName;

  @NonNull
  public final MaterialTextView restaurantType;

  @NonNull
  public final VoucherSmallView voucher;

  /**
   * Parameters follow the field order. Several are MaterialTextViews, so swapping them in a
   * subclass would still compile but would bind the wrong text views.
   */
  protected RestaurantItemWithMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView itemCard, LinearLayout menuContainer,
      StoryBadgeView restaurantBadge, MaterialTextView restaurantDistance,
      MaterialTextView restaurantDividerTypeDistance, MaterialTextView restaurantName,
      MaterialTextView restaurantType, VoucherSmallView voucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.menuContainer = menuContainer;
    this.restaurantBadge = restaurantBadge;
    this.restaurantDistance = restaurantDistance;
    this.restaurantDividerTypeDistance = restaurantDividerTypeDistance;
    this.restaurantName = restaurantName;
    this.restaurantType = restaurantType;
    this.voucher = voucher;
  }

  @NonNull
  public static RestaurantItemWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout params, and the view is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RestaurantItemWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemWithMenuBinding>inflateInternal(inflater, R.layout.restaurant_item_with_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantItemWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static RestaurantItemWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantItemWithMenuBinding>inflateInternal(inflater, R.layout.restaurant_item_with_menu, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static RestaurantItemWithMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static RestaurantItemWithMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type after the base builds it for the given layout id.
    return (RestaurantItemWithMenuBinding)bind(component, view, R.layout.restaurant_item_with_menu);
  }
}
