/*
 * Declares the typed view fields of the vouchers screen layout, plus static entry points that
 * either inflate fragment_vouchers or attach to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through the
 * superclass lookup. Either way the caller gets an instance of a concrete subclass whose
 * constructor fills these final fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.EmptyLayout;
import com.fenrero.helper.view.general.EmptySmallLayout;
import com.fenrero.helper.view.loyalty.VouchersView;

public abstract class FragmentVouchersBinding extends ViewDataBinding {

  /**
   * Holds the binding of the included action bar layout rather than a view; that binding's own
   * fields hold the bar's views.
   */
  @NonNull
  public final ActionBarCustomLayoutBinding customActionBar;

  @NonNull
  public final MaterialTextView expiredBtn;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView title;

  /**
   * vouchersProgressesContainer and vouchersProgressesLayout are separate views, and the
   * constructor takes the container first.
   */
  @NonNull
  public final LinearLayout vouchersProgressesContainer;

  @NonNull
  public final LinearLayout vouchersProgressesLayout;

  @NonNull
  public final VouchersView vouchersRewards;

  @NonNull
  public final MaterialTextView vouchersRewardsEmptyBtn;

  @NonNull
  public final EmptyLayout vouchersRewardsEmptyLayout;

  @NonNull
  public final EmptySmallLayout vouchersRewardsEmptySmallLayout;

  /**
   * _localFieldCount is passed through unchanged; FragmentVouchersBindingImpl passes 1 for its
   * included action bar.
   */
  protected FragmentVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarCustomLayoutBinding customActionBar, MaterialTextView expiredBtn,
      MaterialTextView subtitle, SwipeRefreshLayout swipeRefresh, MaterialTextView title,
      LinearLayout vouchersProgressesContainer, LinearLayout vouchersProgressesLayout,
      VouchersView vouchersRewards, MaterialTextView vouchersRewardsEmptyBtn,
      EmptyLayout vouchersRewardsEmptyLayout, EmptySmallLayout vouchersRewardsEmptySmallLayout) {
    // Java requires the super call first; the views are then stored exactly as given, with no null
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionBar = customActionBar;
    this.expiredBtn = expiredBtn;
    this.subtitle = subtitle;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.vouchersProgressesContainer = vouchersProgressesContainer;
    this.vouchersProgressesLayout = vouchersProgressesLayout;
    this.vouchersRewards = vouchersRewards;
    this.vouchersRewardsEmptyBtn = vouchersRewardsEmptyBtn;
    this.vouchersRewardsEmptyLayout = vouchersRewardsEmptyLayout;
    this.vouchersRewardsEmptySmallLayout = vouchersRewardsEmptySmallLayout;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet it is the method the non-deprecated overload above calls.
    return ViewDataBinding.<FragmentVouchersBinding>inflateInternal(inflater, R.layout.fragment_vouchers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and leaves the tree
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree whose layout parameters are not taken
    // from any parent.
    return ViewDataBinding.<FragmentVouchersBinding>inflateInternal(inflater, R.layout.fragment_vouchers, null, false, component);
  }

  public static FragmentVouchersBinding bind(@NonNull View view) {
    // Used for a view already inflated from fragment_vouchers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding class to build for the view, and the cast
    // then yields this type.
    return (FragmentVouchersBinding)bind(component, view, R.layout.fragment_vouchers);
  }
}
