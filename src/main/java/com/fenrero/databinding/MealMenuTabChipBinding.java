/*
 * Exposes no child views, only the root of the meal menu tab chip layout, and supplies static
 * factories to inflate that layout or bind to an already inflated root. The non-deprecated
 * overloads fill in the default binding component and forward to the deprecated ones, which call
 * into ViewDataBinding with the layout id.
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

public abstract class MealMenuTabChipBinding extends ViewDataBinding {
  protected MealMenuTabChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MealMenuTabChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealMenuTabChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<MealMenuTabChipBinding>inflateInternal(inflater, R.layout.meal_menu_tab_chip, root, attachToRoot, component);
  }

  @NonNull
  public static MealMenuTabChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealMenuTabChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MealMenuTabChipBinding>inflateInternal(inflater, R.layout.meal_menu_tab_chip, null, false, component);
  }

  /**
   * Works only on a view inflated from meal_menu_tab_chip, since the result is cast to this type.
   */
  public static MealMenuTabChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MealMenuTabChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (MealMenuTabChipBinding)bind(component, view, R.layout.meal_menu_tab_chip);
  }
}
