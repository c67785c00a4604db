/*
 * Declares the binding type for the stale_context_dialog layout, exposing three MaterialTextView
 * fields: a title, a positive button and a negative button. Instances come from one of two routes:
 * the inflate overloads create the view tree, or bind attaches to a view inflated elsewhere. Each
 * non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload that takes the component explicitly, so every path ends in inflateInternal
 * or the base bind with R.layout.stale_context_dialog. StaleContextDialogBindingImpl fills the
 * fields through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class StaleContextDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView negativeBtn;

  @NonNull
  public final MaterialTextView positiveBtn;

  @NonNull
  public final MaterialTextView title;

  /**
   * The parameters arrive in name order (negativeBtn, positiveBtn, title), not in layout order,
   * and callers must match that sequence.
   */
  protected StaleContextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView negativeBtn, MaterialTextView positiveBtn, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @NonNull
  public static StaleContextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaleContextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only informs
    // layout parameters.
    return ViewDataBinding.<StaleContextDialogBinding>inflateInternal(inflater, R.layout.stale_context_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StaleContextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaleContextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<StaleContextDialogBinding>inflateInternal(inflater, R.layout.stale_context_dialog, null, false, component);
  }

  public static StaleContextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaleContextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from stale_context_dialog and casts it to
    // this type.
    return (StaleContextDialogBinding)bind(component, view, R.layout.stale_context_dialog);
  }
}
