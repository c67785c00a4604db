/*
 * Holds typed references to the views of the receipt_detail_item layout: a LinearLayout named item
 * and two text views for the name and the price. The inflate overloads create that layout through
 * the data binding library, and bind wraps a view already inflated from it. Every path passes
 * R.layout.receipt_detail_item. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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

public abstract class ReceiptDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPrice;

  /**
   * Views are passed as item, itemName, itemPrice and stored in final fields.
   */
  protected ReceiptDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, MaterialTextView itemName, MaterialTextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
  }

  @NonNull
  public static ReceiptDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only to build layout params for the inflated view.
   * When it is true, the view is also added to it.
   */
  @NonNull
  @Deprecated
  public static ReceiptDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptDetailItemBinding>inflateInternal(inflater, R.layout.receipt_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiptDetailItemBinding>inflateInternal(inflater, R.layout.receipt_detail_item, null, false, component);
  }

  public static ReceiptDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiptDetailItemBinding)bind(component, view, R.layout.receipt_detail_item);
  }
}
