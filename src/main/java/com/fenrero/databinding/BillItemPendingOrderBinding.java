/*
 * Holds typed references to six views of the bill_item_pending_order layout: two ImageViews, a
 * plain View, a LinearLayout and two MaterialTextViews. It supplies the static entry points that
 * inflate that layout or bind an existing tree. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bill_item_pending_order, and each bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BillItemPendingOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * Held only as a View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout pendingItem;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  /**
   * The six views are stored in the fields of the same name, in argument order: arrow, divider,
   * icon, pendingItem, price, title. The top view passed as _root is handed to ViewDataBinding and
   * is not one of these fields.
   */
  protected BillItemPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View divider, ImageView icon, LinearLayout pendingItem, MaterialTextView price,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.divider = divider;
    this.icon = icon;
    this.pendingItem = pendingItem;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static BillItemPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BillItemPendingOrderBinding>inflateInternal(inflater, R.layout.bill_item_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view is returned detached and has no parent layout parameters yet.
    return ViewDataBinding.<BillItemPendingOrderBinding>inflateInternal(inflater, R.layout.bill_item_pending_order, null, false, component);
  }

  public static BillItemPendingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from bill_item_pending_order.
    return (BillItemPendingOrderBinding)bind(component, view, R.layout.bill_item_pending_order);
  }
}
