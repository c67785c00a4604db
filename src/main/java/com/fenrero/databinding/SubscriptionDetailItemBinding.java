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

/**
 * Typed holder for the subscription_detail_item layout: a label, a value and the LinearLayout
 * paymentItem. Each is set once at construction.
 */
public abstract class SubscriptionDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView boxLabel;

  @NonNull
  public final MaterialTextView boxValue;

  @NonNull
  public final LinearLayout paymentItem;

  /**
   * A subclass must pass the views in this order: boxLabel, boxValue, paymentItem. boxLabel and
   * boxValue share a type, so swapping them would compile unnoticed.
   */
  protected SubscriptionDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView boxLabel, MaterialTextView boxValue,
      LinearLayout paymentItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxLabel = boxLabel;
    this.boxValue = boxValue;
    this.paymentItem = paymentItem;
  }

  @NonNull
  public static SubscriptionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static SubscriptionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to the inflater.
    return ViewDataBinding.<SubscriptionDetailItemBinding>inflateInternal(inflater, R.layout.subscription_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static SubscriptionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes are not turned into LayoutParams
    // and the view stays unattached until the caller adds it.
    return ViewDataBinding.<SubscriptionDetailItemBinding>inflateInternal(inflater, R.layout.subscription_detail_item, null, false, component);
  }

  public static SubscriptionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static SubscriptionDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from subscription_detail_item.
    return (SubscriptionDetailItemBinding)bind(component, view, R.layout.subscription_detail_item);
  }
}
