/*
 * Wraps the pos_card_widget_text layout, whose root is a MaterialTextView exposed as the public
 * root field. Static inflate overloads reach inflateInternal with this layout id and static bind
 * overloads reach the ViewDataBinding bind; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class PosCardWidgetTextBinding extends ViewDataBinding {
  /**
   * The same view that getRoot returns, already typed as a MaterialTextView.
   */
  @NonNull
  public final MaterialTextView root;

  protected PosCardWidgetTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static PosCardWidgetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root provides layout params, and attachToRoot true also adds the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCardWidgetTextBinding>inflateInternal(inflater, R.layout.pos_card_widget_text, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardWidgetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false produce a detached text view.
    return ViewDataBinding.<PosCardWidgetTextBinding>inflateInternal(inflater, R.layout.pos_card_widget_text, null, false, component);
  }

  public static PosCardWidgetTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardWidgetTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only if the view is the root of a pos_card_widget_text layout, since the result is
    // cast to this type.
    return (PosCardWidgetTextBinding)bind(component, view, R.layout.pos_card_widget_text);
  }
}
