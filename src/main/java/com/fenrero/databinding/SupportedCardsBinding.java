/*
 * Declares the view fields of the supported cards layout, nine ImageViews plus a FlexboxLayout,
 * and the static entry points that create or attach a binding. Each overload without a component
 * argument forwards to its partner with DataBindingUtil.getDefaultComponent(). inflate ends in
 * ViewDataBinding.inflateInternal with R.layout.supported_cards, and bind does the same for an
 * already-inflated view. Subclasses supply the views through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrero.R;

public abstract class SupportedCardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBenefitPlus;

  @NonNull
  public final ImageView icEdenred;

  @NonNull
  public final ImageView icLidl;

  @NonNull
  public final ImageView icMallPay;

  @NonNull
  public final ImageView icMastercard;

  @NonNull
  public final ImageView icSodexo;

  @NonNull
  public final ImageView icTwisto;

  @NonNull
  public final ImageView icUp;

  @NonNull
  public final ImageView icVisa;

  /**
   * Named root, but this is the layout's FlexboxLayout view; the inflate parameters called root
   * are the parent ViewGroup instead.
   */
  @NonNull
  public final FlexboxLayout root;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The views are taken in
   * alphabetical field order, and callers must match that order. All nine are ImageViews, so a
   * misplaced argument still compiles.
   */
  protected SupportedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBenefitPlus, ImageView icEdenred, ImageView icLidl, ImageView icMallPay,
      ImageView icMastercard, ImageView icSodexo, ImageView icTwisto, ImageView icUp,
      ImageView icVisa, FlexboxLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBenefitPlus = icBenefitPlus;
    this.icEdenred = icEdenred;
    this.icLidl = icLidl;
    this.icMallPay = icMallPay;
    this.icMastercard = icMastercard;
    this.icSodexo = icSodexo;
    this.icTwisto = icTwisto;
    this.icUp = icUp;
    this.icVisa = icVisa;
    this.root = root;
  }

  @NonNull
  public static SupportedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the optional parent, and attachToRoot follows LayoutInflater: when it is true,
    // the new views are added to that parent.
    return ViewDataBinding.<SupportedCardsBinding>inflateInternal(inflater, R.layout.supported_cards, root, attachToRoot, component);
  }

  @NonNull
  public static SupportedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<SupportedCardsBinding>inflateInternal(inflater, R.layout.supported_cards, null, false, component);
  }

  public static SupportedCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportedCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SupportedCardsBinding)bind(component, view, R.layout.supported_cards);
  }
}
