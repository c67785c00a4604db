/*
 * Holds typed references to the views of the restaurant_detail_tab_info layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.restaurant_detail_tab_info, and
 * the overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass resolves the views and passes them to the constructor, which stores each one
 * in a final field, so callers read views directly. supportedMealCards is a nested binding for an
 * included layout rather than a view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

/**
 * The class is abstract so that deciding which inflated view fills which field, and tracking
 * pending rebinds, is left to a subclass; every field here is assigned exactly once, in the
 * constructor.
 */
public abstract class RestaurantDetailTabInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final FlexboxLayout featureTags;

  @NonNull
  public final FrameLayout mapClickCurtain;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ShapeableImageView mapMarker;

  @NonNull
  public final ImageView mapMarkerBg;

  @NonNull
  public final FrameLayout mapPlaceholder;

  @NonNull
  public final MaterialTextView navigateBtn;

  @NonNull
  public final MaterialTextView openingHoursFriday;

  @NonNull
  public final MaterialTextView openingHoursFridayLabel;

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

  /**
   * This is the outermost LinearLayout of the layout, which the subclass fills from slot 0 of its
   * mapped views, the same slot that holds the include.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * This is a child binding object, not a view: its own fields reach the views of the included
   * layout, and the subclass runs its pending bindings as part of this binding's pass.
   */
  @NonNull
  public final SupportedCardsBinding supportedMealCards;

  @NonNull
  public final MaterialTextView supportedMealCardsTitle;

  @NonNull
  public final MaterialTextView tagGarden;

  @NonNull
  public final MaterialTextView tagLoyalty;

  @NonNull
  public final MaterialTextView tagReservation;

  @NonNull
  public final MaterialTextView webBtn;

  @NonNull
  public final LinearLayout webLayout;

  @NonNull
  public final MaterialTextView wifiInfo;

  @NonNull
  public final LinearLayout wifiLayout;

  /**
   * Parameters arrive positionally in the same order as the fields, so a subclass must match this
   * order exactly; if two neighbours of different types are swapped a cast fails at runtime, but
   * swapping two MaterialTextViews (for example a weekday and its Label) silently crosses the
   * fields.
   */
  protected RestaurantDetailTabInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView address, LinearLayout addressLayout, FlexboxLayout featureTags,
      FrameLayout mapClickCurtain, FrameLayout mapLayout, ShapeableImageView mapMarker,
      ImageView mapMarkerBg, FrameLayout mapPlaceholder, MaterialTextView navigateBtn,
      MaterialTextView openingHoursFriday, MaterialTextView openingHoursFridayLabel,
      MaterialTextView openingHoursMonday, MaterialTextView openingHoursMondayLabel,
      MaterialTextView openingHoursSaturday, MaterialTextView openingHoursSaturdayLabel,
      MaterialTextView openingHoursSunday, MaterialTextView openingHoursSundayLabel,
      MaterialTextView openingHoursThursday, MaterialTextView openingHoursThursdayLabel,
      MaterialTextView openingHoursTuesday, MaterialTextView openingHoursTuesdayLabel,
      MaterialTextView openingHoursWednesday, MaterialTextView openingHoursWednesdayLabel,
      MaterialTextView phoneBtn, LinearLayout phoneLayout, LinearLayout root,
      SupportedCardsBinding supportedMealCards, MaterialTextView supportedMealCardsTitle,
      MaterialTextView tagGarden, MaterialTextView tagLoyalty, MaterialTextView tagReservation,
      MaterialTextView webBtn, LinearLayout webLayout, MaterialTextView wifiInfo,
      LinearLayout wifiLayout) {
    // _localFieldCount is the number of observed objects the subclass tracks by local field id;
    // the subclass passes 1, reserved for the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLayout = addressLayout;
    this.featureTags = featureTags;
    this.mapClickCurtain = mapClickCurtain;
    this.mapLayout = mapLayout;
    this.mapMarker = mapMarker;
    this.mapMarkerBg = mapMarkerBg;
    this.mapPlaceholder = mapPlaceholder;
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
    this.root = root;
    this.supportedMealCards = supportedMealCards;
    this.supportedMealCardsTitle = supportedMealCardsTitle;
    this.tagGarden = tagGarden;
    this.tagLoyalty = tagLoyalty;
    this.tagReservation = tagReservation;
    this.webBtn = webBtn;
    this.webLayout = webLayout;
    this.wifiInfo = wifiInfo;
    this.wifiLayout = wifiLayout;
  }

  @NonNull
  public static RestaurantDetailTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the common entry point: it supplies the default binding component and defers to the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<RestaurantDetailTabInfoBinding>inflateInternal(inflater, R.layout.restaurant_detail_tab_info, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantDetailTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, for callers that attach the view later, such as an adapter or
    // a fragment's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the layout_ attributes on the layout's
    // outermost view have no parent to resolve against when it is inflated.
    return ViewDataBinding.<RestaurantDetailTabInfoBinding>inflateInternal(inflater, R.layout.restaurant_detail_tab_info, null, false, component);
  }

  public static RestaurantDetailTabInfoBinding bind(@NonNull View view) {
    // This wraps a view that was inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantDetailTabInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns a binding of this class for this layout id.
    return (RestaurantDetailTabInfoBinding)bind(component, view, R.layout.restaurant_detail_tab_info);
  }
}
