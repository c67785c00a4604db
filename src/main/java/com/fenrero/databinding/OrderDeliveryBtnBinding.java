/*
 * Gives typed access to the item container, radio button and time text of the order_delivery_btn
 * layout. Instances come from the inflate overloads, which inflate that layout, or from bind,
 * which wraps an existing view of it. Each path reaches ViewDataBinding with
 * R.layout.order_delivery_btn, using DataBindingUtil's default component when none is given. A
 * subclass finds the three views and passes them to the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class OrderDeliveryBtnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final MaterialTextView time;

  /**
   * Subclasses supply the views in the order item, radio, time, and this constructor stores them
   * unchanged after ViewDataBinding has taken the component, root and field count.
   */
  protected OrderDeliveryBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, RadioButton radio, MaterialTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.radio = radio;
    this.time = time;
  }

  @NonNull
  public static OrderDeliveryBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and forwards to the overload that names it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDeliveryBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight through, so attachToRoot decides whether the
    // inflated row joins root.
    return ViewDataBinding.<OrderDeliveryBtnBinding>inflateInternal(inflater, R.layout.order_delivery_btn, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDeliveryBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDeliveryBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is detached.
    return ViewDataBinding.<OrderDeliveryBtnBinding>inflateInternal(inflater, R.layout.order_delivery_btn, null, false, component);
  }

  public static OrderDeliveryBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDeliveryBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from order_delivery_btn, since bind matches the view against
    // that layout id.
    return (OrderDeliveryBtnBinding)bind(component, view, R.layout.order_delivery_btn);
  }
}
