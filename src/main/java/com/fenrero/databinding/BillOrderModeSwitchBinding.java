/*
 * Binds the bill_order_mode_switch layout and holds its indicator view and its order and pay tab
 * text views as final fields. The inflate overloads create the layout from its resource, and bind
 * wraps an existing root. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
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

public abstract class BillOrderModeSwitchBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final MaterialTextView tabOrderBtn;

  @NonNull
  public final MaterialTextView tabPayBtn;

  /**
   * The views are stored as given, because the subclass locates them before it calls this
   * constructor.
   */
  protected BillOrderModeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, MaterialTextView tabOrderBtn, MaterialTextView tabPayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tabOrderBtn = tabOrderBtn;
    this.tabPayBtn = tabPayBtn;
  }

  @NonNull
  public static BillOrderModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillOrderModeSwitchBinding>inflateInternal(inflater, R.layout.bill_order_mode_switch, root, attachToRoot, component);
  }

  @NonNull
  public static BillOrderModeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the result unattached, so the caller must add the root to a
    // container.
    return ViewDataBinding.<BillOrderModeSwitchBinding>inflateInternal(inflater, R.layout.bill_order_mode_switch, null, false, component);
  }

  @NonNull
  public static BillOrderModeSwitchBinding bind(@NonNull View view) {
    // Works the same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderModeSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the bill_order_mode_switch layout id, so view must be that
    // layout's root.
    return (BillOrderModeSwitchBinding)bind(component, view, R.layout.bill_order_mode_switch);
  }
}
