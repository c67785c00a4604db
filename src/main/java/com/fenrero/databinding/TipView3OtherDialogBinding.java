/*
 * Exposes the six views of the tip_view_3_other_dialog layout as final fields: a confirm text, two
 * ImageViews, a CircularSeekBar, and total and value texts. The short inflate and bind overloads
 * add DataBindingUtil's default component. They forward to deprecated overloads that give
 * R.layout.tip_view_3_other_dialog to ViewDataBinding, which constructs the concrete binding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public abstract class TipView3OtherDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView confirmBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconForAnim;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final MaterialTextView total;

  @NonNull
  public final MaterialTextView value;

  /**
   * Parameters come in field-name order, not layout order; the concrete subclass maps layout slots
   * onto this order.
   */
  protected TipView3OtherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView confirmBtn, ImageView icon, ImageView iconForAnim, CircularSeekBar seekBar,
      MaterialTextView total, MaterialTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.icon = icon;
    this.iconForAnim = iconForAnim;
    this.seekBar = seekBar;
    this.total = total;
    this.value = value;
  }

  @NonNull
  public static TipView3OtherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipView3OtherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // dialog content.
    return ViewDataBinding.<TipView3OtherDialogBinding>inflateInternal(inflater, R.layout.tip_view_3_other_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TipView3OtherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipView3OtherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters, for callers that place the view
    // themselves.
    return ViewDataBinding.<TipView3OtherDialogBinding>inflateInternal(inflater, R.layout.tip_view_3_other_dialog, null, false, component);
  }

  public static TipView3OtherDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipView3OtherDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells the lookup which binding to build.
    return (TipView3OtherDialogBinding)bind(component, view, R.layout.tip_view_3_other_dialog);
  }
}
