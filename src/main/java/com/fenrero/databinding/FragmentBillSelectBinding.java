/*
 * Holds typed references to the bill-selection screen's RecyclerView, its SwipeRefreshLayout and a
 * LinearLayout, and offers inflate and bind for R.layout.fragment_bill_select. Every inflate
 * overload goes through ViewDataBinding.inflateInternal with either the caller's component or
 * DataBindingUtil's default. bind attaches the binding to a view that already exists. The
 * constructor only stores the views it receives.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrero.R;

public abstract class FragmentBillSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billRecyclerView;

  /**
   * A LinearLayout handle named root; it is separate from getRoot(), which returns the binding's
   * outer view as a plain View.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The three views are stored in parameter order, so a subclass must pass them in exactly this
   * order.
   */
  protected FragmentBillSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billRecyclerView, LinearLayout root, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billRecyclerView = billRecyclerView;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentBillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillSelectBinding>inflateInternal(inflater, R.layout.fragment_bill_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, and the view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillSelectBinding>inflateInternal(inflater, R.layout.fragment_bill_select, null, false, component);
  }

  public static FragmentBillSelectBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_bill_select tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillSelectBinding)bind(component, view, R.layout.fragment_bill_select);
  }
}
