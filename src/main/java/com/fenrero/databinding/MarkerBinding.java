/*
 * Exposes the badge and logo images and the title text of the marker layout as typed fields, with
 * static factories to inflate R.layout.marker or bind an existing view of it. The factories
 * resolve a component, the default from DataBindingUtil if none is given, and hand it to
 * ViewDataBinding, which builds the concrete subclass and assigns the three views through the
 * protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class MarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView title;

  /**
   * Expects views in alphabetical field order, badge, logo, then title; a subclass passing them
   * otherwise would put a view in the wrong field.
   */
  protected MarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, ImageView logo, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.logo = logo;
    this.title = title;
  }

  /**
   * Uses the default component, null unless one was installed, and forwards to the four-argument
   * form.
   */
  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerBinding>inflateInternal(inflater, R.layout.marker, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root has no container layout
   * params.
   */
  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerBinding>inflateInternal(inflater, R.layout.marker, null, false, component);
  }

  /**
   * Binds an existing marker hierarchy; the overload below looks it up by layout id, so the cast
   * matches this type.
   */
  public static MarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarkerBinding)bind(component, view, R.layout.marker);
  }
}
