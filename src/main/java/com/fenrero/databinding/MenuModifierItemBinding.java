/*
 * Holds the nine views of the menu_modifier_item layout, counting the root row, and offers inflate
 * and bind entry points for it. Each entry point resolves through ViewDataBinding with
 * R.layout.menu_modifier_item. The binding returned there passes the located views into the
 * protected constructor, which is the only place the final fields are assigned.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class MenuModifierItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView checkIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  /**
   * The layout root itself: the concrete binding fills this from slot 0 of its bindings array, so
   * it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final LinearLayout plusMinusLayout;

  @NonNull
  public final MaterialTextView price;

  /**
   * Parameters follow alphabetical field order. A subclass has to pass each located view in the
   * matching position, since two ImageView slots and several TextView slots sit side by side and
   * the types alone will not catch a swap.
   */
  protected MenuModifierItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView checkIcon, ImageView image, ImageView image2, LinearLayout item,
      ImageView minusBtn, MaterialTextView name, ImageView plusBtn, LinearLayout plusMinusLayout,
      MaterialTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.image = image;
    this.image2 = image2;
    this.item = item;
    this.minusBtn = minusBtn;
    this.name = name;
    this.plusBtn = plusBtn;
    this.plusMinusLayout = plusMinusLayout;
    this.price = price;
  }

  @NonNull
  public static MenuModifierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuModifierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuModifierItemBinding>inflateInternal(inflater, R.layout.menu_modifier_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuModifierItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container, for example a list of modifier rows, on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuModifierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuModifierItemBinding>inflateInternal(inflater, R.layout.menu_modifier_item, null, false, component);
  }

  public static MenuModifierItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuModifierItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be a menu_modifier_item root for the cast to this type to hold.
    return (MenuModifierItemBinding)bind(component, view, R.layout.menu_modifier_item);
  }
}
