/*
 * Gives typed access to the note text view of the subscription payment detail footer layout, plus
 * the static helpers that inflate or bind it. Overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated ones. Those pass the
 * subscription_payment_detail_footer layout id to inflateInternal or the base bind. The note view
 * is the only stored field and is set once in the protected constructor.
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

public abstract class SubscriptionPaymentDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView note;

  /**
   * The local field count goes to the base class unchanged; note is the single view argument.
   */
  protected SubscriptionPaymentDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
  }

  @NonNull
  public static SubscriptionPaymentDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the optional parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionPaymentDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPaymentDetailFooterBinding>inflateInternal(inflater, R.layout.subscription_payment_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionPaymentDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionPaymentDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPaymentDetailFooterBinding>inflateInternal(inflater, R.layout.subscription_payment_detail_footer, null, false, component);
  }

  public static SubscriptionPaymentDetailFooterBinding bind(@NonNull View view) {
    // Use this for a footer view already inflated from this layout; it takes the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPaymentDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding with this layout's id and casts it to this type.
    return (SubscriptionPaymentDetailFooterBinding)bind(component, view, R.layout.subscription_payment_detail_footer);
  }
}
