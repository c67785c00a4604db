/*
 * Gives typed access to the eleven views of the payment_method_item layout: four ImageViews, a
 * FrameLayout, a MaterialCardView and five MaterialTextViews. It also provides static factories to
 * inflate that layout or bind to a tree already made from it. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 * Those call ViewDataBinding.inflateInternal or the base bind with R.layout.payment_method_item.
 * The subclass constructor fills every final field once, and callers only read them.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView cardDelete;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final MaterialTextView cardLabel;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final MaterialTextView cardMsg;

  @NonNull
  public final MaterialTextView cardNumber;

  @NonNull
  public final ImageView cardOptionsBtn;

  @NonNull
  public final MaterialTextView cardText;

  @NonNull
  public final MaterialTextView cardWarning;

  /**
   * Parameters follow alphabetical field order, from arrow to cardWarning. The subclass maps its
   * layout-ordered slots onto this order, so a new view has to be inserted here and there in
   * matching positions.
   */
  protected PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView cardDelete, FrameLayout cardFrame, MaterialTextView cardLabel,
      MaterialCardView cardLayout, ImageView cardLogo, MaterialTextView cardMsg,
      MaterialTextView cardNumber, ImageView cardOptionsBtn, MaterialTextView cardText,
      MaterialTextView cardWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cardDelete = cardDelete;
    this.cardFrame = cardFrame;
    this.cardLabel = cardLabel;
    this.cardLayout = cardLayout;
    this.cardLogo = cardLogo;
    this.cardMsg = cardMsg;
    this.cardNumber = cardNumber;
    this.cardOptionsBtn = cardOptionsBtn;
    this.cardText = cardText;
    this.cardWarning = cardWarning;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, R.layout.payment_method_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree without parent layout parameters.
    return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, R.layout.payment_method_item, null, false, component);
  }

  public static PaymentMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a payment_method_item tree, because the lookup is keyed by
    // that layout id.
    return (PaymentMethodItemBinding)bind(component, view, R.layout.payment_method_item);
  }
}
