/*
 * Holds the five views of one stamp slot and provides the ways to obtain them. The inflate
 * overloads inflate R.layout.voucher_stamp_view, and bind wraps a view already inflated from that
 * layout. The concrete subclass looks up the views and passes them to the protected constructor,
 * which stores each one in a final field.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class VoucherStampViewBinding extends ViewDataBinding {
  @NonNull
  public final View slotBg;

  @NonNull
  public final ImageView slotIcon;

  @NonNull
  public final MaterialTextView slotText;

  @NonNull
  public final ImageView stamp;

  @NonNull
  public final FrameLayout stampLayout;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass maps its array
   * slots to match.
   */
  protected VoucherStampViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View slotBg, ImageView slotIcon, MaterialTextView slotText, ImageView stamp,
      FrameLayout stampLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slotBg = slotBg;
    this.slotIcon = slotIcon;
    this.slotText = slotText;
    this.stamp = stamp;
    this.stampLayout = stampLayout;
  }

  @NonNull
  public static VoucherStampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherStampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoucherStampViewBinding>inflateInternal(inflater, R.layout.voucher_stamp_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherStampViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherStampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root stays detached and gets no LayoutParams from a
    // container.
    return ViewDataBinding.<VoucherStampViewBinding>inflateInternal(inflater, R.layout.voucher_stamp_view, null, false, component);
  }

  public static VoucherStampViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherStampViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from voucher_stamp_view; the layout id passed here picks the binding class
    // that is cast to this type.
    return (VoucherStampViewBinding)bind(component, view, R.layout.voucher_stamp_view);
  }
}
