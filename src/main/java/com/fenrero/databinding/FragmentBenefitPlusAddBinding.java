/*
 * Abstract binding for fragment_benefit_plus_add. It exposes nine final view references: a title,
 * two selector buttons, a CodeView, two text-input layouts each with an edit text, and a save
 * button. The protected constructor only stores what a subclass passes in, so the subclass alone
 * decides which view fills each field. The static inflate and bind overloads resolve the default
 * component when none is given and delegate to ViewDataBinding with this layout's id.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.code.CodeView;

public abstract class FragmentBenefitPlusAddBinding extends ViewDataBinding {
  @NonNull
  public final CodeView cardEdit;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameEditLayout;

  @NonNull
  public final TextInputEditText pwdEdit;

  @NonNull
  public final TextInputLayout pwdEditLayout;

  @NonNull
  public final MaterialTextView saveBtn;

  @NonNull
  public final MaterialTextView selectCardBtn;

  @NonNull
  public final MaterialTextView selectLoginBtn;

  @NonNull
  public final MaterialTextView title;

  /**
   * The parameters are in alphabetical order of field name, cardEdit first and title last, and a
   * subclass must match them by position. Four of them are MaterialTextView and two are
   * TextInputEditText, so swapping two of the same type still compiles but puts the wrong view in
   * a field.
   */
  protected FragmentBenefitPlusAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CodeView cardEdit, TextInputEditText nameEdit,
      TextInputLayout nameEditLayout, TextInputEditText pwdEdit, TextInputLayout pwdEditLayout,
      MaterialTextView saveBtn, MaterialTextView selectCardBtn, MaterialTextView selectLoginBtn,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEdit = cardEdit;
    this.nameEdit = nameEdit;
    this.nameEditLayout = nameEditLayout;
    this.pwdEdit = pwdEdit;
    this.pwdEditLayout = pwdEditLayout;
    this.saveBtn = saveBtn;
    this.selectCardBtn = selectCardBtn;
    this.selectLoginBtn = selectLoginBtn;
    this.title = title;
  }

  @NonNull
  public static FragmentBenefitPlusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and falls through to the deprecated overload, which does the
    // real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitPlusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_benefit_plus_add under the given parent and
    // returns its binding typed as this class.
    return ViewDataBinding.<FragmentBenefitPlusAddBinding>inflateInternal(inflater, R.layout.fragment_benefit_plus_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitPlusAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitPlusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no layout params taken from a
    // parent.
    return ViewDataBinding.<FragmentBenefitPlusAddBinding>inflateInternal(inflater, R.layout.fragment_benefit_plus_add, null, false, component);
  }

  public static FragmentBenefitPlusAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitPlusAddBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this view and layout id; the cast
    // assumes that layout matches.
    return (FragmentBenefitPlusAddBinding)bind(component, view, R.layout.fragment_benefit_plus_add);
  }
}
