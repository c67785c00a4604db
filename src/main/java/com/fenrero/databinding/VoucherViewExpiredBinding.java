/*
 * Holds typed references to the two views of the voucher_view_expired layout and supplies static
 * factories that create or attach those references. Each inflate or bind variant without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the variant
 * that takes one. That variant passes the layout id to ViewDataBinding, which builds the concrete
 * binding. The concrete binding then fills the fields through the protected constructor.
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

public abstract class VoucherViewExpiredBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expiredLayout;

  @NonNull
  public final MaterialTextView message;

  /**
   * Takes views the caller has already located and stores them unchanged; _localFieldCount is
   * passed to ViewDataBinding for its observable-field tracking.
   */
  protected VoucherViewExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expiredLayout, MaterialTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredLayout = expiredLayout;
    this.message = message;
  }

  @NonNull
  public static VoucherViewExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates voucher_view_expired under root and attaches the new tree only when attachToRoot is
    // true; the returned binding's root is the inflated view either way.
    return ViewDataBinding.<VoucherViewExpiredBinding>inflateInternal(inflater, R.layout.voucher_view_expired, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherViewExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the tree comes back detached and the layout
    // root's XML layout parameters are not applied against any parent.
    return ViewDataBinding.<VoucherViewExpiredBinding>inflateInternal(inflater, R.layout.voucher_view_expired, null, false, component);
  }

  @NonNull
  public static VoucherViewExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for a view that was inflated from voucher_view_expired; the cast holds
    // because that layout id selects this class's binding.
    return (VoucherViewExpiredBinding)bind(component, view, R.layout.voucher_view_expired);
  }
}
