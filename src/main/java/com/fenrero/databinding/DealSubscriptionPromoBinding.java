/*
 * Keeps typed references to six views of the deal_subscription_promo layout and provides static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Every
 * inflate path ends in ViewDataBinding.inflateInternal with R.layout.deal_subscription_promo, and
 * every bind path ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The class is
 * abstract, so the object returned is whichever concrete binding the data-binding mapper registers
 * for that layout id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

/**
 * Unchecked covers the generic inflateInternal call; deprecation covers the public overloads that
 * delegate to the deprecated component variants.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class DealSubscriptionPromoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dealSubscriptionScroll;

  @NonNull
  public final LinearLayout dealSubscriptionTextsContainer;

  @NonNull
  public final MaterialTextView dealSubscriptionTitle;

  @NonNull
  public final MaterialTextView proceedBtn;

  @NonNull
  public final ShapeableImageView titleImage;

  @NonNull
  public final MaterialTextView titleImageChip;

  // A subclass passes the views it has already located in the inflated tree, so each final field
  // is assigned once here; _localFieldCount tells the base class how many observable fields to
  // track.
  protected DealSubscriptionPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dealSubscriptionScroll, LinearLayout dealSubscriptionTextsContainer,
      MaterialTextView dealSubscriptionTitle, MaterialTextView proceedBtn,
      ShapeableImageView titleImage, MaterialTextView titleImageChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealSubscriptionScroll = dealSubscriptionScroll;
    this.dealSubscriptionTextsContainer = dealSubscriptionTextsContainer;
    this.dealSubscriptionTitle = dealSubscriptionTitle;
    this.proceedBtn = proceedBtn;
    this.titleImage = titleImage;
    this.titleImageChip = titleImageChip;
  }

  @NonNull
  public static DealSubscriptionPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root still inflates the layout, but LayoutInflater then drops the layout parameters
    // of the top element; attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealSubscriptionPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealSubscriptionPromoBinding>inflateInternal(inflater, R.layout.deal_subscription_promo, root, attachToRoot, component);
  }

  @NonNull
  public static DealSubscriptionPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealSubscriptionPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealSubscriptionPromoBinding>inflateInternal(inflater, R.layout.deal_subscription_promo, null, false, component);
  }

  @NonNull
  public static DealSubscriptionPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealSubscriptionPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from deal_subscription_promo; the cast depends on the mapper
    // returning this class or a subclass for that layout id.
    return (DealSubscriptionPromoBinding)bind(component, view, R.layout.deal_subscription_promo);
  }
}
