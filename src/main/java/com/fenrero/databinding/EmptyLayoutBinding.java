/*
 * Gives typed access to the five views of the empty_layout layout (button, icon, root container,
 * subtitle and title) and builds instances either by inflating R.layout.empty_layout or by
 * wrapping a tree that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * returned object is the concrete subclass that the data-binding mapper registers for this layout
 * id.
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

/**
 * Suppresses warnings from the unchecked generic inflateInternal call and from delegation to the
 * deprecated overloads.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView button;

  @NonNull
  public final ImageView icon;

  // A LinearLayout exposed under the name root; the inflate parameter of the same name is the
  // parent ViewGroup instead.
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  // All five references are set here once and are final, so a new binding is needed to point at a
  // different tree.
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView button, ImageView icon, LinearLayout root, MaterialTextView subtitle,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to it; with attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from empty_layout and casts the result to this type.
    return (EmptyLayoutBinding)bind(component, view, R.layout.empty_layout);
  }
}
