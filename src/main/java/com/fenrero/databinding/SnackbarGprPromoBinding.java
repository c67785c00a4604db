/*
 * Declares a promo snack bar binding type exposing one content LinearLayout from the
 * snackbar_gpr_promo layout. Inflate overloads build it under a parent or detached, and bind
 * overloads wrap a view already inflated from that layout. The forms without a component fetch
 * DataBindingUtil's default component and call the deprecated forms that take one. The content
 * field is final and set only by the constructor a subclass calls.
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

import com.fenrero.R;

public abstract class SnackbarGprPromoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * Protected, so only subclasses, which locate the views, can construct it; the static factories
   * below are the public entry points.
   */
  protected SnackbarGprPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static SnackbarGprPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarGprPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarGprPromoBinding>inflateInternal(inflater, R.layout.snackbar_gpr_promo, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarGprPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarGprPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackbarGprPromoBinding>inflateInternal(inflater, R.layout.snackbar_gpr_promo, null, false, component);
  }

  public static SnackbarGprPromoBinding bind(@NonNull View view) {
    // Same as the two-argument form, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackbarGprPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnackbarGprPromoBinding)bind(component, view, R.layout.snackbar_gpr_promo);
  }
}
