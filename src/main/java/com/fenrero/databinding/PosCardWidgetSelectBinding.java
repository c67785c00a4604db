/*
 * Exposes four views of the pos_card_widget_select layout as public final fields, with static
 * inflate and bind helpers for that layout id. The root view has no field here, so callers reach
 * it through getRoot. The two- and three-argument inflate calls and the one-argument bind call
 * forward to their deprecated counterparts using DataBindingUtil's default component, and those
 * reach inflateInternal or the ViewDataBinding bind.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class PosCardWidgetSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialAutoCompleteTextView edit;

  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final MaterialTextView error;

  /**
   * The subclass passes description, edit, editLayout and error in this order; each is stored once
   * and never reassigned.
   */
  protected PosCardWidgetSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description, MaterialAutoCompleteTextView edit, TextInputLayout editLayout,
      MaterialTextView error) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.edit = edit;
    this.editLayout = editLayout;
    this.error = error;
  }

  @NonNull
  public static PosCardWidgetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only the intended parent; with attachToRoot false it still supplies layout params
    // but the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and its no-parent sibling name the layout id for inflation, so a layout
    // rename touches them alone.
    return ViewDataBinding.<PosCardWidgetSelectBinding>inflateInternal(inflater, R.layout.pos_card_widget_select, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardWidgetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot yield a detached view without parent layout params.
    return ViewDataBinding.<PosCardWidgetSelectBinding>inflateInternal(inflater, R.layout.pos_card_widget_select, null, false, component);
  }

  public static PosCardWidgetSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardWidgetSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a pos_card_widget_select
    // layout.
    return (PosCardWidgetSelectBinding)bind(component, view, R.layout.pos_card_widget_select);
  }
}
