/*
 * Gives typed access to the three views of the snack_bar_wtg_promo layout: a top FrameLayout, a
 * LinearLayout content area and a text view. Every inflate and bind overload routes to the base
 * class with that layout id. The field named root is the outer FrameLayout; it is distinct from
 * the inflate parameter that is also called root.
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

public abstract class SnackBarWtgPromoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * The subclass fills this from bindings[0], so it is the same view as the binding's root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView text;

  /**
   * Arguments are stored in the given order; content and root are different view types, so a swap
   * fails to compile.
   */
  protected SnackBarWtgPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout root, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static SnackBarWtgPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackBarWtgPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<SnackBarWtgPromoBinding>inflateInternal(inflater, R.layout.snack_bar_wtg_promo, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarWtgPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackBarWtgPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.<SnackBarWtgPromoBinding>inflateInternal(inflater, R.layout.snack_bar_wtg_promo, null, false, component);
  }

  public static SnackBarWtgPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackBarWtgPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding the base class builds; the cast assumes it is this one.
    return (SnackBarWtgPromoBinding)bind(component, view, R.layout.snack_bar_wtg_promo);
  }
}
