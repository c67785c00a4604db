/*
 * Declares the typed handle for the subscription payment detail header layout: seventeen public
 * final view references, set once by the constructor, plus static factories. Each inflate overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated. The
 * concrete subclass supplies the views from its mapped array, so callers read views through these
 * fields instead of looking them up by id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.BoxView;

public abstract class SubscriptionPaymentDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BoxView boxView;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final MaterialTextView orderReference;

  @NonNull
  public final MaterialTextView orderStatus;

  @NonNull
  public final LinearLayout paymentMethodBox;

  @NonNull
  public final ImageView paymentMethodBoxLogo;

  @NonNull
  public final MaterialTextView paymentMethodBoxTitle;

  @NonNull
  public final MaterialTextView paymentsTitle;

  @NonNull
  public final LinearLayout restaurantInfoBox;

  @NonNull
  public final MaterialTextView restaurantInfoBoxAddress;

  @NonNull
  public final MaterialTextView restaurantInfoBoxName;

  @NonNull
  public final MaterialTextView restaurantInfoBoxPhone;

  @NonNull
  public final MaterialTextView restaurantInfoBoxPhoneBtn;

  @NonNull
  public final LinearLayout restaurantInfoBoxPhoneLayout;

  @NonNull
  public final ShapeableImageView restaurantLogo;

  @NonNull
  public final MaterialTextView restaurantTitle;

  @NonNull
  public final LinearLayout restaurantTitleLayout;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, because same-typed neighbours such as the many MaterialTextView
   * arguments would still compile if swapped and would then point at the wrong widget.
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected SubscriptionPaymentDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoxView boxView, LinearLayout orderLayout, MaterialTextView orderReference,
      MaterialTextView orderStatus, LinearLayout paymentMethodBox, ImageView paymentMethodBoxLogo,
      MaterialTextView paymentMethodBoxTitle, MaterialTextView paymentsTitle,
      LinearLayout restaurantInfoBox, MaterialTextView restaurantInfoBoxAddress,
      MaterialTextView restaurantInfoBoxName, MaterialTextView restaurantInfoBoxPhone,
      MaterialTextView restaurantInfoBoxPhoneBtn, LinearLayout restaurantInfoBoxPhoneLayout,
      ShapeableImageView restaurantLogo, MaterialTextView restaurantTitle,
      LinearLayout restaurantTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxView = boxView;
    this.orderLayout = orderLayout;
    this.orderReference = orderReference;
    this.orderStatus = orderStatus;
    this.paymentMethodBox = paymentMethodBox;
    this.paymentMethodBoxLogo = paymentMethodBoxLogo;
    this.paymentMethodBoxTitle = paymentMethodBoxTitle;
    this.paymentsTitle = paymentsTitle;
    this.restaurantInfoBox = restaurantInfoBox;
    this.restaurantInfoBoxAddress = restaurantInfoBoxAddress;
    this.restaurantInfoBoxName = restaurantInfoBoxName;
    this.restaurantInfoBoxPhone = restaurantInfoBoxPhone;
    this.restaurantInfoBoxPhoneBtn = restaurantInfoBoxPhoneBtn;
    this.restaurantInfoBoxPhoneLayout = restaurantInfoBoxPhoneLayout;
    this.restaurantLogo = restaurantLogo;
    this.restaurantTitle = restaurantTitle;
    this.restaurantTitleLayout = restaurantTitleLayout;
  }

  @NonNull
  public static SubscriptionPaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root,
    // and root still supplies layout params when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPaymentDetailHeaderBinding>inflateInternal(inflater, R.layout.subscription_payment_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionPaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached view without layout
    // params from a parent.
    return ViewDataBinding.<SubscriptionPaymentDetailHeaderBinding>inflateInternal(inflater, R.layout.subscription_payment_detail_header, null, false, component);
  }

  /**
   * Uses the same default-component lookup as the inflate overloads.
   */
  public static SubscriptionPaymentDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPaymentDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result, so view
    // is expected to be the root of a subscription_payment_detail_header layout.
    return (SubscriptionPaymentDetailHeaderBinding)bind(component, view, R.layout.subscription_payment_detail_header);
  }
}
