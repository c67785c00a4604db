/*
 * Holds typed references to the seven views of the bill_item_digital layout, and gives static ways
 * to create or find such a holder. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.bill_item_digital. The bind overloads wrap a view tree that is already inflated.
 * The short overloads pass DataBindingUtil.getDefaultComponent() as the binding component. The
 * constructor only stores the views it is given, so the caller of that protected constructor
 * decides which view lands in which field.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class BillItemDigitalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView currency;

  @NonNull
  public final MaterialTextView infoBox;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. Each view
   * argument is stored in the field of the same name, so argument order must match the field each
   * view belongs in.
   */
  protected BillItemDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView currency, MaterialTextView infoBox, MaterialTextView price,
      LinearLayout priceLayout, LinearLayout root, MaterialTextView subtitle,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.infoBox = infoBox;
    this.price = price;
    this.priceLayout = priceLayout;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static BillItemDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This goes through the four-argument overload, which differs only in taking the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only and the inflated tree is not
    // added to it.
    return ViewDataBinding.<BillItemDigitalBinding>inflateInternal(inflater, R.layout.bill_item_digital, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the top view gets no parent layout parameters until it is
    // placed in a container.
    return ViewDataBinding.<BillItemDigitalBinding>inflateInternal(inflater, R.layout.bill_item_digital, null, false, component);
  }

  public static BillItemDigitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemDigitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a tree inflated from bill_item_digital.
    return (BillItemDigitalBinding)bind(component, view, R.layout.bill_item_digital);
  }
}
