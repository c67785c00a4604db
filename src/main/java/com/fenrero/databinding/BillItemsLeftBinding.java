/*
 * Gives typed access to the five views of the bill_items_left layout, including a RecyclerView for
 * the list and two text buttons. Each inflate and bind overload routes through ViewDataBinding,
 * which inflates or finds the layout and returns the concrete subclass that assigns the final
 * fields. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated ones that take it explicitly.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class BillItemsLeftBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView backToBillBtn;

  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * Fields are set once from the subclass's arguments. _localFieldCount is the number of
   * observable sub-bindings the base class tracks.
   */
  protected BillItemsLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView backToBillBtn, MaterialTextView cancelBtn, RecyclerView itemsRecyclerView,
      LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToBillBtn = backToBillBtn;
    this.cancelBtn = cancelBtn;
    this.itemsRecyclerView = itemsRecyclerView;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static BillItemsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillItemsLeftBinding>inflateInternal(inflater, R.layout.bill_items_left, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view is detached until the caller adds it somewhere.
    return ViewDataBinding.<BillItemsLeftBinding>inflateInternal(inflater, R.layout.bill_items_left, null, false, component);
  }

  @NonNull
  public static BillItemsLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemsLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bill_items_left, the layout id passed to the
    // base bind.
    return (BillItemsLeftBinding)bind(component, view, R.layout.bill_items_left);
  }
}
