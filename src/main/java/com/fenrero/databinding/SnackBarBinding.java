/*
 * Declares the snack bar layout's binding type, exposing its outer FrameLayout, inner content
 * LinearLayout and text view. Static inflate overloads create it from the snack_bar layout, either
 * under a parent or detached, and bind overloads wrap an already inflated view. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class SnackBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView text;

  /**
   * The fields are final and set only here, so each binding keeps the same three views for its
   * whole lifetime.
   */
  protected SnackBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout root, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackBarBinding>inflateInternal(inflater, R.layout.snack_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater builds no layout parameters for the root element, so the
    // caller must supply them when adding the view.
    return ViewDataBinding.<SnackBarBinding>inflateInternal(inflater, R.layout.snack_bar, null, false, component);
  }

  public static SnackBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnackBarBinding)bind(component, view, R.layout.snack_bar);
  }
}
