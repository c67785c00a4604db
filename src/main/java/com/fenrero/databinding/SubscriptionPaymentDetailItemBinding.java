/*
 * Gives typed access to the subscription payment detail item layout: the LinearLayout paymentItem
 * and the two text views boxLabel and boxValue, set once through the protected constructor. The
 * static factories resolve a component, defaulting to DataBindingUtil's. They then either inflate
 * R.layout.subscription_payment_detail_item through ViewDataBinding.inflateInternal or bind a view
 * already inflated from it, so callers get the concrete subclass typed as this class.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class SubscriptionPaymentDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView boxLabel;

  @NonNull
  public final MaterialTextView boxValue;

  @NonNull
  public final LinearLayout paymentItem;

  /**
   * Arguments follow alphabetical field order. boxLabel and boxValue share a type, so swapping
   * them in a subclass compiles but attaches each field to the wrong view.
   */
  protected SubscriptionPaymentDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView boxLabel, MaterialTextView boxValue,
      LinearLayout paymentItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxLabel = boxLabel;
    this.boxValue = boxValue;
    this.paymentItem = paymentItem;
  }

  @NonNull
  public static SubscriptionPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPaymentDetailItemBinding>inflateInternal(inflater, R.layout.subscription_payment_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, for callers that add it to a
    // container themselves.
    return ViewDataBinding.<SubscriptionPaymentDetailItemBinding>inflateInternal(inflater, R.layout.subscription_payment_detail_item, null, false, component);
  }

  public static SubscriptionPaymentDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPaymentDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a subclass of this type.
    return (SubscriptionPaymentDetailItemBinding)bind(component, view, R.layout.subscription_payment_detail_item);
  }
}
