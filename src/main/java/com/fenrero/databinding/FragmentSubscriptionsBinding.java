/*
 * Declares typed handles for the subscriptions list screen and static factories that inflate
 * fragment_subscriptions or bind an existing view of it. Besides plain views it holds errorLayout,
 * a nested ErrorListBinding for an included layout, so callers reach the included views through
 * that object. Overloads without a component argument forward DataBindingUtil's default component
 * to the ones that take it, and those hand the layout id to ViewDataBinding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrero.R;
import com.fenrero.helper.view.general.EmptyLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ErrorListBinding errorLayout;

  /**
   * The subclass fills this from slot 0, which is the layout's top view, so it is the same view as
   * the binding's root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView subscriptionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * emptyLayout and errorLayout are stored as given. The subclass passes a count of one local
   * field, which it uses for errorLayout.
   */
  protected FragmentSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, ErrorListBinding errorLayout,
      FrameLayout root, RecyclerView subscriptionRecyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.root = root;
    this.subscriptionRecyclerView = subscriptionRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached; use the other overload to pass a container
    // and get its layout params.
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, component);
  }

  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_subscriptions layout, because the cast assumes the
    // binding made for that layout id.
    return (FragmentSubscriptionsBinding)bind(component, view, R.layout.fragment_subscriptions);
  }
}
