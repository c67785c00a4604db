/*
 * Holds typed references to the nine MaterialTextViews of the payment_error layout and to the
 * binding of its included supported_cards layout, with the usual static inflate and bind factories
 * for that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones. Those forward to
 * ViewDataBinding.inflateInternal or the base bind. The subclass builds the views and the included
 * binding and passes them to the constructor, which stores them in final fields.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class PaymentErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addCardBtn;

  @NonNull
  public final MaterialTextView addCardMsg;

  @NonNull
  public final MaterialTextView addCardTitle;

  @NonNull
  public final MaterialTextView addPaymentMethodBtn;

  @NonNull
  public final MaterialTextView errorMsg;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialTextView notNow;

  @NonNull
  public final MaterialTextView okBtn;

  @NonNull
  public final MaterialTextView paymentMethodsBtn;

  /**
   * This holds a binding, not a view, and the included layout's own views are reached through it.
   * The subclass links it to this binding so invalidation, pending checks, lifecycle owner and
   * execution all reach it.
   */
  @NonNull
  public final SupportedCardsBinding supportedCards;

  /**
   * The subclass passes 1 for _localFieldCount: one observed slot, which its onFieldChange handles
   * as index 0 for the included binding.
   */
  protected PaymentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addCardBtn, MaterialTextView addCardMsg, MaterialTextView addCardTitle,
      MaterialTextView addPaymentMethodBtn, MaterialTextView errorMsg, MaterialTextView errorTitle,
      MaterialTextView notNow, MaterialTextView okBtn, MaterialTextView paymentMethodsBtn,
      SupportedCardsBinding supportedCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardBtn = addCardBtn;
    this.addCardMsg = addCardMsg;
    this.addCardTitle = addCardTitle;
    this.addPaymentMethodBtn = addPaymentMethodBtn;
    this.errorMsg = errorMsg;
    this.errorTitle = errorTitle;
    this.notNow = notNow;
    this.okBtn = okBtn;
    this.paymentMethodsBtn = paymentMethodsBtn;
    this.supportedCards = supportedCards;
  }

  @NonNull
  public static PaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated ScrollView tree is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<PaymentErrorBinding>inflateInternal(inflater, R.layout.payment_error, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned with no parent, so the caller must attach it.
    return ViewDataBinding.<PaymentErrorBinding>inflateInternal(inflater, R.layout.payment_error, null, false, component);
  }

  public static PaymentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from payment_error, because the
    // lookup uses this layout id.
    return (PaymentErrorBinding)bind(component, view, R.layout.payment_error);
  }
}
