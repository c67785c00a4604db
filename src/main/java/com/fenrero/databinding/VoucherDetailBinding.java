/*
 * Binds the voucher_detail screen layout. It exposes a back button, a scroll container, two
 * LinearLayouts, a divider view and nine nested bindings, one for each sub-box section of the
 * screen. ViewDataBinding builds the concrete subclass and passes everything through the protected
 * constructor, so callers reach each section's own views through the matching nested binding
 * field, such as claimBox or statsBox. The static factories inflate the layout or bind to an
 * existing view, and the overloads without a component use DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public abstract class VoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * A nested binding, so code reaches the cancel section's views through this object rather than
   * through fields on this class.
   */
  @NonNull
  public final DealCancelBoxBinding cancelBox;

  @NonNull
  public final DealClaimBoxBinding claimBox;

  @NonNull
  public final VoucherConditionsBoxBinding conditionsBox;

  @NonNull
  public final LinearLayout dealTermsContainer;

  /**
   * infoBox1 and infoBox2 share the DealInfoBoxBinding type, which means two separate instances of
   * the same sub-layout are present on this screen.
   */
  @NonNull
  public final DealInfoBoxBinding infoBox1;

  @NonNull
  public final DealInfoBoxBinding infoBox2;

  /**
   * Typed as a plain View because only its presence matters here. No text or image API is expected
   * from it.
   */
  @NonNull
  public final View infoBoxDivider;

  @NonNull
  public final LinearLayout infoBoxLayout;

  @NonNull
  public final VoucherProgressBoxBinding progressBox;

  @NonNull
  public final VoucherRewardBoxBinding rewardBox;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final DealStatsBoxBinding statsBox;

  @NonNull
  public final VoucherViewTitleBinding title;

  /**
   * Stores all fourteen parts in parameter order. The five DealInfoBoxBinding and LinearLayout
   * pairs of similar type make misordered arguments easy to miss at compile time.
   */
  protected VoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, DealCancelBoxBinding cancelBox, DealClaimBoxBinding claimBox,
      VoucherConditionsBoxBinding conditionsBox, LinearLayout dealTermsContainer,
      DealInfoBoxBinding infoBox1, DealInfoBoxBinding infoBox2, View infoBoxDivider,
      LinearLayout infoBoxLayout, VoucherProgressBoxBinding progressBox,
      VoucherRewardBoxBinding rewardBox, ScrollView scroll, DealStatsBoxBinding statsBox,
      VoucherViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelBox = cancelBox;
    this.claimBox = claimBox;
    this.conditionsBox = conditionsBox;
    this.dealTermsContainer = dealTermsContainer;
    this.infoBox1 = infoBox1;
    this.infoBox2 = infoBox2;
    this.infoBoxDivider = infoBoxDivider;
    this.infoBoxLayout = infoBoxLayout;
    this.progressBox = progressBox;
    this.rewardBox = rewardBox;
    this.scroll = scroll;
    this.statsBox = statsBox;
    this.title = title;
  }

  @NonNull
  public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload shares the deprecated inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params. With attachToRoot true,
    // the inflated screen is also added to root.
    return ViewDataBinding.<VoucherDetailBinding>inflateInternal(inflater, R.layout.voucher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated screen detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoucherDetailBinding>inflateInternal(inflater, R.layout.voucher_detail, null, false, component);
  }

  public static VoucherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the top of a voucher_detail inflation.
    return (VoucherDetailBinding)bind(component, view, R.layout.voucher_detail);
  }
}
