/*
 * Exposes the views of the subscription detail header layout as public final fields, which are set
 * once through the protected constructor. Static factories either inflate that layout or attach to
 * a view already inflated from it. Each non-deprecated factory supplies the default binding
 * component and forwards to its deprecated overload. That overload passes the layout resource to
 * the ViewDataBinding helpers, which build the binding instance that receives the found views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.BoxView;

/**
 * Abstract, so instances come only from the factories below or from a subclass that supplies every
 * view.
 */
public abstract class SubscriptionDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxPaymentMethod;

  @NonNull
  public final ImageView boxPaymentMethodLogo;

  @NonNull
  public final MaterialTextView boxPaymentMethodTitle;

  /**
   * BoxView is an app view class; this binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final BoxView boxView;

  @NonNull
  public final MaterialTextView paymentsSubtitle;

  @NonNull
  public final MaterialTextView paymentsTitle;

  @NonNull
  public final ShapeableImageView restaurantLogo;

  @NonNull
  public final MaterialTextView restaurantTitle;

  /**
   * Views arrive in alphabetical field order rather than slot order. _localFieldCount is the
   * number of observable fields the binding tracks, and the concrete subclass passes 0 because the
   * layout declares none.
   */
  protected SubscriptionDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout boxPaymentMethod, ImageView boxPaymentMethodLogo,
      MaterialTextView boxPaymentMethodTitle, BoxView boxView, MaterialTextView paymentsSubtitle,
      MaterialTextView paymentsTitle, ShapeableImageView restaurantLogo,
      MaterialTextView restaurantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxPaymentMethod = boxPaymentMethod;
    this.boxPaymentMethodLogo = boxPaymentMethodLogo;
    this.boxPaymentMethodTitle = boxPaymentMethodTitle;
    this.boxView = boxView;
    this.paymentsSubtitle = paymentsSubtitle;
    this.paymentsTitle = paymentsTitle;
    this.restaurantLogo = restaurantLogo;
    this.restaurantTitle = restaurantTitle;
  }

  @NonNull
  public static SubscriptionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument is the parent container. With attachToRoot false it only supplies layout
    // parameters and the caller adds the header later; with true the header is added to it at
    // once.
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
  public static SubscriptionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here is what ties every factory to this one layout.
    return ViewDataBinding.<SubscriptionDetailHeaderBinding>inflateInternal(inflater, R.layout.subscription_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header is inflated detached and the layout parameters of its root
    // are not resolved against any container.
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
  public static SubscriptionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDetailHeaderBinding>inflateInternal(inflater, R.layout.subscription_detail_header, null, false, component);
  }

  public static SubscriptionDetailHeaderBinding bind(@NonNull View view) {
    // Meant for a view inflated from subscription_detail_header; it uses the default component and
    // casts the generic result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static SubscriptionDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup yields a binding generated for this layout.
    return (SubscriptionDetailHeaderBinding)bind(component, view, R.layout.subscription_detail_header);
  }
}
