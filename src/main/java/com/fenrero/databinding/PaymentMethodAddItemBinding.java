/*
 * Holds typed references to the views of the payment_method_add_item layout: a label and a message
 * text view, a logo ImageView, and the root LinearLayout exposed as the field root. The static
 * factories inflate that layout or bind to an existing tree of it. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), and the component-taking ones call
 * ViewDataBinding.inflateInternal or the base bind with the fixed layout id.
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

public abstract class PaymentMethodAddItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cardLabel;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final MaterialTextView cardMsg;

  /**
   * This is the layout's own root view, slot 0 in the subclass. It shares its name with the
   * inflate parameter root, which is the parent instead.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Parameters are in alphabetical order; the LinearLayout comes last even though it is the tree's
   * top view.
   */
  protected PaymentMethodAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cardLabel, ImageView cardLogo, MaterialTextView cardMsg, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLabel = cardLabel;
    this.cardLogo = cardLogo;
    this.cardMsg = cardMsg;
    this.root = root;
  }

  @NonNull
  public static PaymentMethodAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the parent ViewGroup parameter; static code cannot see the instance field of
    // the same name. With attachToRoot true the new tree is added to it.
    return ViewDataBinding.<PaymentMethodAddItemBinding>inflateInternal(inflater, R.layout.payment_method_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<PaymentMethodAddItemBinding>inflateInternal(inflater, R.layout.payment_method_add_item, null, false, component);
  }

  public static PaymentMethodAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding through this layout id, so the view should be the root of
    // this layout.
    return (PaymentMethodAddItemBinding)bind(component, view, R.layout.payment_method_add_item);
  }
}
