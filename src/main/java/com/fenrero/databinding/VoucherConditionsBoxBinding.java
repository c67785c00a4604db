/*
 * Holds the three views of the voucher_conditions_box layout: a LinearLayout container with a
 * title text and a message text. Static factories inflate the layout or bind to an existing view,
 * always through ViewDataBinding, which constructs the concrete subclass. The overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class VoucherConditionsBoxBinding extends ViewDataBinding {
  /**
   * The top container of this layout, which makes it the view that callers show or hide as a
   * whole.
   */
  @NonNull
  public final LinearLayout voucherConditionsBoxLayout;

  @NonNull
  public final MaterialTextView voucherConditionsMessage;

  @NonNull
  public final MaterialTextView voucherConditionsTitle;

  /**
   * Takes the container first, then the message, then the title, matching the field order. The
   * subclass has to supply the views in exactly this sequence.
   */
  protected VoucherConditionsBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout voucherConditionsBoxLayout, MaterialTextView voucherConditionsMessage,
      MaterialTextView voucherConditionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherConditionsBoxLayout = voucherConditionsBoxLayout;
    this.voucherConditionsMessage = voucherConditionsMessage;
    this.voucherConditionsTitle = voucherConditionsTitle;
  }

  @NonNull
  public static VoucherConditionsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so ordinary callers stay component-free.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherConditionsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false contributes only layout params. With attachToRoot
    // true, the inflated container is also added to root.
    return ViewDataBinding.<VoucherConditionsBoxBinding>inflateInternal(inflater, R.layout.voucher_conditions_box, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherConditionsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is a detached view that has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherConditionsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoucherConditionsBoxBinding>inflateInternal(inflater, R.layout.voucher_conditions_box, null, false, component);
  }

  public static VoucherConditionsBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherConditionsBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view at the top of a voucher_conditions_box inflation.
    return (VoucherConditionsBoxBinding)bind(component, view, R.layout.voucher_conditions_box);
  }
}
