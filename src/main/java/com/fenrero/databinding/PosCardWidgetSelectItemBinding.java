/*
 * Gives typed access to the pos_card_widget_select_item layout through static inflate and bind
 * helpers. It declares no view fields, so the inflated root is reached only through getRoot. The
 * non-deprecated helpers add DataBindingUtil's default component and forward to the deprecated
 * ones, which call inflateInternal or the ViewDataBinding bind with this layout id.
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

public abstract class PosCardWidgetSelectItemBinding extends ViewDataBinding {
  /**
   * Only the root and field count reach ViewDataBinding, since this binding holds no child view
   * references.
   */
  protected PosCardWidgetSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PosCardWidgetSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCardWidgetSelectItemBinding>inflateInternal(inflater, R.layout.pos_card_widget_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardWidgetSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<PosCardWidgetSelectItemBinding>inflateInternal(inflater, R.layout.pos_card_widget_select_item, null, false, component);
  }

  public static PosCardWidgetSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardWidgetSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a pos_card_widget_select_item layout.
    return (PosCardWidgetSelectItemBinding)bind(component, view, R.layout.pos_card_widget_select_item);
  }
}
