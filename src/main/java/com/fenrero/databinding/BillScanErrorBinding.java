/*
 * Declares the single view field of the bill_scan_error layout and the static factories for that
 * layout's binding. The inflate overloads go through ViewDataBinding.inflateInternal and bind goes
 * through ViewDataBinding.bind, both with R.layout.bill_scan_error. The short forms add the
 * default component.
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

import com.fenrero.R;

public abstract class BillScanErrorBinding extends ViewDataBinding {
  /**
   * Named root, but distinct from the parent ViewGroup parameter also called root in the inflate
   * methods.
   */
  @NonNull
  public final LinearLayout root;

  protected BillScanErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static BillScanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillScanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillScanErrorBinding>inflateInternal(inflater, R.layout.bill_scan_error, root, attachToRoot, component);
  }

  @NonNull
  public static BillScanErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillScanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<BillScanErrorBinding>inflateInternal(inflater, R.layout.bill_scan_error, null, false, component);
  }

  public static BillScanErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillScanErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (BillScanErrorBinding)bind(component, view, R.layout.bill_scan_error);
  }
}
