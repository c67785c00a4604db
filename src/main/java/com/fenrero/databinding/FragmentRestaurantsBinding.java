/*
 * Declares typed, non-null handles to the restaurants screen's views and to its two included
 * bindings, header and errorLayout. It also provides static factories that inflate or bind
 * R.layout.fragment_restaurants. The protected constructor only stores what a subclass passes in.
 * Every factory ends in ViewDataBinding.inflateInternal or bind, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.fenrero.R;
import com.fenrero.helper.view.restaurant.RestaurantsSuggestView;
import com.fenrero.helper.view.stories.StoryBadgesView;

public abstract class FragmentRestaurantsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * errorLayout and header are bindings of included layouts, not plain views; their inner views
   * are reached through those bindings.
   */
  @NonNull
  public final ErrorListBinding errorLayout;

  @NonNull
  public final RestaurantsHeaderBinding header;

  @NonNull
  public final FrameLayout mapControls;

  @NonNull
  public final MaterialCardView mapLocateBtn;

  @NonNull
  public final FrameLayout mapPlaceholder;

  @NonNull
  public final RecyclerView restaurantsRecyclerView;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final StoryBadgesView storyBadges;

  @NonNull
  public final RestaurantsSuggestView suggest;

  /**
   * _localFieldCount tells the base class how many observed fields to track; every other argument
   * is stored unchanged in the matching final field.
   */
  protected FragmentRestaurantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, FrameLayout content, BottomSheetDragHandleView dragHandle,
      ErrorListBinding errorLayout, RestaurantsHeaderBinding header, FrameLayout mapControls,
      MaterialCardView mapLocateBtn, FrameLayout mapPlaceholder, RecyclerView restaurantsRecyclerView,
      CoordinatorLayout root, StoryBadgesView storyBadges, RestaurantsSuggestView suggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.content = content;
    this.dragHandle = dragHandle;
    this.errorLayout = errorLayout;
    this.header = header;
    this.mapControls = mapControls;
    this.mapLocateBtn = mapLocateBtn;
    this.mapPlaceholder = mapPlaceholder;
    this.restaurantsRecyclerView = restaurantsRecyclerView;
    this.root = root;
    this.storyBadges = storyBadges;
    this.suggest = suggest;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. With a null root, nothing is
   * attached.
   */
  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed on as an untyped Object to inflateInternal together with the
   * fixed layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestaurantsBinding>inflateInternal(inflater, R.layout.fragment_restaurants, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRestaurantsBinding>inflateInternal(inflater, R.layout.fragment_restaurants, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the component overload assumes the view
   * came from fragment_restaurants.
   */
  @NonNull
  public static FragmentRestaurantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRestaurantsBinding)bind(component, view, R.layout.fragment_restaurants);
  }
}
