/*
 * Declares the binding type for the code_view_sodexo_sms layout and exposes its code edit field
 * and its label as public final fields. The inflate overloads inflate that layout, with or without
 * a parent, through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is
 * already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. A subclass
 * supplies the two views through the protected constructor.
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
import com.fenrero.helper.view.code.CodeEditText;

public abstract class CodeViewSodexoSmsBinding extends ViewDataBinding {
  @NonNull
  public final CodeEditText codeEdit;

  @NonNull
  public final MaterialTextView codeLabel;

  protected CodeViewSodexoSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeEditText codeEdit, MaterialTextView codeLabel) {
    // _localFieldCount is the number of observed fields the superclass tracks, and
    // CodeViewSodexoSmsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.codeLabel = codeLabel;
  }

  @NonNull
  public static CodeViewSodexoSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeViewSodexoSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodeViewSodexoSmsBinding>inflateInternal(inflater, R.layout.code_view_sodexo_sms, root, attachToRoot, component);
  }

  @NonNull
  public static CodeViewSodexoSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeViewSodexoSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<CodeViewSodexoSmsBinding>inflateInternal(inflater, R.layout.code_view_sodexo_sms, null, false, component);
  }

  public static CodeViewSodexoSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodeViewSodexoSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from code_view_sodexo_sms, which is the layout id
    // passed along with it.
    return (CodeViewSodexoSmsBinding)bind(component, view, R.layout.code_view_sodexo_sms);
  }
}
