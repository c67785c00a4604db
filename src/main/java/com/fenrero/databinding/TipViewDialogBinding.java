/*
 * Exposes the two views of the tip_view_dialog layout, a TextInputEditText and a title text, as
 * final fields. Static inflate and bind overloads add DataBindingUtil's default component. They
 * forward to deprecated overloads that pass R.layout.tip_view_dialog to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class TipViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edit;

  @NonNull
  public final MaterialTextView title;

  /**
   * The subclass supplies both views, already found in the inflated tree, in field-name order:
   * edit, then title.
   */
  protected TipViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edit, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.title = title;
  }

  @NonNull
  public static TipViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters for the dialog
    // content.
    return ViewDataBinding.<TipViewDialogBinding>inflateInternal(inflater, R.layout.tip_view_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TipViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the dialog content carries no container layout parameters.
    return ViewDataBinding.<TipViewDialogBinding>inflateInternal(inflater, R.layout.tip_view_dialog, null, false, component);
  }

  public static TipViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipViewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tip_view_dialog tree.
    return (TipViewDialogBinding)bind(component, view, R.layout.tip_view_dialog);
  }
}
