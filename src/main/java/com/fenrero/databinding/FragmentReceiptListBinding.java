/*
 * Declares typed handles for the views of the fragment_receipt_list layout and the static
 * factories that inflate or attach it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_receipt_list. bind casts what
 * ViewDataBinding.bind returns for an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). errorLayout is the binding of an included layout. The
 * other fields are an EmptyLayout, a text button, a RecyclerView and a SwipeRefreshLayout, all
 * final and assigned once by the protected constructor.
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
import com.fenrero.helper.view.general.EmptyLayout;

public abstract class FragmentReceiptListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ErrorListBinding errorLayout;

  @NonNull
  public final MaterialTextView ordersArchiveBtn;

  @NonNull
  public final RecyclerView receiptRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass supplies its observed-field count and views already cast from its mapped array;
   * this constructor only stores them.
   */
  protected FragmentReceiptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, ErrorListBinding errorLayout, MaterialTextView ordersArchiveBtn,
      RecyclerView receiptRecyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.ordersArchiveBtn = ordersArchiveBtn;
    this.receiptRecyclerView = receiptRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; when attachToRoot is true, the inflated layout is also
    // added to it.
    return ViewDataBinding.<FragmentReceiptListBinding>inflateInternal(inflater, R.layout.fragment_receipt_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the views start detached and have no parent layout
    // parameters.
    return ViewDataBinding.<FragmentReceiptListBinding>inflateInternal(inflater, R.layout.fragment_receipt_list, null, false, component);
  }

  public static FragmentReceiptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_receipt_list.
    return (FragmentReceiptListBinding)bind(component, view, R.layout.fragment_receipt_list);
  }
}
