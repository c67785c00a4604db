/*
 * Holds typed references to the four views of the payment_detail_restaurant_box layout, three
 * MaterialTextViews and one StoryBadgeView, and provides static factories to inflate that layout
 * or bind to an existing tree of it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions. Those pass
 * the fixed layout id to ViewDataBinding.inflateInternal or the base bind. Callers read the final
 * fields, and the subclass constructor fills them.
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
import com.fenrero.helper.view.stories.StoryBadgeView;

public abstract class PaymentDetailRestaurantBoxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView restaurantAddress;

  @NonNull
  public final StoryBadgeView restaurantLogo;

  @NonNull
  public final MaterialTextView restaurantName;

  @NonNull
  public final MaterialTextView restaurantPhoneBtn;

  /**
   * Parameters are in alphabetical field order (address, logo, name, phone), not layout order, so
   * the subclass has to reorder its slots to match.
   */
  protected PaymentDetailRestaurantBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView restaurantAddress, StoryBadgeView restaurantLogo,
      MaterialTextView restaurantName, MaterialTextView restaurantPhoneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantAddress = restaurantAddress;
    this.restaurantLogo = restaurantLogo;
    this.restaurantName = restaurantName;
    this.restaurantPhoneBtn = restaurantPhoneBtn;
  }

  @NonNull
  public static PaymentDetailRestaurantBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailRestaurantBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PaymentDetailRestaurantBoxBinding>inflateInternal(inflater, R.layout.payment_detail_restaurant_box, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailRestaurantBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailRestaurantBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent and no parent layout parameters until the caller adds it.
    return ViewDataBinding.<PaymentDetailRestaurantBoxBinding>inflateInternal(inflater, R.layout.payment_detail_restaurant_box, null, false, component);
  }

  public static PaymentDetailRestaurantBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailRestaurantBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, so the view should be the root of this
    // layout.
    return (PaymentDetailRestaurantBoxBinding)bind(component, view, R.layout.payment_detail_restaurant_box);
  }
}
