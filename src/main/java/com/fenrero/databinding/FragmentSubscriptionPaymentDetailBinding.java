/*
 * Binds the fragment_subscription_payment_detail layout to three fields: a download receipt text
 * view, a RecyclerView for the payment details, and a SwipeRefreshLayout. Instances come either
 * from inflate, which creates the view tree through ViewDataBinding.inflateInternal, or from bind,
 * which wraps a tree that already exists. Each of these has a short form that passes
 * DataBindingUtil.getDefaultComponent() to the longer form, so both reach the same library call
 * with this layout id. The protected constructor stores the views a subclass finds.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentSubscriptionPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView downloadReceiptBtn;

  @NonNull
  public final RecyclerView subscriptionPaymentDetailRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Assigns the three views in parameter order and passes _localFieldCount to the base class as
   * the count of observed fields.
   */
  protected FragmentSubscriptionPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView downloadReceiptBtn,
      RecyclerView subscriptionPaymentDetailRecyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadReceiptBtn = downloadReceiptBtn;
    this.subscriptionPaymentDetailRecyclerView = subscriptionPaymentDetailRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * When called from a fragment, pass the container with attachToRoot false so the container
   * supplies layout parameters without the view being added twice.
   */
  @NonNull
  public static FragmentSubscriptionPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, while the form above uses the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_payment_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and no attaching.
   */
  @NonNull
  public static FragmentSubscriptionPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_payment_detail, null, false, component);
  }

  /**
   * view must be the top view of this layout; the call goes through the default component.
   */
  @NonNull
  public static FragmentSubscriptionPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library's bind is cast to this type for the given layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscriptionPaymentDetailBinding)bind(component, view, R.layout.fragment_subscription_payment_detail);
  }
}
