/*
 * Exposes the views of the menu_modifier layout as public final fields and creates a binding for
 * that layout, either by inflating it or by attaching to a view already inflated from it. Each
 * inflate and bind overload ends in a ViewDataBinding call that carries R.layout.menu_modifier.
 * The concrete binding returned from that call fills the six view fields through the protected
 * constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class MenuModifierBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final LinearLayout innerModifiersContainer;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final MaterialTextView requiredLabel;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Arguments arrive in alphabetical field order, not layout order. A subclass must pass each view
   * in its matching slot, because the fields are final and are set only here.
   */
  protected MenuModifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description, LinearLayout innerModifiersContainer, LinearLayout itemsLayout,
      MaterialTextView requiredLabel, MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.innerModifiersContainer = innerModifiersContainer;
    this.itemsLayout = itemsLayout;
    this.requiredLabel = requiredLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static MenuModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuModifierBinding>inflateInternal(inflater, R.layout.menu_modifier, root, attachToRoot, component);
  }

  @NonNull
  public static MenuModifierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and layout params from a parent are
    // not applied; the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuModifierBinding>inflateInternal(inflater, R.layout.menu_modifier, null, false, component);
  }

  public static MenuModifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuModifierBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a menu_modifier layout, since the result is cast straight to
    // this type.
    return (MenuModifierBinding)bind(component, view, R.layout.menu_modifier);
  }
}
