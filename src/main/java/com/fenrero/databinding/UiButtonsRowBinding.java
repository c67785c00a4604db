/*
 * Exposes the views of layout ui_buttons_row as final fields: two MaterialTextView buttons and a
 * spacer view between them. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in a ViewDataBinding helper keyed
 * by R.layout.ui_buttons_row, and the overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class UiButtonsRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btn1;

  @NonNull
  public final MaterialTextView btn2;

  @NonNull
  public final View spaceBetween;

  /**
   * The fields are set once here from views the subclass has already located. _localFieldCount is
   * the number of observed fields and is passed straight on to ViewDataBinding.
   */
  protected UiButtonsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btn1, MaterialTextView btn2, View spaceBetween) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.spaceBetween = spaceBetween;
  }

  @NonNull
  public static UiButtonsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiButtonsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiButtonsRowBinding>inflateInternal(inflater, R.layout.ui_buttons_row, root, attachToRoot, component);
  }

  @NonNull
  public static UiButtonsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiButtonsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached and without parent layout
    // params.
    return ViewDataBinding.<UiButtonsRowBinding>inflateInternal(inflater, R.layout.ui_buttons_row, null, false, component);
  }

  public static UiButtonsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiButtonsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated ui_buttons_row layout.
    return (UiButtonsRowBinding)bind(component, view, R.layout.ui_buttons_row);
  }
}
