/*
 * Holds typed references to the views of the profile_settings_item layout: a check icon, two text
 * views and the LinearLayout root. The static inflate overloads inflate that layout through the
 * data binding library and return the binding, and bind wraps a view already inflated from the
 * same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the ones marked deprecated. Every path
 * therefore reaches inflateInternal or the superclass bind with R.layout.profile_settings_item.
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

public abstract class ProfileSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView value;

  /**
   * Subclasses pass the views in the order icon, label, root, value. The fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected ProfileSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, MaterialTextView label, LinearLayout root, MaterialTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.label = label;
    this.root = root;
    this.value = value;
  }

  @NonNull
  public static ProfileSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSettingsItemBinding>inflateInternal(inflater, R.layout.profile_settings_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ProfileSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSettingsItemBinding>inflateInternal(inflater, R.layout.profile_settings_item, null, false, component);
  }

  public static ProfileSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileSettingsItemBinding)bind(component, view, R.layout.profile_settings_item);
  }
}
