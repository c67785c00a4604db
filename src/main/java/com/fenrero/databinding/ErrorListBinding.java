/*
 * Gives typed access to the error_list layout: a LinearLayout root holding an error message text
 * and a retry text. Instances come from inflating R.layout.error_list through an inflate overload,
 * or from wrapping a view that already exists with bind. Each overload without a component
 * argument passes DataBindingUtil's default component on to its deprecated counterpart, which
 * calls ViewDataBinding.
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

public abstract class ErrorListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView errorMsg;

  @NonNull
  public final MaterialTextView retryBtn;

  @NonNull
  public final LinearLayout root;

  /**
   * A subclass passes the views in the order message, retry, root; swapping the two
   * MaterialTextView arguments compiles but mixes up the fields.
   */
  protected ErrorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView errorMsg, MaterialTextView retryBtn, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.retryBtn = retryBtn;
    this.root = root;
  }

  @NonNull
  public static ErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<ErrorListBinding>inflateInternal(inflater, R.layout.error_list, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<ErrorListBinding>inflateInternal(inflater, R.layout.error_list, null, false, component);
  }

  public static ErrorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from error_list, or the cast fails.
    return (ErrorListBinding)bind(component, view, R.layout.error_list);
  }
}
