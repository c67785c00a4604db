/*
 * Exposes the views of the fast_checkout_fee_disable_reason_dialog layout: a title, a text input
 * layout and its edit field, and the LinearLayout around them. Callers get an instance either by
 * inflating the layout or by binding a tree that already exists. In both cases the two-argument
 * forms pass DataBindingUtil.getDefaultComponent() to the forms that take an explicit component.
 * The protected constructor only records the views a concrete subclass supplies, so every field is
 * set once and never reassigned.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.RegisterTextInputLayout;

public abstract class FastCheckoutFeeDisableReasonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edit;

  @NonNull
  public final RegisterTextInputLayout editLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * Stores the views in the order given, and passes _localFieldCount to the base class to size its
   * tracking of observed fields.
   */
  protected FastCheckoutFeeDisableReasonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edit, RegisterTextInputLayout editLayout,
      LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.editLayout = editLayout;
    this.root = root;
    this.title = title;
  }

  /**
   * A null root with attachToRoot false gives a detached tree with no parent layout parameters; a
   * non-null root with true adds the tree to root.
   */
  @NonNull
  public static FastCheckoutFeeDisableReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastCheckoutFeeDisableReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FastCheckoutFeeDisableReasonDialogBinding>inflateInternal(inflater, R.layout.fast_checkout_fee_disable_reason_dialog, root, attachToRoot, component);
  }

  /**
   * Always inflates without a parent and without attaching, which suits building a dialog's
   * content view that the dialog will host.
   */
  @NonNull
  public static FastCheckoutFeeDisableReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastCheckoutFeeDisableReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FastCheckoutFeeDisableReasonDialogBinding>inflateInternal(inflater, R.layout.fast_checkout_fee_disable_reason_dialog, null, false, component);
  }

  /**
   * Expects the top view of this layout; the component variant casts whatever binding the library
   * maps to the layout id.
   */
  @NonNull
  public static FastCheckoutFeeDisableReasonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastCheckoutFeeDisableReasonDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FastCheckoutFeeDisableReasonDialogBinding)bind(component, view, R.layout.fast_checkout_fee_disable_reason_dialog);
  }
}
