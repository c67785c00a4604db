/*
 * Gives typed access to the error_item layout, a LinearLayout root holding a retry
 * MaterialTextView. A caller gets an instance in one of two ways: inflate the layout with an
 * inflate overload, or wrap an already inflated view with bind. Overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which do the work.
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

public abstract class ErrorItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView retryBtn;

  @NonNull
  public final LinearLayout root;

  /**
   * Fields are final, so a subclass must find every view before calling this constructor.
   */
  protected ErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView retryBtn, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryBtn = retryBtn;
    this.root = root;
  }

  @NonNull
  public static ErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to the parent or only uses it for layout
    // parameters.
    return ViewDataBinding.<ErrorItemBinding>inflateInternal(inflater, R.layout.error_item, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must place getRoot() itself.
    return ViewDataBinding.<ErrorItemBinding>inflateInternal(inflater, R.layout.error_item, null, false, component);
  }

  public static ErrorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from error_item.
    return (ErrorItemBinding)bind(component, view, R.layout.error_item);
  }
}
