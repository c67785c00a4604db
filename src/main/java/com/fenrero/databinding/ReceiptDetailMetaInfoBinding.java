/*
 * Holds typed references to the two text views of the receipt_detail_meta_info layout, a label and
 * a value. Callers either inflate the layout through one of the inflate overloads or wrap an
 * existing view with bind. Each path reaches the data binding library with
 * R.layout.receipt_detail_meta_info. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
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

public abstract class ReceiptDetailMetaInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialTextView value;

  /**
   * The root view has no field here and is reached through the superclass getRoot().
   */
  protected ReceiptDetailMetaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView label, MaterialTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static ReceiptDetailMetaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailMetaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptDetailMetaInfoBinding>inflateInternal(inflater, R.layout.receipt_detail_meta_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is returned detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ReceiptDetailMetaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailMetaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<ReceiptDetailMetaInfoBinding>inflateInternal(inflater, R.layout.receipt_detail_meta_info, null, false, component);
  }

  /**
   * Wraps a view that must already come from this layout, because the two-argument overload casts
   * the library's result to this type.
   */
  public static ReceiptDetailMetaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptDetailMetaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiptDetailMetaInfoBinding)bind(component, view, R.layout.receipt_detail_meta_info);
  }
}
