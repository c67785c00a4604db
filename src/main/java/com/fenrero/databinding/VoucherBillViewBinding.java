/*
 * Holds typed references to the 26 views of the voucher_bill_view layout, from the image and stamp
 * views to the text lines and buttons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * that layout id. The constructor takes the views in the same alphabetical order as the fields and
 * stores each once; the fields are final. Many arguments share a type, so a caller that passes
 * them in the wrong order still compiles but gets views in the wrong fields.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherStampView;

public abstract class VoucherBillViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialTextView consumedOrExpired;

  @NonNull
  public final ImageView cutoutLeft;

  @NonNull
  public final ImageView cutoutRight;

  @NonNull
  public final MaterialTextView howToLink;

  /**
   * Four ShapeableImageView fields (image, imageEmpty, imageEmptyLock, imageLock) share one type,
   * so only the field name tells them apart.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageEmpty;

  @NonNull
  public final ShapeableImageView imageEmptyLock;

  /**
   * A separate FrameLayout from root; the two must not be mixed up, even though they share a type.
   */
  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ShapeableImageView imageLock;

  @NonNull
  public final ImageView progressOverflowIcon;

  /**
   * Overflow layout, icon and text are exposed separately, so showing or hiding the group and
   * setting its text are separate calls.
   */
  @NonNull
  public final LinearLayout progressOverflowLayout;

  @NonNull
  public final MaterialTextView progressOverflowText;

  /**
   * The six stamp views are individual fields, not an array, so any per-index code needs its own
   * mapping from index to field.
   */
  @NonNull
  public final VoucherStampView progressStamp1;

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

  /**
   * Container for the stamp views, exposed alongside them.
   */
  @NonNull
  public final LinearLayout progressStampLayout;

  @NonNull
  public final MaterialTextView rewardPromo;

  /**
   * Named root, but it is whichever FrameLayout a subclass passes in; this class itself does not
   * check that it matches the binding's getRoot().
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout voucherItem;

  /**
   * 26 views follow _localFieldCount in alphabetical order; the six VoucherStampView arguments,
   * four ShapeableImageView arguments and several ImageView, TextView and LinearLayout arguments
   * are easy to transpose without a compile error.
   */
  protected VoucherBillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, MaterialTextView consumedOrExpired, ImageView cutoutLeft,
      ImageView cutoutRight, MaterialTextView howToLink, ShapeableImageView image,
      ShapeableImageView imageEmpty, ShapeableImageView imageEmptyLock, FrameLayout imageLayout,
      ShapeableImageView imageLock, ImageView progressOverflowIcon,
      LinearLayout progressOverflowLayout, MaterialTextView progressOverflowText,
      VoucherStampView progressStamp1, VoucherStampView progressStamp2,
      VoucherStampView progressStamp3, VoucherStampView progressStamp4,
      VoucherStampView progressStamp5, VoucherStampView progressStamp6,
      LinearLayout progressStampLayout, MaterialTextView rewardPromo, FrameLayout root,
      MaterialTextView subtitle, ImageView switchBtn, MaterialTextView title,
      LinearLayout voucherItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.consumedOrExpired = consumedOrExpired;
    this.cutoutLeft = cutoutLeft;
    this.cutoutRight = cutoutRight;
    this.howToLink = howToLink;
    this.image = image;
    this.imageEmpty = imageEmpty;
    this.imageEmptyLock = imageEmptyLock;
    this.imageLayout = imageLayout;
    this.imageLock = imageLock;
    this.progressOverflowIcon = progressOverflowIcon;
    this.progressOverflowLayout = progressOverflowLayout;
    this.progressOverflowText = progressOverflowText;
    this.progressStamp1 = progressStamp1;
    this.progressStamp2 = progressStamp2;
    this.progressStamp3 = progressStamp3;
    this.progressStamp4 = progressStamp4;
    this.progressStamp5 = progressStamp5;
    this.progressStamp6 = progressStamp6;
    this.progressStampLayout = progressStampLayout;
    this.rewardPromo = rewardPromo;
    this.root = root;
    this.subtitle = subtitle;
    this.switchBtn = switchBtn;
    this.title = title;
    this.voucherItem = voucherItem;
  }

  @NonNull
  public static VoucherBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is returned
    // unattached.
    return ViewDataBinding.<VoucherBillViewBinding>inflateInternal(inflater, R.layout.voucher_bill_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<VoucherBillViewBinding>inflateInternal(inflater, R.layout.voucher_bill_view, null, false, component);
  }

  public static VoucherBillViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherBillViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast assumes it
    // is this type.
    return (VoucherBillViewBinding)bind(component, view, R.layout.voucher_bill_view);
  }
}
