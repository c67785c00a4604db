/*
 * Exposes the root LinearLayout and the title text view of the gastro marker layout, plus the
 * static factories that produce a binding for it. The short overloads supply the default binding
 * component. The deprecated overloads take an explicit component and call inflateInternal or the
 * base bind with the marker_gastro layout id. A subclass must hand both views to the protected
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

public abstract class MarkerGastroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * The local field count goes straight to the base class; the two view references are final and
   * stay fixed for the binding's life.
   */
  protected MarkerGastroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static MarkerGastroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerGastroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the one-argument overloads use a
    // null root with false.
    return ViewDataBinding.<MarkerGastroBinding>inflateInternal(inflater, R.layout.marker_gastro, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerGastroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerGastroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerGastroBinding>inflateInternal(inflater, R.layout.marker_gastro, null, false, component);
  }

  public static MarkerGastroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerGastroBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for this view using the marker_gastro layout id, and
    // the result is cast to this type.
    return (MarkerGastroBinding)bind(component, view, R.layout.marker_gastro);
  }
}
