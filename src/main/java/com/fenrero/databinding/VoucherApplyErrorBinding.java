/*
 * Binds the voucher_apply_error layout, exposing its title, description, two action texts, a
 * VoucherSmallView, the FrameLayout behind that view and the enclosing ScrollView as final fields.
 * Static factories inflate the layout or attach to an existing view through ViewDataBinding, and
 * ViewDataBinding instantiates the concrete subclass. The overloads without a component delegate
 * with DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherSmallView;

public abstract class VoucherApplyErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView abortBtn;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView proceedBtn;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialTextView title;

  /**
   * A project view type, so the layout must declare this view with exactly that class, or the cast
   * made during construction fails.
   */
  @NonNull
  public final VoucherSmallView voucher;

  @NonNull
  public final FrameLayout voucherBackground;

  /**
   * Assigns each field once from the arguments. Because several arguments share the
   * MaterialTextView type, passing two of them in swapped order would still compile.
   */
  protected VoucherApplyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView abortBtn, MaterialTextView description, MaterialTextView proceedBtn,
      ScrollView scroll, MaterialTextView title, VoucherSmallView voucher,
      FrameLayout voucherBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abortBtn = abortBtn;
    this.description = description;
    this.proceedBtn = proceedBtn;
    this.scroll = scroll;
    this.title = title;
    this.voucher = voucher;
    this.voucherBackground = voucherBackground;
  }

  @NonNull
  public static VoucherApplyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component so this overload and the deprecated one share a single inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherApplyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only to build layout params. If it is true, the
    // inflated ScrollView is also added to root.
    return ViewDataBinding.<VoucherApplyErrorBinding>inflateInternal(inflater, R.layout.voucher_apply_error, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherApplyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the new view unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherApplyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoucherApplyErrorBinding>inflateInternal(inflater, R.layout.voucher_apply_error, null, false, component);
  }

  public static VoucherApplyErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherApplyErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from voucher_apply_error.
    return (VoucherApplyErrorBinding)bind(component, view, R.layout.voucher_apply_error);
  }
}
