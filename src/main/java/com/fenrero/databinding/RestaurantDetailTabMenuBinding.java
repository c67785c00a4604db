/*
 * Holds typed references to the views of the restaurant_detail_tab_menu layout and provides the
 * static inflate and bind factories for it. Every factory passes
 * R.layout.restaurant_detail_tab_menu to ViewDataBinding, and the overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the
 * views and hands them to the constructor, which stores each one in a final field exactly once.
 * Unlike the info tab binding it holds no nested binding, so every field is a view; besides the
 * address, opening-hours, phone, wifi and web rows it exposes the menu switch controls, a MenuView
 * and a TouchInterceptorLayout.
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
import com.fenrero.helper.view.general.TouchInterceptorLayout;
import com.fenrero.helper.view.menu.MenuView;

/**
 * The class is abstract so that resolving the views from the inflated tree is left to a subclass;
 * callers use the fields and the static factories.
 */
public abstract class RestaurantDetailTabMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout menuSwitchByCustomer;

  @NonNull
  public final MaterialTextView menuSwitchByCustomerText;

  /**
   * This field is typed as plain View, so whatever view class the layout uses for the divider
   * satisfies it.
   */
  @NonNull
  public final View menuSwitchDivider;

  @NonNull
  public final LinearLayout menuSwitchLayout;

  @NonNull
  public final FrameLayout menuSwitchToTable;

  @NonNull
  public final MaterialTextView menuSwitchToTableText;

  /**
   * The field types here and on menuView are app classes, so the layout must declare these exact
   * classes or the subclass's casts fail.
   */
  @NonNull
  public final TouchInterceptorLayout menuTouchInterceptor;

  @NonNull
  public final MenuView menuView;

  @NonNull
  public final MaterialTextView navigateBtn;

  @NonNull
  public final MaterialTextView openingHoursFriday;

  @NonNull
  public final MaterialTextView openingHoursFridayLabel;

  /**
   * Each weekday has a value view and a separate Label view passed as neighbouring parameters of
   * the same type, so mixing them up compiles but crosses the two texts.
   */
  @NonNull
  public final MaterialTextView openingHoursMonday;

  @NonNull
  public final MaterialTextView openingHoursMondayLabel;

  @NonNull
  public final MaterialTextView openingHoursSaturday;

  @NonNull
  public final MaterialTextView openingHoursSaturdayLabel;

  @NonNull
  public final MaterialTextView openingHoursSunday;

  @NonNull
  public final MaterialTextView openingHoursSundayLabel;

  @NonNull
  public final MaterialTextView openingHoursThursday;

  @NonNull
  public final MaterialTextView openingHoursThursdayLabel;

  @NonNull
  public final MaterialTextView openingHoursTuesday;

  @NonNull
  public final MaterialTextView openingHoursTuesdayLabel;

  @NonNull
  public final MaterialTextView openingHoursWednesday;

  @NonNull
  public final MaterialTextView openingHoursWednesdayLabel;

  @NonNull
  public final MaterialTextView phoneBtn;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final MaterialTextView webBtn;

  @NonNull
  public final LinearLayout webLayout;

  @NonNull
  public final MaterialTextView wifiInfo;

  @NonNull
  public final LinearLayout wifiLayout;

  /**
   * Views arrive positionally in the same order as the fields, with address first and wifiLayout
   * last; a subclass must pass them in exactly this order.
   */
  protected RestaurantDetailTabMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView address, LinearLayout addressLayout,
      LinearLayout infoLayout, FrameLayout menuSwitchByCustomer,
      MaterialTextView menuSwitchByCustomerText, View menuSwitchDivider,
      LinearLayout menuSwitchLayout, FrameLayout menuSwitchToTable,
      MaterialTextView menuSwitchToTableText, TouchInterceptorLayout menuTouchInterceptor,
      MenuView menuView, MaterialTextView navigateBtn, MaterialTextView openingHoursFriday,
      MaterialTextView openingHoursFridayLabel, MaterialTextView openingHoursMonday,
      MaterialTextView openingHoursMondayLabel, MaterialTextView openingHoursSaturday,
      MaterialTextView openingHoursSaturdayLabel, MaterialTextView openingHoursSunday,
      MaterialTextView openingHoursSundayLabel, MaterialTextView openingHoursThursday,
      MaterialTextView openingHoursThursdayLabel, MaterialTextView openingHoursTuesday,
      MaterialTextView openingHoursTuesdayLabel, MaterialTextView openingHoursWednesday,
      MaterialTextView openingHoursWednesdayLabel, MaterialTextView phoneBtn,
      LinearLayout phoneLayout, MaterialTextView webBtn, LinearLayout webLayout,
      MaterialTextView wifiInfo, LinearLayout wifiLayout) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks by local
    // field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLayout = addressLayout;
    this.infoLayout = infoLayout;
    this.menuSwitchByCustomer = menuSwitchByCustomer;
    this.menuSwitchByCustomerText = menuSwitchByCustomerText;
    this.menuSwitchDivider = menuSwitchDivider;
    this.menuSwitchLayout = menuSwitchLayout;
    this.menuSwitchToTable = menuSwitchToTable;
    this.menuSwitchToTableText = menuSwitchToTableText;
    this.menuTouchInterceptor = menuTouchInterceptor;
    this.menuView = menuView;
    this.navigateBtn = navigateBtn;
    this.openingHoursFriday = openingHoursFriday;
    this.openingHoursFridayLabel = openingHoursFridayLabel;
    this.openingHoursMonday = openingHoursMonday;
    this.openingHoursMondayLabel = openingHoursMondayLabel;
    this.openingHoursSaturday = openingHoursSaturday;
    this.openingHoursSaturdayLabel = openingHoursSaturdayLabel;
    this.openingHoursSunday = openingHoursSunday;
    this.openingHoursSundayLabel = openingHoursSundayLabel;
    this.openingHoursThursday = openingHoursThursday;
    this.openingHoursThursdayLabel = openingHoursThursdayLabel;
    this.openingHoursTuesday = openingHoursTuesday;
    this.openingHoursTuesdayLabel = openingHoursTuesdayLabel;
    this.openingHoursWednesday = openingHoursWednesday;
    this.openingHoursWednesdayLabel = openingHoursWednesdayLabel;
    this.phoneBtn = phoneBtn;
    this.phoneLayout = phoneLayout;
    this.webBtn = webBtn;
    this.webLayout = webLayout;
    this.wifiInfo = wifiInfo;
    this.wifiLayout = wifiLayout;
  }

  @NonNull
  public static RestaurantDetailTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the common entry point: it supplies the default binding component and defers to the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<RestaurantDetailTabMenuBinding>inflateInternal(inflater, R.layout.restaurant_detail_tab_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantDetailTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, leaving the caller to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the layout_ attributes of the layout's
    // outermost view have no parent to resolve against when it is inflated.
    return ViewDataBinding.<RestaurantDetailTabMenuBinding>inflateInternal(inflater, R.layout.restaurant_detail_tab_menu, null, false, component);
  }

  public static RestaurantDetailTabMenuBinding bind(@NonNull View view) {
    // This wraps a view that was inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantDetailTabMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns a binding of this class for this layout id.
    return (RestaurantDetailTabMenuBinding)bind(component, view, R.layout.restaurant_detail_tab_menu);
  }
}
