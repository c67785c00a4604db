/*
 * Holds typed references to the label and value text views of the payment_detail_receipt_box_item
 * layout, and provides static factories that either inflate that layout or attach to a tree
 * already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin hands the fixed
 * layout id to ViewDataBinding.inflateInternal or the base bind, which return the concrete
 * binding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class PaymentDetailReceiptBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView receiptItemLabel;

  @NonNull
  public final MaterialTextView receiptItemValue;

  /**
   * The subclass finds both views and passes them in; the fields are final and are set only here.
   */
  protected PaymentDetailReceiptBoxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView receiptItemLabel, MaterialTextView receiptItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptItemLabel = receiptItemLabel;
    this.receiptItemValue = receiptItemValue;
  }

  @NonNull
  public static PaymentDetailReceiptBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailReceiptBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the new tree is also added to it.
    return ViewDataBinding.<PaymentDetailReceiptBoxItemBinding>inflateInternal(inflater, R.layout.payment_detail_receipt_box_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailReceiptBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailReceiptBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached with no parent
    // layout parameters, and the caller must add it somewhere.
    return ViewDataBinding.<PaymentDetailReceiptBoxItemBinding>inflateInternal(inflater, R.layout.payment_detail_receipt_box_item, null, false, component);
  }

  public static PaymentDetailReceiptBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailReceiptBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view is expected to be the root of a tree
    // inflated from this layout.
    return (PaymentDetailReceiptBoxItemBinding)bind(component, view, R.layout.payment_detail_receipt_box_item);
  }
}
