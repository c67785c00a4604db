/*
 * Abstract binding for fragment_bill that exposes eleven final view references. They include the
 * bill RecyclerView with its SwipeRefreshLayout, a dim overlay, a confetti-style discount layout
 * and text, a bottom menu, the order-promo and pay-layout widgets, and two FrameLayouts. The
 * constructor only stores the references a subclass supplies. The static inflate and bind
 * overloads fill in the default component when none is given and delegate to ViewDataBinding with
 * R.layout.fragment_bill.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.bill.BillOrderPromo;
import com.fenrero.helper.view.bill.BillPayLayout;

public abstract class FragmentBillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billRecyclerView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout discountKonfettiLayout;

  @NonNull
  public final MaterialTextView discountKonfettiText;

  @NonNull
  public final MaterialTextView menuBottomBtn;

  @NonNull
  public final LinearLayout menuBottomLayout;

  @NonNull
  public final BillOrderPromo orderPromo;

  @NonNull
  public final BillPayLayout payLayout;

  /**
   * A FrameLayout field named root. It is separate from the _root View the constructor passes to
   * the superclass and from the ViewGroup root parameter of the inflate overloads.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout topOverflowContainer;

  /**
   * Arguments arrive in alphabetical field order, billRecyclerView through topOverflowContainer. A
   * subclass must pass them in that exact order, since three are FrameLayout and two are
   * MaterialTextView and a swap would still compile.
   */
  protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billRecyclerView, View dimView, FrameLayout discountKonfettiLayout,
      MaterialTextView discountKonfettiText, MaterialTextView menuBottomBtn,
      LinearLayout menuBottomLayout, BillOrderPromo orderPromo, BillPayLayout payLayout,
      FrameLayout root, SwipeRefreshLayout swipeRefresh, FrameLayout topOverflowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billRecyclerView = billRecyclerView;
    this.dimView = dimView;
    this.discountKonfettiLayout = discountKonfettiLayout;
    this.discountKonfettiText = discountKonfettiText;
    this.menuBottomBtn = menuBottomBtn;
    this.menuBottomLayout = menuBottomLayout;
    this.orderPromo = orderPromo;
    this.payLayout = payLayout;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.topOverflowContainer = topOverflowContainer;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the ViewGroup parent for inflation, not the FrameLayout field of the same name.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  public static FragmentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bill.
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
