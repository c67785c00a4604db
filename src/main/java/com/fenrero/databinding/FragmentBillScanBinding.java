/*
 * Declares typed handles to the bill-scan screen's views and the static ways to obtain them. The
 * inflate overloads build the tree from R.layout.fragment_bill_scan, and bind wraps a view that
 * already exists. Both go through ViewDataBinding, using either the caller's component or
 * DataBindingUtil's default. The constructor only stores what it is given, so the concrete
 * subclass decides which view fills each field. customActionBar and errorLayout are nested
 * bindings for included layouts, not plain views.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.code.CodeView;
import com.fenrero.helper.view.promo.ScannerPromoBanner;
import com.fenrero.helper.view.promo.SnackBarGPRPromo;
import com.fenrero.helper.view.promo.SnackBarHockeyPromo;
import com.fenrero.helper.view.promo.SnackBarVisaCampaign;
import com.fenrero.helper.view.promo.SnackBarVisaContest;
import com.fenrero.helper.view.scan.ScannerView;
import com.fenrero.helper.view.stories.StoryBadgesView;

/**
 * Abstract because the concrete subclass, FragmentBillScanBindingImpl, finds the views and passes
 * them into the constructor.
 */
public abstract class FragmentBillScanBinding extends ViewDataBinding {
  @NonNull
  public final CodeView code;

  @NonNull
  public final ScrollView codeLayout;

  @NonNull
  public final MaterialTextView codeMsg;

  /**
   * A nested binding rather than a View; its view is reached through the nested binding's own
   * getRoot, and its rebinds are driven by the parent binding.
   */
  @NonNull
  public final ActionBarCustomLayoutBinding customActionBar;

  /**
   * Another nested binding for an included layout. The subclass registers it together with
   * customActionBar, so a change in either one marks the parent dirty.
   */
  @NonNull
  public final BillScanErrorBinding errorLayout;

  @NonNull
  public final SwipeRefreshLayout scanSwipeRefresh;

  @NonNull
  public final MaterialTextView scanWriteToggleBtn;

  @NonNull
  public final ScannerPromoBanner scannerPromoBanner;

  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final FrameLayout scannerViewLayout;

  @NonNull
  public final SnackBarGPRPromo snackBarGprPromo;

  @NonNull
  public final SnackBarHockeyPromo snackBarHockeyPromo;

  @NonNull
  public final SnackBarVisaCampaign snackBarVisaCampaign;

  @NonNull
  public final SnackBarVisaContest snackBarVisaContest;

  @NonNull
  public final StoryBadgesView storyBadges;

  @NonNull
  public final View storyBadgesDivider;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer slots; the subclass passes 2,
   * one slot for each nested binding. Several parameters share a type (for example, two
   * MaterialTextViews), so swapping them in a caller still compiles but wires the wrong views.
   */
  protected FragmentBillScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeView code, ScrollView codeLayout, MaterialTextView codeMsg,
      ActionBarCustomLayoutBinding customActionBar, BillScanErrorBinding errorLayout,
      SwipeRefreshLayout scanSwipeRefresh, MaterialTextView scanWriteToggleBtn,
      ScannerPromoBanner scannerPromoBanner, ScannerView scannerView,
      FrameLayout scannerViewLayout, SnackBarGPRPromo snackBarGprPromo,
      SnackBarHockeyPromo snackBarHockeyPromo, SnackBarVisaCampaign snackBarVisaCampaign,
      SnackBarVisaContest snackBarVisaContest, StoryBadgesView storyBadges,
      View storyBadgesDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeLayout = codeLayout;
    this.codeMsg = codeMsg;
    this.customActionBar = customActionBar;
    this.errorLayout = errorLayout;
    this.scanSwipeRefresh = scanSwipeRefresh;
    this.scanWriteToggleBtn = scanWriteToggleBtn;
    this.scannerPromoBanner = scannerPromoBanner;
    this.scannerView = scannerView;
    this.scannerViewLayout = scannerViewLayout;
    this.snackBarGprPromo = snackBarGprPromo;
    this.snackBarHockeyPromo = snackBarHockeyPromo;
    this.snackBarVisaCampaign = snackBarVisaCampaign;
    this.snackBarVisaContest = snackBarVisaContest;
    this.storyBadges = storyBadges;
    this.storyBadgesDivider = storyBadgesDivider;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout parameters, and the caller
   * must add the returned root view itself.
   */
  @NonNull
  public static FragmentBillScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument version. The layout id is fixed, so
    // the result type matches only when this layout's binding class is the one created.
    return ViewDataBinding.<FragmentBillScanBinding>inflateInternal(inflater, R.layout.fragment_bill_scan, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the layout root's own layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentBillScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillScanBinding>inflateInternal(inflater, R.layout.fragment_bill_scan, null, false, component);
  }

  public static FragmentBillScanBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_bill_scan tree; the cast holds because the
    // layout id selects this binding class.
    return (FragmentBillScanBinding)bind(component, view, R.layout.fragment_bill_scan);
  }
}
