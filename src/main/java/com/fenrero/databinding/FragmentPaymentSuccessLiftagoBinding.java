/*
 * Declares typed handles for the views of the fragment_payment_success_liftago layout, along with
 * the static factories that inflate or attach that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal using this layout's resource id. bind casts the binding that
 * ViewDataBinding.bind returns for an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns each final field
 * exactly once and is called by a concrete subclass after view mapping. paymentSuccess is the
 * binding of an included layout, not a view.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentPaymentSuccessLiftagoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView flowBtn;

  @NonNull
  public final MaterialTextView flowDescription;

  @NonNull
  public final ImageView flowImage;

  @NonNull
  public final MaterialTextView flowPromoCode;

  @NonNull
  public final MaterialTextView flowTitle;

  @NonNull
  public final FragmentPaymentSuccessBinding paymentSuccess;

  /**
   * The subclass passes its count of observed fields plus views already cast from its mapped
   * array; this constructor only stores them.
   */
  protected FragmentPaymentSuccessLiftagoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView flowBtn, MaterialTextView flowDescription,
      ImageView flowImage, MaterialTextView flowPromoCode, MaterialTextView flowTitle,
      FragmentPaymentSuccessBinding paymentSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowBtn = flowBtn;
    this.flowDescription = flowDescription;
    this.flowImage = flowImage;
    this.flowPromoCode = flowPromoCode;
    this.flowTitle = flowTitle;
    this.paymentSuccess = paymentSuccess;
  }

  @NonNull
  public static FragmentPaymentSuccessLiftagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessLiftagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPaymentSuccessLiftagoBinding>inflateInternal(inflater, R.layout.fragment_payment_success_liftago, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSuccessLiftagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessLiftagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views have no parent layout parameters and remain detached
    // until added elsewhere.
    return ViewDataBinding.<FragmentPaymentSuccessLiftagoBinding>inflateInternal(inflater, R.layout.fragment_payment_success_liftago, null, false, component);
  }

  public static FragmentPaymentSuccessLiftagoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSuccessLiftagoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which fails if view was not inflated from this layout.
    return (FragmentPaymentSuccessLiftagoBinding)bind(component, view, R.layout.fragment_payment_success_liftago);
  }
}
