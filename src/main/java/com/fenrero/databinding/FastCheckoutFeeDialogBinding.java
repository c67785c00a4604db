/*
 * Gives typed access to the fast_checkout_fee_dialog layout: a LinearLayout root holding three
 * MaterialTextViews for a title, a body text and a back action. An instance comes from an inflate
 * overload, which inflates R.layout.fast_checkout_fee_dialog, or from bind on an existing view.
 * Overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads.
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

public abstract class FastCheckoutFeeDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView backBtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * Three of the four parameters are MaterialTextView, so the order backBtn, root, text, title
   * must be kept; a swap compiles silently.
   */
  protected FastCheckoutFeeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView backBtn, LinearLayout root, MaterialTextView text, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.root = root;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FastCheckoutFeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastCheckoutFeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to the parent; false only uses the parent for
    // layout parameters.
    return ViewDataBinding.<FastCheckoutFeeDialogBinding>inflateInternal(inflater, R.layout.fast_checkout_fee_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FastCheckoutFeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastCheckoutFeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the returned view stays detached until the caller places it.
    return ViewDataBinding.<FastCheckoutFeeDialogBinding>inflateInternal(inflater, R.layout.fast_checkout_fee_dialog, null, false, component);
  }

  public static FastCheckoutFeeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastCheckoutFeeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from
    // fast_checkout_fee_dialog.
    return (FastCheckoutFeeDialogBinding)bind(component, view, R.layout.fast_checkout_fee_dialog);
  }
}
