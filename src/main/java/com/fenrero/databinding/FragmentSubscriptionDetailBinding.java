/*
 * Declares typed view handles for the subscription detail screen and static ways to get them,
 * either by inflating the fragment_subscription_detail layout or by binding an existing view of
 * it. Each inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. That overload hands
 * R.layout.fragment_subscription_detail to ViewDataBinding. A subclass constructor supplies the
 * four views, and the final fields keep them fixed for the binding's lifetime.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSubscriptionDetailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView cancelSubscriptionBtn;

  @NonNull
  public final RecyclerView subscriptionDetailRecyclerView;

  @NonNull
  public final ImageView subscriptionDetailRecyclerViewFade;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * stored as given, so the subclass must pass the matching views from the layout.
   */
  protected FragmentSubscriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView cancelSubscriptionBtn,
      RecyclerView subscriptionDetailRecyclerView, ImageView subscriptionDetailRecyclerViewFade,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSubscriptionBtn = cancelSubscriptionBtn;
    this.subscriptionDetailRecyclerView = subscriptionDetailRecyclerView;
    this.subscriptionDetailRecyclerViewFade = subscriptionDetailRecyclerViewFade;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With it false, a non-null root
    // still supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_detail, null, false, component);
  }

  public static FragmentSubscriptionDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_subscription_detail layout, because the
    // cast relies on the binding made for that layout id.
    return (FragmentSubscriptionDetailBinding)bind(component, view, R.layout.fragment_subscription_detail);
  }
}
