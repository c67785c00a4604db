/*
 * Exposes fourteen views of the subscription item layout as public final fields, set once through
 * the protected constructor. Static factories inflate that layout or bind to an existing instance
 * of it. The non-deprecated factories supply the default binding component and delegate to the
 * deprecated overloads. Those overloads pass the layout resource to the ViewDataBinding helpers,
 * which produce the binding that receives the found views.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

/**
 * Abstract, so the only way to get an instance is through these factories or a subclass that
 * supplies all fourteen views.
 */
public abstract class SubscriptionItemBinding extends ViewDataBinding {
  /**
   * Holds the layout's outer LinearLayout, which the concrete binding takes from slot 0, the same
   * view getRoot() returns but typed as LinearLayout. The root parameter of the inflate methods is
   * the parent ViewGroup, not this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView subscriptionGroupDescription;

  /**
   * Typed as plain View, so only generic View operations such as visibility or layout params are
   * available without a cast.
   */
  @NonNull
  public final View subscriptionGroupDescriptionBottomMargin;

  @NonNull
  public final MaterialTextView subscriptionGroupLoadMoreBtn;

  @NonNull
  public final MaterialTextView subscriptionGroupTitle;

  @NonNull
  public final ImageView subscriptionItemArrow;

  @NonNull
  public final MaterialCardView subscriptionItemCard;

  /**
   * Also a plain View, with the same limits as the other margin view.
   */
  @NonNull
  public final View subscriptionItemCardBottomMargin;

  @NonNull
  public final MaterialTextView subscriptionItemDescription;

  @NonNull
  public final ImageView subscriptionItemIcon;

  @NonNull
  public final MaterialTextView subscriptionItemPrice;

  @NonNull
  public final MaterialTextView subscriptionItemState;

  @NonNull
  public final MaterialTextView subscriptionItemStatePriceDivider;

  @NonNull
  public final MaterialTextView subscriptionItemTitle;

  /**
   * Parameters follow alphabetical field order rather than slot order, and the concrete class maps
   * each slot to its position. The first root parameter is the LinearLayout field, while _root is
   * the view the base class records.
   */
  protected SubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, MaterialTextView subscriptionGroupDescription,
      View subscriptionGroupDescriptionBottomMargin,
      MaterialTextView subscriptionGroupLoadMoreBtn, MaterialTextView subscriptionGroupTitle,
      ImageView subscriptionItemArrow, MaterialCardView subscriptionItemCard,
      View subscriptionItemCardBottomMargin, MaterialTextView subscriptionItemDescription,
      ImageView subscriptionItemIcon, MaterialTextView subscriptionItemPrice,
      MaterialTextView subscriptionItemState, MaterialTextView subscriptionItemStatePriceDivider,
      MaterialTextView subscriptionItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigns the field, not _root. Both name the same layout root, but only this one is typed as
    // LinearLayout.
    this.root = root;
    this.subscriptionGroupDescription = subscriptionGroupDescription;
    this.subscriptionGroupDescriptionBottomMargin = subscriptionGroupDescriptionBottomMargin;
    this.subscriptionGroupLoadMoreBtn = subscriptionGroupLoadMoreBtn;
    this.subscriptionGroupTitle = subscriptionGroupTitle;
    this.subscriptionItemArrow = subscriptionItemArrow;
    this.subscriptionItemCard = subscriptionItemCard;
    this.subscriptionItemCardBottomMargin = subscriptionItemCardBottomMargin;
    this.subscriptionItemDescription = subscriptionItemDescription;
    this.subscriptionItemIcon = subscriptionItemIcon;
    this.subscriptionItemPrice = subscriptionItemPrice;
    this.subscriptionItemState = subscriptionItemState;
    this.subscriptionItemStatePriceDivider = subscriptionItemStatePriceDivider;
    this.subscriptionItemTitle = subscriptionItemTitle;
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent container, not the field. With attachToRoot true the item is added
    // to it right away; with false only its layout parameters are used.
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
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The subscription_item resource passed here is what selects this layout in every inflate
    // path.
    return ViewDataBinding.<SubscriptionItemBinding>inflateInternal(inflater, R.layout.subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is inflated detached and its root layout parameters are not
    // resolved against a container.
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
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionItemBinding>inflateInternal(inflater, R.layout.subscription_item, null, false, component);
  }

  public static SubscriptionItemBinding bind(@NonNull View view) {
    // Meant for a view inflated from subscription_item; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static SubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup yields a binding generated for subscription_item.
    return (SubscriptionItemBinding)bind(component, view, R.layout.subscription_item);
  }
}
