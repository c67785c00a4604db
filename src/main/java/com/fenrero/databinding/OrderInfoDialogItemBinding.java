/*
 * Gives typed access to the count, name and price text views of the order_info_dialog_item layout.
 * Instances come from the inflate overloads, which inflate that layout, or from bind, which wraps
 * an existing view of it. Every path uses ViewDataBinding with R.layout.order_info_dialog_item and
 * falls back to DataBindingUtil's default component. A subclass supplies the three views through
 * the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class OrderInfoDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView count;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView price;

  /**
   * Stores the three text views as passed, in the order count, name, price, after ViewDataBinding
   * takes the component, root and field count.
   */
  protected OrderInfoDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView count, MaterialTextView name, MaterialTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
    this.price = price;
  }

  @NonNull
  public static OrderInfoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component and forwards to the overload that takes it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderInfoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged, so with attachToRoot true the row is
    // added to root as it is inflated.
    return ViewDataBinding.<OrderInfoDialogItemBinding>inflateInternal(inflater, R.layout.order_info_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderInfoDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderInfoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<OrderInfoDialogItemBinding>inflateInternal(inflater, R.layout.order_info_dialog_item, null, false, component);
  }

  public static OrderInfoDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderInfoDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from order_info_dialog_item, because bind matches the view
    // against that layout id.
    return (OrderInfoDialogItemBinding)bind(component, view, R.layout.order_info_dialog_item);
  }
}
