/*
 * Exposes the one text view of the deal_subscription_promo_text_item layout through static
 * factories keyed on R.layout.deal_subscription_promo_text_item. Each convenience overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal to create a new tree, or ViewDataBinding.bind to wrap an
 * existing one. DealSubscriptionPromoTextItemBindingImpl is the concrete subclass that finds the
 * view and fills the field.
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

@SuppressWarnings({"unchecked","deprecation"})
public abstract class DealSubscriptionPromoTextItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dealSubscriptionTextValue;

  // The single view reference is set here once; the subclass passes 0 as _localFieldCount because
  // it observes no fields.
  protected DealSubscriptionPromoTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView dealSubscriptionTextValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealSubscriptionTextValue = dealSubscriptionTextValue;
  }

  @NonNull
  public static DealSubscriptionPromoTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root immediately;
    // otherwise root only supplies layout parameters, or nothing when null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealSubscriptionPromoTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealSubscriptionPromoTextItemBinding>inflateInternal(inflater, R.layout.deal_subscription_promo_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static DealSubscriptionPromoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view that has no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealSubscriptionPromoTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealSubscriptionPromoTextItemBinding>inflateInternal(inflater, R.layout.deal_subscription_promo_text_item, null, false, component);
  }

  @NonNull
  public static DealSubscriptionPromoTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealSubscriptionPromoTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the binding already stored on the view's root tag when one exists, and otherwise
    // builds one for this layout id.
    return (DealSubscriptionPromoTextItemBinding)bind(component, view, R.layout.deal_subscription_promo_text_item);
  }
}
