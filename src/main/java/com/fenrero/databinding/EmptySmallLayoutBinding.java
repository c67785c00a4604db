/*
 * Holds the icon, root container and title of the empty_small_layout layout and provides static
 * factories keyed on R.layout.empty_small_layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind. Any overload
 * called without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. The instance returned is the concrete subclass that the mapper
 * registers for this layout.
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
 * Suppresses the unchecked cast warning from inflateInternal and the warnings from calling the
 * deprecated overloads.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class EmptySmallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  // The LinearLayout exposed as root; in the inflate methods, root instead names the parent.
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  // The subclass supplies the three views it located, and the final fields keep them for the life
  // of the binding.
  protected EmptySmallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static EmptySmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the inflated top element loses its layout parameters, and attachToRoot is
    // ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptySmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptySmallLayoutBinding>inflateInternal(inflater, R.layout.empty_small_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptySmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptySmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptySmallLayoutBinding>inflateInternal(inflater, R.layout.empty_small_layout, null, false, component);
  }

  @NonNull
  public static EmptySmallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptySmallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from empty_small_layout; the base result is cast to this type.
    return (EmptySmallLayoutBinding)bind(component, view, R.layout.empty_small_layout);
  }
}
