/*
 * Binds the bill_list_header layout and exposes its twelve views as final fields. These are the
 * selector row with its label and chevron, the order-mode switch, the overflow and top containers,
 * the voucher view, the subtitle, the teeth image and the included restaurant-info binding. The
 * static inflate overloads create the layout from its resource, optionally attaching it to a
 * parent, and bind wraps an existing root. The overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.bill.BillOrderModeSwitch;
import com.fenrero.helper.view.loyalty.VouchersSmallView;

public abstract class BillListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billSelector;

  @NonNull
  public final ImageView billSelectorChevron;

  @NonNull
  public final MaterialTextView billSelectorLabel;

  @NonNull
  public final BillOrderModeSwitch orderSwitch;

  @NonNull
  public final FrameLayout overflowContainer;

  @NonNull
  public final LinearLayout overflowLayout;

  @NonNull
  public final BillRestaurantInfoBinding restaurantInfo;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final ImageView teeth;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final VouchersSmallView vouchers;

  /**
   * Views come in alphabetical field order, not tree order. Several share a type, so a subclass
   * that passes them out of order still compiles but assigns the wrong views.
   */
  protected BillListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billSelector, ImageView billSelectorChevron, MaterialTextView billSelectorLabel,
      BillOrderModeSwitch orderSwitch, FrameLayout overflowContainer, LinearLayout overflowLayout,
      BillRestaurantInfoBinding restaurantInfo, MaterialTextView subtitle, ImageView teeth,
      FrameLayout topContainer, LinearLayout topLayout, VouchersSmallView vouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billSelector = billSelector;
    this.billSelectorChevron = billSelectorChevron;
    this.billSelectorLabel = billSelectorLabel;
    this.orderSwitch = orderSwitch;
    this.overflowContainer = overflowContainer;
    this.overflowLayout = overflowLayout;
    this.restaurantInfo = restaurantInfo;
    this.subtitle = subtitle;
    this.teeth = teeth;
    this.topContainer = topContainer;
    this.topLayout = topLayout;
    this.vouchers = vouchers;
  }

  @NonNull
  public static BillListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root, which also supplies its layout
    // params; the binding for the layout's root is returned.
    return ViewDataBinding.<BillListHeaderBinding>inflateInternal(inflater, R.layout.bill_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static BillListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and has no layout params derived from a
    // parent.
    return ViewDataBinding.<BillListHeaderBinding>inflateInternal(inflater, R.layout.bill_list_header, null, false, component);
  }

  @NonNull
  public static BillListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the bill_list_header layout id, so view is expected to be that
    // layout's root.
    return (BillListHeaderBinding)bind(component, view, R.layout.bill_list_header);
  }
}
