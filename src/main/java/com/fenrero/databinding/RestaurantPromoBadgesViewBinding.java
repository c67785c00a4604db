/*
 * Declares the abstract binding for the restaurant_promo_badges_view layout, whose only exposed
 * view is the promoBadges LinearLayout. A subclass passes that view through the protected
 * constructor, which stores it in a final field. The inflate methods inflate
 * R.layout.restaurant_promo_badges_view through ViewDataBinding.inflateInternal, either into a
 * given parent or detached. The bind methods wrap a view already inflated from the layout.
 * Overloads that omit the component fill in DataBindingUtil's default one.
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

import com.fenrero.R;

@SuppressWarnings("unused")
public abstract class RestaurantPromoBadgesViewBinding extends ViewDataBinding {
  /**
   * The single LinearLayout exposed by this layout; the binding gives it no children of its own.
   */
  @NonNull
  public final LinearLayout promoBadges;

  protected RestaurantPromoBadgesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout promoBadges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoBadges = promoBadges;
  }

  @NonNull
  public static RestaurantPromoBadgesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantPromoBadgesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what gets inflated; the cast comes from the generic type argument.
    return ViewDataBinding.<RestaurantPromoBadgesViewBinding>inflateInternal(inflater, R.layout.restaurant_promo_badges_view, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantPromoBadgesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantPromoBadgesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller attaches the view and sets its layout parameters.
    return ViewDataBinding.<RestaurantPromoBadgesViewBinding>inflateInternal(inflater, R.layout.restaurant_promo_badges_view, null, false, component);
  }

  @NonNull
  public static RestaurantPromoBadgesViewBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantPromoBadgesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind receives the layout id so it can match the view to this binding type.
    return (RestaurantPromoBadgesViewBinding)bind(component, view, R.layout.restaurant_promo_badges_view);
  }
}
