/*
 * Exposes the top_bar layout's back button ImageView and its root LinearLayout as final fields.
 * Static inflate and bind overloads add DataBindingUtil's default component and forward to
 * deprecated overloads that pass R.layout.top_bar to ViewDataBinding.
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

import com.fenrero.R;

public abstract class TopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * The layout's own top view; the static inflate parameter also named root is the parent
   * container instead.
   */
  @NonNull
  public final LinearLayout root;

  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.root = root;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the bar.
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the bar gets no container layout parameters.
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, null, false, component);
  }

  public static TopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated top_bar tree instead of inflating a new one.
    return (TopBarBinding)bind(component, view, R.layout.top_bar);
  }
}
