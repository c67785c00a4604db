/*
 * Gives typed access to the bill_list_data_header layout. It combines five plain views for an
 * empty-state panel with three fields that are themselves bindings of included layouts. The
 * inflate and bind overloads route through ViewDataBinding to a concrete subclass that fills these
 * final fields. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly.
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

public abstract class BillListDataHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MaterialTextView emptyMenuBtn;

  @NonNull
  public final MaterialTextView emptyMsg;

  @NonNull
  public final MaterialTextView emptyTitle;

  /**
   * Holds the binding of an included layout rather than a view. Its views are reached through its
   * own fields, and the concrete subclass forwards invalidation, pending checks, lifecycle owner
   * and execution to it.
   */
  @NonNull
  public final BillItemOrderEditBinding orderEditItem;

  @NonNull
  public final BillItemOrderTitleBinding orderTitleItem;

  @NonNull
  public final BillItemSelectAllBinding selectAllItem;

  /**
   * Assigns the five views and the three included bindings once each. The subclass passes 3 as
   * _localFieldCount, one for each included binding.
   */
  protected BillListDataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout emptyLayout, MaterialTextView emptyMenuBtn,
      MaterialTextView emptyMsg, MaterialTextView emptyTitle,
      BillItemOrderEditBinding orderEditItem, BillItemOrderTitleBinding orderTitleItem,
      BillItemSelectAllBinding selectAllItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyMenuBtn = emptyMenuBtn;
    this.emptyMsg = emptyMsg;
    this.emptyTitle = emptyTitle;
    this.orderEditItem = orderEditItem;
    this.orderTitleItem = orderTitleItem;
    this.selectAllItem = selectAllItem;
  }

  @NonNull
  public static BillListDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the header is added to root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillListDataHeaderBinding>inflateInternal(inflater, R.layout.bill_list_data_header, root, attachToRoot, component);
  }

  @NonNull
  public static BillListDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the header view itself.
    return ViewDataBinding.<BillListDataHeaderBinding>inflateInternal(inflater, R.layout.bill_list_data_header, null, false, component);
  }

  @NonNull
  public static BillListDataHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListDataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bill_list_data_header, the layout id passed to
    // the base bind.
    return (BillListDataHeaderBinding)bind(component, view, R.layout.bill_list_data_header);
  }
}
