/*
 * Gives typed access to the views of the fast_checkout_fee_disable_dialog layout: four reason text
 * views and the LinearLayout that holds them. The inflate overloads build the view tree and the
 * binding together through ViewDataBinding.inflateInternal. The bind overloads attach a binding to
 * a tree that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the variants that take one, and the protected
 * constructor only stores the views a subclass has already found.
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

public abstract class FastCheckoutFeeDisableDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView reasonCanWait;

  @NonNull
  public final MaterialTextView reasonNotAddedValue;

  @NonNull
  public final MaterialTextView reasonOther;

  @NonNull
  public final MaterialTextView reasonTooExpensive;

  @NonNull
  public final LinearLayout root;

  /**
   * Each view argument is kept unchanged in its final field, and _localFieldCount goes to the base
   * class as the number of observable fields the binding tracks.
   */
  protected FastCheckoutFeeDisableDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView reasonCanWait, MaterialTextView reasonNotAddedValue,
      MaterialTextView reasonOther, MaterialTextView reasonTooExpensive, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonCanWait = reasonCanWait;
    this.reasonNotAddedValue = reasonNotAddedValue;
    this.reasonOther = reasonOther;
    this.reasonTooExpensive = reasonTooExpensive;
    this.root = root;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
   * layout parameters, or none when it is null.
   */
  @NonNull
  public static FastCheckoutFeeDisableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastCheckoutFeeDisableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FastCheckoutFeeDisableDialogBinding>inflateInternal(inflater, R.layout.fast_checkout_fee_disable_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FastCheckoutFeeDisableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastCheckoutFeeDisableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FastCheckoutFeeDisableDialogBinding>inflateInternal(inflater, R.layout.fast_checkout_fee_disable_dialog, null, false, component);
  }

  /**
   * view must be the top view of this same layout, because the cast in the component variant
   * relies on the library returning a binding for that layout id.
   */
  @NonNull
  public static FastCheckoutFeeDisableDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastCheckoutFeeDisableDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FastCheckoutFeeDisableDialogBinding)bind(component, view, R.layout.fast_checkout_fee_disable_dialog);
  }
}
