/*
 * Declares the abstract binding for the restaurant_vouchers_banners_view layout, exposing one
 * RecyclerView for voucher banners. A subclass hands that view to the protected constructor, which
 * stores it in a final field. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.restaurant_vouchers_banners_view, and bind wraps a view already inflated from that
 * layout. The component-free overloads substitute DataBindingUtil's default component before
 * delegating. The binding leaves the RecyclerView's adapter and layout manager to the caller.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;

@SuppressWarnings("unused")
public abstract class RestaurantVouchersBannersViewBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; setting up the adapter and layout manager is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView vouchersBannersRecyclerView;

  protected RestaurantVouchersBannersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vouchersBannersRecyclerView) {
    // The superclass must be set up before the final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.vouchersBannersRecyclerView = vouchersBannersRecyclerView;
  }

  @NonNull
  public static RestaurantVouchersBannersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantVouchersBannersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the list view is added to the given parent; with false it is returned
    // detached.
    return ViewDataBinding.<RestaurantVouchersBannersViewBinding>inflateInternal(inflater, R.layout.restaurant_vouchers_banners_view, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantVouchersBannersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantVouchersBannersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater drops the root element's layout parameters.
    return ViewDataBinding.<RestaurantVouchersBannersViewBinding>inflateInternal(inflater, R.layout.restaurant_vouchers_banners_view, null, false, component);
  }

  @NonNull
  public static RestaurantVouchersBannersViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantVouchersBannersViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the superclass can check the view before the cast to this type.
    return (RestaurantVouchersBannersViewBinding)bind(component, view, R.layout.restaurant_vouchers_banners_view);
  }
}
