/*
 * Gives typed access to the views of one bill_items_left_item row: name, price and quantity texts
 * inside a LinearLayout root. The inflate and bind overloads all end in ViewDataBinding, which
 * creates or finds the layout and returns a concrete subclass that fills the fields. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads that take it.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class BillItemsLeftItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView quantity;

  @NonNull
  public final LinearLayout root;

  /**
   * Each field is assigned once from arguments supplied by the subclass. _localFieldCount tells
   * the base class how many observable sub-bindings exist.
   */
  protected BillItemsLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView name, MaterialTextView price, MaterialTextView quantity, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
    this.quantity = quantity;
    this.root = root;
  }

  @NonNull
  public static BillItemsLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters
    // for the new row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemsLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillItemsLeftItemBinding>inflateInternal(inflater, R.layout.bill_items_left_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemsLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemsLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row must be attached by the caller.
    return ViewDataBinding.<BillItemsLeftItemBinding>inflateInternal(inflater, R.layout.bill_items_left_item, null, false, component);
  }

  @NonNull
  public static BillItemsLeftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemsLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bill_items_left_item, the layout id the base
    // bind looks up.
    return (BillItemsLeftItemBinding)bind(component, view, R.layout.bill_items_left_item);
  }
}
