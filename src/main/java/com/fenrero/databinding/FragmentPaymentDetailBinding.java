/*
 * Gives typed access to the views of the payment detail layout so a fragment can reach them
 * without lookups by id. A caller gets an instance from an inflate overload, which inflates
 * R.layout.fragment_payment_detail, or from bind, which wraps a view already inflated from it.
 * Both paths end in ViewDataBinding, which builds the concrete subclass and passes the resolved
 * views into the protected constructor. Four of the fields are themselves bindings for included
 * layouts, so their inner views are reached through those bindings rather than directly.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

/**
 * Abstract because FragmentPaymentDetailBindingImpl maps the views and wires up the included
 * bindings; every field here is final and set once in the constructor.
 */
public abstract class FragmentPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView paymentDetailClaimBtn;

  @NonNull
  public final MaterialTextView paymentDetailDownloadBtn;

  /**
   * The box and order fields hold child bindings, not views; the child bindings' own fields expose
   * the included layouts' views.
   */
  @NonNull
  public final PaymentDetailImageBoxBinding paymentDetailImageBox;

  @NonNull
  public final MaterialTextView paymentDetailNote;

  @NonNull
  public final PaymentDetailOrderBinding paymentDetailOrder;

  @NonNull
  public final PaymentDetailReceiptBoxBinding paymentDetailReceiptBox;

  @NonNull
  public final PaymentDetailRestaurantBoxBinding paymentDetailRestaurantBox;

  @NonNull
  public final ScrollView scroll;

  /**
   * The same view as the binding's root: the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView paymentDetailClaimBtn, MaterialTextView paymentDetailDownloadBtn,
      PaymentDetailImageBoxBinding paymentDetailImageBox, MaterialTextView paymentDetailNote,
      PaymentDetailOrderBinding paymentDetailOrder,
      PaymentDetailReceiptBoxBinding paymentDetailReceiptBox,
      PaymentDetailRestaurantBoxBinding paymentDetailRestaurantBox, ScrollView scroll,
      SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
    // passes 4, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentDetailClaimBtn = paymentDetailClaimBtn;
    this.paymentDetailDownloadBtn = paymentDetailDownloadBtn;
    this.paymentDetailImageBox = paymentDetailImageBox;
    this.paymentDetailNote = paymentDetailNote;
    this.paymentDetailOrder = paymentDetailOrder;
    this.paymentDetailReceiptBox = paymentDetailReceiptBox;
    this.paymentDetailRestaurantBox = paymentDetailRestaurantBox;
    this.scroll = scroll;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, which is null when none has been set, and defers
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id, attaching it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_payment_detail, null, false, component);
  }

  public static FragmentPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // then cast to this type.
    return (FragmentPaymentDetailBinding)bind(component, view, R.layout.fragment_payment_detail);
  }
}
