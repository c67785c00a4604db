/*
 * Holds typed references to the icon, the label and the top LinearLayout of the
 * bill_item_order_edit layout. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a tree inflated
 * earlier. The short forms supply DataBindingUtil.getDefaultComponent() and then defer to the
 * deprecated forms that take the component explicitly.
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

public abstract class BillItemOrderEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final LinearLayout root;

  /**
   * The three views are stored in the fields of the same name. The other arguments go unchanged to
   * ViewDataBinding, so the caller fixes which view becomes icon, label or root.
   */
  protected BillItemOrderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialTextView label, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.root = root;
  }

  @NonNull
  public static BillItemOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BillItemOrderEditBinding>inflateInternal(inflater, R.layout.bill_item_order_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the top view gets no parent layout parameters at this
    // point.
    return ViewDataBinding.<BillItemOrderEditBinding>inflateInternal(inflater, R.layout.bill_item_order_edit, null, false, component);
  }

  public static BillItemOrderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemOrderEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from bill_item_order_edit.
    return (BillItemOrderEditBinding)bind(component, view, R.layout.bill_item_order_edit);
  }
}
