/*
 * Declares the single view field of the tip manager layout, a FrameLayout tipViewContainer, and
 * the static ways to inflate or bind it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. inflate ends in ViewDataBinding.inflateInternal with
 * R.layout.tip_manager_view, and bind casts the result of ViewDataBinding.bind for an existing
 * view.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public abstract class TipManagerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tipViewContainer;

  protected TipManagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tipViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipViewContainer = tipViewContainer;
  }

  @NonNull
  public static TipManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root here is the optional parent; when attachToRoot is true, the inflated views are added to
    // it.
    return ViewDataBinding.<TipManagerViewBinding>inflateInternal(inflater, R.layout.tip_manager_view, root, attachToRoot, component);
  }

  @NonNull
  public static TipManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and leaves placing the root view to the caller.
    return ViewDataBinding.<TipManagerViewBinding>inflateInternal(inflater, R.layout.tip_manager_view, null, false, component);
  }

  public static TipManagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipManagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from R.layout.tip_manager_view.
    return (TipManagerViewBinding)bind(component, view, R.layout.tip_manager_view);
  }
}
