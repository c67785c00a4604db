/*
 * Abstract holder for the payment_detail_receipt_box layout. It exposes three LinearLayout
 * containers, for items, extras and the pay method; two divider views; the pay method logo and
 * title; and the total value text. Static factories inflate the layout or bind an existing view.
 * The non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.payment_detail_receipt_box to ViewDataBinding.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class PaymentDetailReceiptBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout receiptBoxExtrasContainer;

  /**
   * Typed as a plain View because the base class only needs a reference to the divider, not a
   * specific widget type.
   */
  @NonNull
  public final View receiptBoxExtrasDivider;

  @NonNull
  public final LinearLayout receiptBoxItemsContainer;

  /**
   * The pay method row is a container, separate from the logo and title views it holds.
   */
  @NonNull
  public final LinearLayout receiptBoxPaymethod;

  @NonNull
  public final ImageView receiptBoxPaymethodLogo;

  @NonNull
  public final MaterialTextView receiptBoxPaymethodTitle;

  @NonNull
  public final View receiptBoxTotalDivider;

  @NonNull
  public final MaterialTextView receiptBoxTotalValue;

  /**
   * The eight views arrive in alphabetical field order and are stored as given. _localFieldCount
   * is the number of observed fields the subclass tracks.
   */
  protected PaymentDetailReceiptBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout receiptBoxExtrasContainer, View receiptBoxExtrasDivider,
      LinearLayout receiptBoxItemsContainer, LinearLayout receiptBoxPaymethod,
      ImageView receiptBoxPaymethodLogo, MaterialTextView receiptBoxPaymethodTitle,
      View receiptBoxTotalDivider, MaterialTextView receiptBoxTotalValue) {
    // The super call has to come first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptBoxExtrasContainer = receiptBoxExtrasContainer;
    this.receiptBoxExtrasDivider = receiptBoxExtrasDivider;
    this.receiptBoxItemsContainer = receiptBoxItemsContainer;
    this.receiptBoxPaymethod = receiptBoxPaymethod;
    this.receiptBoxPaymethodLogo = receiptBoxPaymethodLogo;
    this.receiptBoxPaymethodTitle = receiptBoxPaymethodTitle;
    this.receiptBoxTotalDivider = receiptBoxTotalDivider;
    this.receiptBoxTotalValue = receiptBoxTotalValue;
  }

  @NonNull
  public static PaymentDetailReceiptBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view joins root, or whether root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailReceiptBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource picks which concrete binding class is built for the inflated views.
    return ViewDataBinding.<PaymentDetailReceiptBoxBinding>inflateInternal(inflater, R.layout.payment_detail_receipt_box, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailReceiptBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attachment, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailReceiptBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentDetailReceiptBoxBinding>inflateInternal(inflater, R.layout.payment_detail_receipt_box, null, false, component);
  }

  public static PaymentDetailReceiptBoxBinding bind(@NonNull View view) {
    // Binds a hierarchy that is already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailReceiptBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's concrete subclass.
    return (PaymentDetailReceiptBoxBinding)bind(component, view, R.layout.payment_detail_receipt_box);
  }
}
