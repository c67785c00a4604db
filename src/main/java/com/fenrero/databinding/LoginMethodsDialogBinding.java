/*
 * Exposes the two login-option text views of the login_methods_dialog layout as typed fields, with
 * static factories to inflate the layout or bind an existing view of it. Every factory passes
 * R.layout.login_methods_dialog and a component to ViewDataBinding, which builds the concrete
 * subclass and fills emailLoginBtn and facebookLoginBtn through the protected constructor.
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

public abstract class LoginMethodsDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView emailLoginBtn;

  @NonNull
  public final MaterialTextView facebookLoginBtn;

  /**
   * The subclass passes the views in this order, email before facebook. This is the alphabetical
   * field order and differs from their slot order in the layout.
   */
  protected LoginMethodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView emailLoginBtn, MaterialTextView facebookLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLoginBtn = emailLoginBtn;
    this.facebookLoginBtn = facebookLoginBtn;
  }

  /**
   * Supplies DataBindingUtil's default component, null unless installed, and delegates to the
   * overload that takes one.
   */
  @NonNull
  public static LoginMethodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; with attachToRoot true the inflated dialog view is added to root.
   */
  @NonNull
  @Deprecated
  public static LoginMethodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginMethodsDialogBinding>inflateInternal(inflater, R.layout.login_methods_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned view, for
   * example as a dialog's content.
   */
  @NonNull
  public static LoginMethodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginMethodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginMethodsDialogBinding>inflateInternal(inflater, R.layout.login_methods_dialog, null, false, component);
  }

  /**
   * Binds views of an already inflated login_methods_dialog hierarchy instead of inflating new
   * ones.
   */
  public static LoginMethodsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginMethodsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by this layout id, which is why the cast to this type holds.
    return (LoginMethodsDialogBinding)bind(component, view, R.layout.login_methods_dialog);
  }
}
