/*
 * Exposes btnsContainer, the LinearLayout inside layout ui_buttons_view, as a final field. Static
 * factories inflate that layout or bind to a view already inflated from it. The overloads without
 * a component fill in DataBindingUtil's default one, and every factory ends in a ViewDataBinding
 * helper keyed by R.layout.ui_buttons_view.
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

import com.fenrero.R;

public abstract class UiButtonsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnsContainer;

  /**
   * btnsContainer is assigned once from a view the subclass has already found.
   */
  protected UiButtonsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsContainer = btnsContainer;
  }

  @NonNull
  public static UiButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiButtonsViewBinding>inflateInternal(inflater, R.layout.ui_buttons_view, root, attachToRoot, component);
  }

  @NonNull
  public static UiButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<UiButtonsViewBinding>inflateInternal(inflater, R.layout.ui_buttons_view, null, false, component);
  }

  public static UiButtonsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiButtonsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated ui_buttons_view layout.
    return (UiButtonsViewBinding)bind(component, view, R.layout.ui_buttons_view);
  }
}
