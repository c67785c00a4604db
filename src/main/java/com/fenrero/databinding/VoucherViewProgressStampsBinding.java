/*
 * Gives typed access to the voucher_view_progress_stamps layout. The layout holds an outer
 * FrameLayout, a FlexboxLayout and ten VoucherStampView cells numbered 1 to 10. Fields are set
 * once by the concrete subclass through the protected constructor and are final afterwards. The
 * static factories resolve a binding component, using the default from DataBindingUtil unless one
 * is passed in. They then delegate to ViewDataBinding with R.layout.voucher_view_progress_stamps
 * for inflation or for binding an existing view. Callers address each stamp cell directly by its
 * numbered field, since nothing here iterates over them.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherStampView;

public abstract class VoucherViewProgressStampsBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete binding takes it from slot 0 of the looked-up views.
   */
  @NonNull
  public final FrameLayout progressOverflowChecks;

  @NonNull
  public final VoucherStampView progressStamp1;

  /**
   * Tenth stamp cell; it is declared between stamp 1 and stamp 2 and is passed in that position in
   * the constructor, so its place in the list does not match its number.
   */
  @NonNull
  public final VoucherStampView progressStamp10;

  @NonNull
  public final VoucherStampView progressStamp2;

  @NonNull
  public final VoucherStampView progressStamp3;

  @NonNull
  public final VoucherStampView progressStamp4;

  @NonNull
  public final VoucherStampView progressStamp5;

  @NonNull
  public final VoucherStampView progressStamp6;

  @NonNull
  public final VoucherStampView progressStamp7;

  @NonNull
  public final VoucherStampView progressStamp8;

  @NonNull
  public final VoucherStampView progressStamp9;

  /**
   * Flexbox container of the stamp cells; the layout's XML settings decide how the ten cells wrap
   * into rows.
   */
  @NonNull
  public final FlexboxLayout progressStamps;

  /**
   * Expects twelve views in this exact order: the frame, stamp 1, stamp 10, stamps 2 through 9,
   * then the flexbox. Swapping two stamp arguments would silently bind the wrong cell, because all
   * of them share one type.
   */
  protected VoucherViewProgressStampsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout progressOverflowChecks, VoucherStampView progressStamp1,
      VoucherStampView progressStamp10, VoucherStampView progressStamp2,
      VoucherStampView progressStamp3, VoucherStampView progressStamp4,
      VoucherStampView progressStamp5, VoucherStampView progressStamp6,
      VoucherStampView progressStamp7, VoucherStampView progressStamp8,
      VoucherStampView progressStamp9, FlexboxLayout progressStamps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverflowChecks = progressOverflowChecks;
    this.progressStamp1 = progressStamp1;
    this.progressStamp10 = progressStamp10;
    this.progressStamp2 = progressStamp2;
    this.progressStamp3 = progressStamp3;
    this.progressStamp4 = progressStamp4;
    this.progressStamp5 = progressStamp5;
    this.progressStamp6 = progressStamp6;
    this.progressStamp7 = progressStamp7;
    this.progressStamp8 = progressStamp8;
    this.progressStamp9 = progressStamp9;
    this.progressStamps = progressStamps;
  }

  @NonNull
  public static VoucherViewProgressStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewProgressStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the full stamp layout, so all ten VoucherStampView instances are constructed on
    // each call.
    return ViewDataBinding.<VoucherViewProgressStampsBinding>inflateInternal(inflater, R.layout.voucher_view_progress_stamps, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherViewProgressStampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewProgressStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent; the root's XML layout parameters are not resolved
    // until it is added to a container.
    return ViewDataBinding.<VoucherViewProgressStampsBinding>inflateInternal(inflater, R.layout.voucher_view_progress_stamps, null, false, component);
  }

  @NonNull
  public static VoucherViewProgressStampsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewProgressStampsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that must have been inflated from voucher_view_progress_stamps; the
    // layout id chooses the binding that is cast here.
    return (VoucherViewProgressStampsBinding)bind(component, view, R.layout.voucher_view_progress_stamps);
  }
}
