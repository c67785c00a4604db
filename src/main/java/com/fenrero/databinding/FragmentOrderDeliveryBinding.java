/*
 * Defines the typed view holder for fragment_order_delivery. It exposes the restaurant name and
 * address text, the map link, the payment button and the takewayTimesContainer layout as final
 * fields, assigned once in the protected constructor. The inflate overloads create the tree from
 * that layout resource, and the bind overloads wrap an existing view. Both go through
 * ViewDataBinding with the same layout id and use the default DataBindingUtil component unless one
 * is given.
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

public abstract class FragmentOrderDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mapLink;

  @NonNull
  public final MaterialTextView paymentBtn;

  @NonNull
  public final MaterialTextView restaurantAddress;

  @NonNull
  public final MaterialTextView restaurantName;

  @NonNull
  public final LinearLayout takewayTimesContainer;

  /**
   * Parameters come in alphabetical field order rather than layout order, and the implementation
   * maps each array slot onto the matching parameter.
   */
  protected FragmentOrderDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView mapLink, MaterialTextView paymentBtn,
      MaterialTextView restaurantAddress, MaterialTextView restaurantName,
      LinearLayout takewayTimesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapLink = mapLink;
    this.paymentBtn = paymentBtn;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.takewayTimesContainer = takewayTimesContainer;
  }

  @NonNull
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout parameters and takes the root only when attachToRoot is true.
    return ViewDataBinding.<FragmentOrderDeliveryBinding>inflateInternal(inflater, R.layout.fragment_order_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a root that is not yet in any hierarchy.
    return ViewDataBinding.<FragmentOrderDeliveryBinding>inflateInternal(inflater, R.layout.fragment_order_delivery, null, false, component);
  }

  public static FragmentOrderDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_delivery.
    return (FragmentOrderDeliveryBinding)bind(component, view, R.layout.fragment_order_delivery);
  }
}
