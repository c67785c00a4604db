/*
 * Binding contract for the restaurant-detail vouchers tab: typed, non-null view fields plus static
 * entry points. The inflate methods inflate R.layout.restaurant_detail_tab_vouchers through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already exists. Each form
 * without a component uses DataBindingUtil.getDefaultComponent(). The fields are final and
 * assigned once in the constructor, which runs when the concrete binding is built from the mapped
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.EmptySmallLayout;
import com.fenrero.helper.view.loyalty.VouchersView;

public abstract class RestaurantDetailTabVouchersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dealOffersContainer;

  @NonNull
  public final LinearLayout dealOffersLayout;

  @NonNull
  public final MaterialTextView dealOffersSubtitle;

  @NonNull
  public final MaterialTextView dealOffersTitle;

  @NonNull
  public final LinearLayout loyaltyOffersAndProgressesContainer;

  @NonNull
  public final LinearLayout loyaltyOffersAndProgressesLayout;

  @NonNull
  public final MaterialTextView loyaltyOffersAndProgressesSubtitle;

  @NonNull
  public final MaterialTextView loyaltyOffersAndProgressesTitle;

  /**
   * Holds the layout's root LinearLayout, which the concrete binding takes from slot 0 of the
   * mapped views.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EmptySmallLayout vouchersEmptyLayout;

  /**
   * Receives the VouchersView from slot 2 of the mapped views.
   */
  @NonNull
  public final VouchersView vouchersRewards;

  /**
   * Passes the component, root and local field count to ViewDataBinding before assigning the view
   * fields. The caller must supply views in this parameter order.
   */
  protected RestaurantDetailTabVouchersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dealOffersContainer, LinearLayout dealOffersLayout,
      MaterialTextView dealOffersSubtitle, MaterialTextView dealOffersTitle,
      LinearLayout loyaltyOffersAndProgressesContainer,
      LinearLayout loyaltyOffersAndProgressesLayout,
      MaterialTextView loyaltyOffersAndProgressesSubtitle,
      MaterialTextView loyaltyOffersAndProgressesTitle, LinearLayout root,
      EmptySmallLayout vouchersEmptyLayout, VouchersView vouchersRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealOffersContainer = dealOffersContainer;
    this.dealOffersLayout = dealOffersLayout;
    this.dealOffersSubtitle = dealOffersSubtitle;
    this.dealOffersTitle = dealOffersTitle;
    this.loyaltyOffersAndProgressesContainer = loyaltyOffersAndProgressesContainer;
    this.loyaltyOffersAndProgressesLayout = loyaltyOffersAndProgressesLayout;
    this.loyaltyOffersAndProgressesSubtitle = loyaltyOffersAndProgressesSubtitle;
    this.loyaltyOffersAndProgressesTitle = loyaltyOffersAndProgressesTitle;
    this.root = root;
    this.vouchersEmptyLayout = vouchersEmptyLayout;
    this.vouchersRewards = vouchersRewards;
  }

  /**
   * Passes the default component to the four-argument form. root and attachToRoot have the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static RestaurantDetailTabVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. This form lets a caller pass a component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static RestaurantDetailTabVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantDetailTabVouchersBinding>inflateInternal(inflater, R.layout.restaurant_detail_tab_vouchers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. Layout params from the layout's root are
   * therefore not resolved against a parent.
   */
  @NonNull
  public static RestaurantDetailTabVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of the parentless inflate that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static RestaurantDetailTabVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantDetailTabVouchersBinding>inflateInternal(inflater, R.layout.restaurant_detail_tab_vouchers, null, false, component);
  }

  /**
   * Works on a view that was already inflated from this layout, using the default component.
   */
  public static RestaurantDetailTabVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view having been inflated from restaurant_detail_tab_vouchers, so that
   * the returned binding has this type.
   */
  @Deprecated
  public static RestaurantDetailTabVouchersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RestaurantDetailTabVouchersBinding)bind(component, view, R.layout.restaurant_detail_tab_vouchers);
  }
}
