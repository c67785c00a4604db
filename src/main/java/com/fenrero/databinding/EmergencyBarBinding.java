/*
 * Holds references to the icon, link, root container and text of the emergency_bar layout and
 * provides factories that either inflate R.layout.emergency_bar or attach to a tree that already
 * exists. All inflate variants end in ViewDataBinding.inflateInternal and all bind variants end in
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled in when no component is
 * given. EmergencyBarBindingImpl creates the concrete instance and shows which slot of the mapped
 * view array feeds each field.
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

@SuppressWarnings({"unchecked","deprecation"})
public abstract class EmergencyBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView link;

  // The LinearLayout at the top of emergency_bar; not the same as the parameter named root in the
  // inflate methods, which is the parent ViewGroup.
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView text;

  // Field values arrive in the order icon, link, root, text, which is not the order of their slots
  // in the mapped view array.
  protected EmergencyBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialTextView link, LinearLayout root, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.link = link;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static EmergencyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the prospective parent, not the root field; when it is null, attachToRoot has
    // no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyBarBinding>inflateInternal(inflater, R.layout.emergency_bar, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone bar that the caller must place in the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmergencyBarBinding>inflateInternal(inflater, R.layout.emergency_bar, null, false, component);
  }

  @NonNull
  public static EmergencyBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result because the base bind returns the general ViewDataBinding type.
    return (EmergencyBarBinding)bind(component, view, R.layout.emergency_bar);
  }
}
