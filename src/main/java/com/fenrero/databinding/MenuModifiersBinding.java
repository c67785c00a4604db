/*
 * Wraps the menu_modifiers layout, exposing its single modifiersContainer view, and creates that
 * binding by inflating the layout or by binding an already inflated root. Every overload hands
 * R.layout.menu_modifiers to ViewDataBinding, which returns the concrete binding that fills the
 * field through the constructor.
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

import com.fenrero.R;

public abstract class MenuModifiersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout modifiersContainer;

  /**
   * The container reaches this class only through this constructor, and the field is final, so it
   * cannot be replaced later.
   */
  protected MenuModifiersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout modifiersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifiersContainer = modifiersContainer;
  }

  @NonNull
  public static MenuModifiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuModifiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuModifiersBinding>inflateInternal(inflater, R.layout.menu_modifiers, root, attachToRoot, component);
  }

  @NonNull
  public static MenuModifiersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root has no parent layout params until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuModifiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuModifiersBinding>inflateInternal(inflater, R.layout.menu_modifiers, null, false, component);
  }

  public static MenuModifiersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuModifiersBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of a menu_modifiers layout, as the result is cast
    // directly.
    return (MenuModifiersBinding)bind(component, view, R.layout.menu_modifiers);
  }
}
