/*
 * Gives typed access to the restaurant detail screen's views: an image area, a tab strip with
 * three tabs, and scrolling and refresh containers. Five fields are nested bindings for included
 * layouts rather than views, so their contents are reached through those bindings' own fields.
 * Every inflate and bind overload without a component passes DataBindingUtil.getDefaultComponent()
 * on, and the last ones give ViewDataBinding the fragment_restaurant_detail id so it can create
 * the concrete subclass. All fields are final and set once in the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.fenrero.R;
import com.fenrero.helper.view.general.MyNestedScrollView;

public abstract class FragmentRestaurantDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Binding of an included layout, not a view; use its fields to reach the footer's views.
   */
  @NonNull
  public final RestaurantDetailImageFooterBinding imageFooter;

  @NonNull
  public final View imageFooterFade;

  @NonNull
  public final RestaurantDetailImageHeaderBinding imageHeader;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final LinearLayout overflowContainer;

  /**
   * The layout's top FrameLayout, distinct from the parent ViewGroup root taken by the inflate
   * methods.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MyNestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * TabLayout turns each TabItem child into a tab when it inflates. Changes to a tab at runtime
   * therefore go through tabs, for example tabs.getTabAt(index), rather than through this object.
   */
  @NonNull
  public final TabItem tabInfo;

  /**
   * Binding of the included info-tab content. Its root lives inside tabsContent alongside the menu
   * and vouchers content bindings.
   */
  @NonNull
  public final RestaurantDetailTabInfoBinding tabInfoContent;

  @NonNull
  public final TabItem tabMenu;

  @NonNull
  public final RestaurantDetailTabMenuBinding tabMenuContent;

  @NonNull
  public final TabItem tabVouchers;

  @NonNull
  public final RestaurantDetailTabVouchersBinding tabVouchersContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout tabsContainer;

  @NonNull
  public final FrameLayout tabsContent;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final FrameLayout tabsOverflowContainer;

  /**
   * Takes 21 references in a fixed order. Six are FrameLayout and three are TabItem, so swapped
   * arguments of the same type compile without error but bind the wrong views.
   */
  protected FragmentRestaurantDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, RestaurantDetailImageFooterBinding imageFooter,
      View imageFooterFade, RestaurantDetailImageHeaderBinding imageHeader, FrameLayout imageLayout,
      FrameLayout imageWrapper, LinearLayout overflowContainer, FrameLayout root,
      MyNestedScrollView scroll, SwipeRefreshLayout swipeRefresh, TabItem tabInfo,
      RestaurantDetailTabInfoBinding tabInfoContent, TabItem tabMenu,
      RestaurantDetailTabMenuBinding tabMenuContent, TabItem tabVouchers,
      RestaurantDetailTabVouchersBinding tabVouchersContent, TabLayout tabs,
      FrameLayout tabsContainer, FrameLayout tabsContent, LinearLayout tabsLayout,
      FrameLayout tabsOverflowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageFooter = imageFooter;
    this.imageFooterFade = imageFooterFade;
    this.imageHeader = imageHeader;
    this.imageLayout = imageLayout;
    this.imageWrapper = imageWrapper;
    this.overflowContainer = overflowContainer;
    this.root = root;
    this.scroll = scroll;
    this.swipeRefresh = swipeRefresh;
    this.tabInfo = tabInfo;
    this.tabInfoContent = tabInfoContent;
    this.tabMenu = tabMenu;
    this.tabMenuContent = tabMenuContent;
    this.tabVouchers = tabVouchers;
    this.tabVouchersContent = tabVouchersContent;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.tabsContent = tabsContent;
    this.tabsLayout = tabsLayout;
    this.tabsOverflowContainer = tabsOverflowContainer;
  }

  /**
   * attachToRoot adds the inflated tree to root; with a null root it comes back detached, without
   * parent layout parameters.
   */
  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML and the concrete binding class, so it must stay
    // fragment_restaurant_detail.
    return ViewDataBinding.<FragmentRestaurantDetailBinding>inflateInternal(inflater, R.layout.fragment_restaurant_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached, because it ends in the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRestaurantDetailBinding>inflateInternal(inflater, R.layout.fragment_restaurant_detail, null, false, component);
  }

  @NonNull
  public static FragmentRestaurantDetailBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_restaurant_detail, including its included
    // layouts, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentRestaurantDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRestaurantDetailBinding)bind(component, view, R.layout.fragment_restaurant_detail);
  }
}
