/*
 * Exposes typed references to the views of the fragment_profile_loyalty layout, along with the
 * static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind, so callers never look views up by id. The fields are final and are set
 * once by the constructor, which a concrete subclass calls after it has mapped the view tree. The
 * included action bar arrives as its own nested binding rather than as a plain view.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrero.R;
import com.fenrero.helper.view.general.EmptyLayout;
import com.fenrero.helper.view.loyalty.VouchersView;

public abstract class FragmentProfileLoyaltyBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout, not a View; the subclass registers it as a
   * contained binding so that rebinds and lifecycle changes reach it.
   */
  @NonNull
  public final ActionBarCustomLayoutBinding customActionBar;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final VouchersView vouchersExpired;

  @NonNull
  public final VouchersView vouchersProgresses;

  @NonNull
  public final VouchersView vouchersRewards;

  @NonNull
  public final VouchersView vouchersRewardsBeforeStart;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * must come in this order, and several share the VouchersView type, so a swap would still
   * compile.
   */
  protected FragmentProfileLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarCustomLayoutBinding customActionBar, EmptyLayout emptyLayout,
      NestedScrollView scroll, SwipeRefreshLayout swipeRefresh, VouchersView vouchersExpired,
      VouchersView vouchersProgresses, VouchersView vouchersRewards,
      VouchersView vouchersRewardsBeforeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionBar = customActionBar;
    this.emptyLayout = emptyLayout;
    this.scroll = scroll;
    this.swipeRefresh = swipeRefresh;
    this.vouchersExpired = vouchersExpired;
    this.vouchersProgresses = vouchersProgresses;
    this.vouchersRewards = vouchersRewards;
    this.vouchersRewardsBeforeStart = vouchersRewardsBeforeStart;
  }

  @NonNull
  public static FragmentProfileLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the globally configured DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree is not added
    // to it.
    return ViewDataBinding.<FragmentProfileLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_profile_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentProfileLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_profile_loyalty, null, false, component);
  }

  public static FragmentProfileLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for an already inflated view; the
    // cast assumes that binding is this type.
    return (FragmentProfileLoyaltyBinding)bind(component, view, R.layout.fragment_profile_loyalty);
  }
}
