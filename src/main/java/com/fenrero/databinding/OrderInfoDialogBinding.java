/*
 * Exposes the icon, title, subtitle, divider, items container and OK button of the
 * order_info_dialog layout as final fields. Instances come from inflate, which inflates that
 * layout, or from bind, which wraps an existing view of it. Both use ViewDataBinding with
 * R.layout.order_info_dialog and fall back to DataBindingUtil's default component. A subclass
 * locates the six views and passes them to the protected constructor in alphabetical field order.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class OrderInfoDialogBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final MaterialTextView okBtn;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Only subclasses call this. It stores the six views exactly as received, in the order divider,
   * icon, itemsContainer, okBtn, subtitle, title, which subclasses must follow.
   */
  protected OrderInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, LinearLayout itemsContainer, MaterialTextView okBtn,
      MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.itemsContainer = itemsContainer;
    this.okBtn = okBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static OrderInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflation unchanged, and a true attachToRoot adds the dialog
    // layout to root.
    return ViewDataBinding.<OrderInfoDialogBinding>inflateInternal(inflater, R.layout.order_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OrderInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which suits content that is handed to a dialog
    // afterwards.
    return ViewDataBinding.<OrderInfoDialogBinding>inflateInternal(inflater, R.layout.order_info_dialog, null, false, component);
  }

  public static OrderInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from order_info_dialog, because bind resolves the binding by
    // that layout id.
    return (OrderInfoDialogBinding)bind(component, view, R.layout.order_info_dialog);
  }
}
