/*
 * Declares typed handles for the views of R.layout.fragment_sodexo_add: two CodeView fields,
 * cardNumber and smsCode, a subtitle, an OK text view and the enclosing ScrollView. Static
 * factories inflate or bind that layout. The overloads without a component use DataBindingUtil's
 * default component, and all of them end in ViewDataBinding.inflateInternal or bind.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.code.CodeView;

public abstract class FragmentSodexoAddBinding extends ViewDataBinding {
  @NonNull
  public final CodeView cardNumber;

  @NonNull
  public final MaterialTextView okBtn;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CodeView smsCode;

  @NonNull
  public final MaterialTextView subtitle;

  /**
   * Stores the views a subclass resolved; _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected FragmentSodexoAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeView cardNumber, MaterialTextView okBtn, ScrollView scroll, CodeView smsCode,
      MaterialTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.okBtn = okBtn;
    this.scroll = scroll;
    this.smsCode = smsCode;
    this.subtitle = subtitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, while a null root leaves it
   * unattached.
   */
  @NonNull
  public static FragmentSodexoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSodexoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSodexoAddBinding>inflateInternal(inflater, R.layout.fragment_sodexo_add, root, attachToRoot, component);
  }

  /**
   * Always inflates with no parent and attachToRoot false, leaving the caller to add the root view
   * somewhere.
   */
  @NonNull
  public static FragmentSodexoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSodexoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSodexoAddBinding>inflateInternal(inflater, R.layout.fragment_sodexo_add, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_sodexo_add, since the result is cast to this
   * binding type.
   */
  @NonNull
  public static FragmentSodexoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSodexoAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSodexoAddBinding)bind(component, view, R.layout.fragment_sodexo_add);
  }
}
