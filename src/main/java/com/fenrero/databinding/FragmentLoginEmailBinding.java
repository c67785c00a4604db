/*
 * Binds the fragment_login_email layout to a typed object that exposes the title, subtitle, an
 * email TextInputEditText inside its TextInputLayout, the confirmBtn, the ScrollView and the
 * binding of an included top bar. The inflate overloads create the views from
 * R.layout.fragment_login_email, and bind wraps a view that is already inflated. The variants
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking variants. A subclass provides every reference through the protected
 * constructor, and the final fields keep them unchanged.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView confirmBtn;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailEditLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Holds the included layout's own binding rather than a View, so the top bar's widgets are
   * reached through topBar's fields.
   */
  @NonNull
  public final TopBarBinding topBar;

  /**
   * Arguments follow alphabetical field order, with topBar last. A subclass must match this order
   * because several parameters share the MaterialTextView type, and a swap would not be caught at
   * compile time.
   */
  protected FragmentLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView confirmBtn, TextInputEditText emailEdit, TextInputLayout emailEditLayout,
      ScrollView scroll, MaterialTextView subtitle, MaterialTextView title, TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.emailEdit = emailEdit;
    this.emailEditLayout = emailEditLayout;
    this.scroll = scroll;
    this.subtitle = subtitle;
    this.title = title;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated ScrollView-containing root is added to root; the binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the root unattached and its XML layout parameters unresolved.
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, null, false, component);
  }

  public static FragmentLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login_email layout; the result is cast to
    // this type.
    return (FragmentLoginEmailBinding)bind(component, view, R.layout.fragment_login_email);
  }
}
