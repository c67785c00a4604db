/*
 * Binds the voucher_view_status layout, whose LinearLayout root holds three FrameLayout panels
 * named normal, orange and red, each with its own text view. It exposes all seven views as final
 * fields. The default-component inflate and bind variants forward to overloads that take a
 * component. Those overloads delegate to ViewDataBinding with R.layout.voucher_view_status, and
 * the concrete subclass fills the fields in the protected constructor. Panel visibility and
 * message text are left to code that uses these fields.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class VoucherViewStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Container for the normal status message; it is paired with statusNormalMsg, just as each
   * orange and red panel is paired with its own text field.
   */
  @NonNull
  public final FrameLayout statusNormal;

  @NonNull
  public final MaterialTextView statusNormalMsg;

  @NonNull
  public final FrameLayout statusOrange;

  @NonNull
  public final MaterialTextView statusOrangeMsg;

  @NonNull
  public final FrameLayout statusRed;

  @NonNull
  public final MaterialTextView statusRedMsg;

  /**
   * Expects the root first, then each panel followed by its text view, in the order normal,
   * orange, red.
   */
  protected VoucherViewStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout statusLayout, FrameLayout statusNormal, MaterialTextView statusNormalMsg,
      FrameLayout statusOrange, MaterialTextView statusOrangeMsg, FrameLayout statusRed,
      MaterialTextView statusRedMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.statusNormal = statusNormal;
    this.statusNormalMsg = statusNormalMsg;
    this.statusOrange = statusOrange;
    this.statusOrangeMsg = statusOrangeMsg;
    this.statusRed = statusRed;
    this.statusRedMsg = statusRedMsg;
  }

  @NonNull
  public static VoucherViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates all three status panels at once under root, attaching the tree to it only when
    // attachToRoot is true.
    return ViewDataBinding.<VoucherViewStatusBinding>inflateInternal(inflater, R.layout.voucher_view_status, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the status tree is returned detached and unsized by any
    // container.
    return ViewDataBinding.<VoucherViewStatusBinding>inflateInternal(inflater, R.layout.voucher_view_status, null, false, component);
  }

  @NonNull
  public static VoucherViewStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from voucher_view_status; a view from any other
    // layout would not yield this binding type.
    return (VoucherViewStatusBinding)bind(component, view, R.layout.voucher_view_status);
  }
}
