/*
 * Gives typed access to a CodeEditText and its MaterialTextView label in
 * R.layout.code_view_benefit_plus_card_code. The inflate overloads create a new tree, and the bind
 * overloads wrap an existing one. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). Every factory ends in ViewDataBinding, which builds the
 * concrete subclass that fills both fields through the protected constructor.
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

public abstract class CodeViewBenefitPlusCardCodeBinding extends ViewDataBinding {
  @NonNull
  public final CodeEditText codeEdit;

  @NonNull
  public final MaterialTextView codeLabel;

  /**
   * Stores the two views after the base constructor records the component, the root and the local
   * field count. Subclasses pass the edit view first and the label second.
   */
  protected CodeViewBenefitPlusCardCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CodeEditText codeEdit, MaterialTextView codeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.codeLabel = codeLabel;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters; with true, the tree is
   * also attached.
   */
  @NonNull
  public static CodeViewBenefitPlusCardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeViewBenefitPlusCardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodeViewBenefitPlusCardCodeBinding>inflateInternal(inflater, R.layout.code_view_benefit_plus_card_code, root, attachToRoot, component);
  }

  @NonNull
  public static CodeViewBenefitPlusCardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, forwarding the given component.
   */
  @NonNull
  @Deprecated
  public static CodeViewBenefitPlusCardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CodeViewBenefitPlusCardCodeBinding>inflateInternal(inflater, R.layout.code_view_benefit_plus_card_code, null, false, component);
  }

  public static CodeViewBenefitPlusCardCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result; the view must be the root of this layout.
   */
  @Deprecated
  public static CodeViewBenefitPlusCardCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CodeViewBenefitPlusCardCodeBinding)bind(component, view, R.layout.code_view_benefit_plus_card_code);
  }
}
