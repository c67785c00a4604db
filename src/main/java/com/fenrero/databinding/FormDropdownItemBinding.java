/*
 * Abstract typed binding for the form_dropdown_item layout; it declares no view fields and
 * provides only static factories. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass this layout's id to
 * inflateInternal, and bind goes through ViewDataBinding.bind and casts the result.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public abstract class FormDropdownItemBinding extends ViewDataBinding {
  /**
   * The implementing class passes 0 for _localFieldCount because it observes nothing.
   */
  protected FormDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FormDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormDropdownItemBinding>inflateInternal(inflater, R.layout.form_dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, and no parent
    // supplies layout params for it.
    return ViewDataBinding.<FormDropdownItemBinding>inflateInternal(inflater, R.layout.form_dropdown_item, null, false, component);
  }

  public static FormDropdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormDropdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was made from form_dropdown_item.
    return (FormDropdownItemBinding)bind(component, view, R.layout.form_dropdown_item);
  }
}
