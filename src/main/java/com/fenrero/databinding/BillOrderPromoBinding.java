/*
 * Binds the bill_order_promo layout and keeps its frame container and two image views, one named
 * as the arrow and one as the text, as final fields. The static inflate overloads create the
 * layout, and bind attaches to an existing root. The overloads without a component argument
 * forward to the deprecated ones and pass DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public abstract class BillOrderPromoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout billOrderPromo;

  @NonNull
  public final ImageView billOrderPromoArrow;

  @NonNull
  public final ImageView billOrderPromoText;

  /**
   * Fields follow the parameter order. Both images share a type, so swapped arguments would still
   * compile.
   */
  protected BillOrderPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout billOrderPromo, ImageView billOrderPromoArrow, ImageView billOrderPromoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billOrderPromo = billOrderPromo;
    this.billOrderPromoArrow = billOrderPromoArrow;
    this.billOrderPromoText = billOrderPromoText;
  }

  @NonNull
  public static BillOrderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot the inflated root is added to root, which also supplies its layout params.
    return ViewDataBinding.<BillOrderPromoBinding>inflateInternal(inflater, R.layout.bill_order_promo, root, attachToRoot, component);
  }

  @NonNull
  public static BillOrderPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<BillOrderPromoBinding>inflateInternal(inflater, R.layout.bill_order_promo, null, false, component);
  }

  @NonNull
  public static BillOrderPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the bill_order_promo layout id, so view should be that layout's
    // root.
    return (BillOrderPromoBinding)bind(component, view, R.layout.bill_order_promo);
  }
}
