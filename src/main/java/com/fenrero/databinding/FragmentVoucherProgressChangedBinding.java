/*
 * Declares typed handles for the voucher progress layout and static factories that inflate
 * fragment_voucher_progress_changed or bind an existing view of it. It holds a plain background
 * View, a text view named as a button, a VoucherView and a LinearLayout. It also holds
 * progressLayout, a nested VoucherProgressLayoutBinding through which the included views are
 * reached. Overloads without a component argument forward DataBindingUtil's default component to
 * the ones that take it, and those pass the layout id to ViewDataBinding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherView;

@SuppressWarnings("unchecked")
public abstract class FragmentVoucherProgressChangedBinding extends ViewDataBinding {

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final MaterialTextView continueBtn;

  /**
   * A separate binding object with its own views and pending state, not a view itself; the
   * included views are reached through its fields.
   */
  @NonNull
  public final VoucherProgressLayoutBinding progressLayout;

  @NonNull
  public final VoucherView voucher;

  @NonNull
  public final LinearLayout voucherCardPopup;

  /**
   * The arguments are stored in the order given, and _localFieldCount sets how many observed
   * fields the subclass may track.
   */
  protected FragmentVoucherProgressChangedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, MaterialTextView continueBtn,
      VoucherProgressLayoutBinding progressLayout, VoucherView voucher,
      LinearLayout voucherCardPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.continueBtn = continueBtn;
    this.progressLayout = progressLayout;
    this.voucher = voucher;
    this.voucherCardPopup = voucherCardPopup;
  }

  @NonNull
  public static FragmentVoucherProgressChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherProgressChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view
    // without adding it.
    return ViewDataBinding.<FragmentVoucherProgressChangedBinding>inflateInternal(inflater, R.layout.fragment_voucher_progress_changed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoucherProgressChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherProgressChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentVoucherProgressChangedBinding>inflateInternal(inflater, R.layout.fragment_voucher_progress_changed, null, false, component);
  }

  public static FragmentVoucherProgressChangedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherProgressChangedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_voucher_progress_changed layout for the cast to
    // hold.
    return (FragmentVoucherProgressChangedBinding)bind(component, view, R.layout.fragment_voucher_progress_changed);
  }
}
