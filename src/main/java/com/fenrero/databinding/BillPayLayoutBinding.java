/*
 * Binds the bill_pay_layout layout and exposes nineteen views as final fields. These include the
 * payment area with its slide button, pay-method selector and thumb, and the pos card apply row
 * with its labels and discount info. The rest are the tip view, the terms text, the promo banner,
 * the upcharge list and the scrolling container, plus the included summary binding. The inflate
 * overloads create the layout from its resource, optionally attaching it to a parent, and bind
 * wraps an existing root. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.bill.PayMethodSelectButton;
import com.fenrero.helper.view.bill.SlideButton;
import com.fenrero.helper.view.general.TokenizedTextView;
import com.fenrero.helper.view.promo.BillPromoBanner;
import com.fenrero.helper.view.tip.TipManagerView;

public abstract class BillPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BillPromoBanner banner;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final Space payLayoutBottomPadding;

  @NonNull
  public final View payLayoutCorners;

  @NonNull
  public final ImageView payLayoutThumb;

  @NonNull
  public final FrameLayout payLayoutThumbLayout;

  @NonNull
  public final LinearLayout paySlideLayout;

  @NonNull
  public final PayMethodSelectButton paymethodSelectButton;

  @NonNull
  public final LinearLayout posCardApplyButton;

  @NonNull
  public final MaterialTextView posCardApplyButtonLabel;

  @NonNull
  public final MaterialTextView posCardApplyButtonSublabel;

  @NonNull
  public final MaterialTextView posCardApplyDiscountInfo;

  @NonNull
  public final LinearLayout posCardApplyLayout;

  @NonNull
  public final SlideButton slideButton;

  /**
   * Holds a nested binding object rather than a view, so its views are reached through this
   * object.
   */
  @NonNull
  public final BillPaySummaryLayoutBinding summaryLayout;

  @NonNull
  public final ScrollView summaryLayoutContainer;

  @NonNull
  public final TokenizedTextView terms;

  @NonNull
  public final TipManagerView tipView;

  @NonNull
  public final LinearLayout upcharges;

  /**
   * Nineteen views follow the three base arguments in alphabetical field order. Several parameters
   * share LinearLayout or MaterialTextView, so a misordered call still compiles and assigns the
   * wrong views.
   */
  protected BillPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillPromoBanner banner, LinearLayout payLayout, Space payLayoutBottomPadding,
      View payLayoutCorners, ImageView payLayoutThumb, FrameLayout payLayoutThumbLayout,
      LinearLayout paySlideLayout, PayMethodSelectButton paymethodSelectButton,
      LinearLayout posCardApplyButton, MaterialTextView posCardApplyButtonLabel,
      MaterialTextView posCardApplyButtonSublabel, MaterialTextView posCardApplyDiscountInfo,
      LinearLayout posCardApplyLayout, SlideButton slideButton,
      BillPaySummaryLayoutBinding summaryLayout, ScrollView summaryLayoutContainer,
      TokenizedTextView terms, TipManagerView tipView, LinearLayout upcharges) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.payLayout = payLayout;
    this.payLayoutBottomPadding = payLayoutBottomPadding;
    this.payLayoutCorners = payLayoutCorners;
    this.payLayoutThumb = payLayoutThumb;
    this.payLayoutThumbLayout = payLayoutThumbLayout;
    this.paySlideLayout = paySlideLayout;
    this.paymethodSelectButton = paymethodSelectButton;
    this.posCardApplyButton = posCardApplyButton;
    this.posCardApplyButtonLabel = posCardApplyButtonLabel;
    this.posCardApplyButtonSublabel = posCardApplyButtonSublabel;
    this.posCardApplyDiscountInfo = posCardApplyDiscountInfo;
    this.posCardApplyLayout = posCardApplyLayout;
    this.slideButton = slideButton;
    this.summaryLayout = summaryLayout;
    this.summaryLayoutContainer = summaryLayoutContainer;
    this.terms = terms;
    this.tipView = tipView;
    this.upcharges = upcharges;
  }

  @NonNull
  public static BillPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bill_pay_layout; with attachToRoot the root is added to root, which also supplies
    // its layout params.
    return ViewDataBinding.<BillPayLayoutBinding>inflateInternal(inflater, R.layout.bill_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BillPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BillPayLayoutBinding>inflateInternal(inflater, R.layout.bill_pay_layout, null, false, component);
  }

  @NonNull
  public static BillPayLayoutBinding bind(@NonNull View view) {
    // Delegates to the component overload, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the bill_pay_layout id, so view must be that layout's root
    // for the cast to hold.
    return (BillPayLayoutBinding)bind(component, view, R.layout.bill_pay_layout);
  }
}
