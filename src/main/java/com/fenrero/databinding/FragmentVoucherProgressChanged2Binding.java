/*
 * Holds typed references to the views of the fragment_voucher_progress_changed_2 layout: a
 * background view, a card container with a voucher view, a title, a message and a continue button.
 * Every inflate and bind overload resolves to the base class with that one layout id, which is
 * what makes the result castable to this type. The constructor only stores views that a subclass
 * has already found; nothing here reads or changes them.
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
import com.fenrero.helper.view.loyalty.VoucherView2;

public abstract class FragmentVoucherProgressChanged2Binding extends ViewDataBinding {
  /**
   * A plain View, so only generic View properties are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final MaterialTextView continueBtn;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final VoucherView2 voucher;

  @NonNull
  public final LinearLayout voucherCardPopup;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing in this layout is observed.
   */
  protected FragmentVoucherProgressChanged2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, MaterialTextView continueBtn,
      MaterialTextView message, MaterialTextView title, VoucherView2 voucher,
      LinearLayout voucherCardPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.continueBtn = continueBtn;
    this.message = message;
    this.title = title;
    this.voucher = voucher;
    this.voucherCardPopup = voucherCardPopup;
  }

  @NonNull
  public static FragmentVoucherProgressChanged2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoucherProgressChanged2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<FragmentVoucherProgressChanged2Binding>inflateInternal(inflater, R.layout.fragment_voucher_progress_changed_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoucherProgressChanged2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoucherProgressChanged2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root to a view group itself.
    return ViewDataBinding.<FragmentVoucherProgressChanged2Binding>inflateInternal(inflater, R.layout.fragment_voucher_progress_changed_2, null, false, component);
  }

  public static FragmentVoucherProgressChanged2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherProgressChanged2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view; the layout id picks the binding, and the cast assumes it is
    // this type.
    return (FragmentVoucherProgressChanged2Binding)bind(component, view, R.layout.fragment_voucher_progress_changed_2);
  }
}
