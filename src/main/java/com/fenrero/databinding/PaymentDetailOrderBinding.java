/*
 * Abstract holder for the payment_detail_order layout. It exposes five text views: a description,
 * a reference, a time and two status views, one accent and one destructive. Static factories
 * inflate the layout or bind an existing view. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.payment_detail_order to ViewDataBinding.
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

public abstract class PaymentDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView orderDescription;

  @NonNull
  public final MaterialTextView orderReference;

  @NonNull
  public final MaterialTextView orderStatusAccent;

  @NonNull
  public final MaterialTextView orderStatusDestructive;

  @NonNull
  public final MaterialTextView orderTime;

  /**
   * The five views arrive in alphabetical field order and are stored as given. _localFieldCount is
   * the number of observed fields the subclass tracks.
   */
  protected PaymentDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView orderDescription, MaterialTextView orderReference,
      MaterialTextView orderStatusAccent, MaterialTextView orderStatusDestructive,
      MaterialTextView orderTime) {
    // The super call has to come first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDescription = orderDescription;
    this.orderReference = orderReference;
    this.orderStatusAccent = orderStatusAccent;
    this.orderStatusDestructive = orderStatusDestructive;
    this.orderTime = orderTime;
  }

  @NonNull
  public static PaymentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view joins root, or whether root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource picks which concrete binding class is built for the inflated views.
    return ViewDataBinding.<PaymentDetailOrderBinding>inflateInternal(inflater, R.layout.payment_detail_order, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attachment, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentDetailOrderBinding>inflateInternal(inflater, R.layout.payment_detail_order, null, false, component);
  }

  public static PaymentDetailOrderBinding bind(@NonNull View view) {
    // Binds a hierarchy that is already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's concrete subclass.
    return (PaymentDetailOrderBinding)bind(component, view, R.layout.payment_detail_order);
  }
}
