/*
 * Typed holder for the views of the voucher item layout, plus static factories that create it. The
 * inflate overloads inflate R.layout.voucher_item_view through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Both routes end in the concrete
 * subclass, which looks up each view and hands it to the protected constructor. Fields are final
 * and set once, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class VoucherItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final MaterialTextView progressText;

  @NonNull
  public final MaterialTextView progressValue;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout voucher;

  @NonNull
  public final LinearLayout voucherAlert;

  @NonNull
  public final ImageView voucherAlertIcon;

  @NonNull
  public final MaterialTextView voucherAlertText;

  @NonNull
  public final ImageView voucherIcon;

  @NonNull
  public final MaterialTextView voucherText;

  /**
   * Called only by the concrete subclass with views already found in the tree; _localFieldCount
   * tells the base class how many observable fields to track. The views are stored as given, with
   * no null checks here.
   */
  protected VoucherItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout progress, ImageView progressIcon, MaterialTextView progressText,
      MaterialTextView progressValue, LinearLayout root, LinearLayout voucher,
      LinearLayout voucherAlert, ImageView voucherAlertIcon, MaterialTextView voucherAlertText,
      ImageView voucherIcon, MaterialTextView voucherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.progress = progress;
    this.progressIcon = progressIcon;
    this.progressText = progressText;
    this.progressValue = progressValue;
    this.root = root;
    this.voucher = voucher;
    this.voucherAlert = voucherAlert;
    this.voucherAlertIcon = voucherAlertIcon;
    this.voucherAlertText = voucherAlertText;
    this.voucherIcon = voucherIcon;
    this.voucherText = voucherText;
  }

  @NonNull
  public static VoucherItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil. As with
    // LayoutInflater, attachToRoot true adds the new view to root, while false uses root only to
    // build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoucherItemViewBinding>inflateInternal(inflater, R.layout.voucher_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's layout_ attributes produce no LayoutParams, so the caller
    // must supply them when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, matching the single-argument inflate above.
    return ViewDataBinding.<VoucherItemViewBinding>inflateInternal(inflater, R.layout.voucher_item_view, null, false, component);
  }

  public static VoucherItemViewBinding bind(@NonNull View view) {
    // view must be the root of an inflated voucher_item_view layout, because the binding reads its
    // child views from that tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which is what makes this cast hold.
    return (VoucherItemViewBinding)bind(component, view, R.layout.voucher_item_view);
  }
}
