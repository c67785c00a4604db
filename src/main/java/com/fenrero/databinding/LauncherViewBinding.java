/*
 * Gives typed access to the launcher_view layout through static inflate and bind factories, with
 * no view fields. Every factory passes a component, or the default one from DataBindingUtil, to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.launcher_view, and the
 * library returns the concrete subclass.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public abstract class LauncherViewBinding extends ViewDataBinding {
  /**
   * Takes no views, because the layout exposes none by id.
   */
  protected LauncherViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, null unless one was set, then delegates.
   */
  @NonNull
  public static LauncherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LauncherViewBinding>inflateInternal(inflater, R.layout.launcher_view, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parented form but with a null root and no attaching, so the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LauncherViewBinding>inflateInternal(inflater, R.layout.launcher_view, null, false, component);
  }

  public static LauncherViewBinding bind(@NonNull View view) {
    // Binds an already inflated launcher_view hierarchy; the layout id in the overload below picks
    // the subclass that makes the cast hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LauncherViewBinding)bind(component, view, R.layout.launcher_view);
  }
}
