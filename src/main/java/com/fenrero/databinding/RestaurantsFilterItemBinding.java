/*
 * Gives typed access to one restaurant filter row, made of a checkbox and a tag text view. Static
 * helpers build it: overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated ones. Those pass the restaurants_filter_item layout id to inflateInternal or the
 * base bind. No root view field is stored; the row's root stays reachable through the base class.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class RestaurantsFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox restaurantFiltersItemCheckbox;

  @NonNull
  public final MaterialTextView restaurantFiltersItemTag;

  /**
   * The checkbox comes before the tag; both are stored as given and are final.
   */
  protected RestaurantsFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox restaurantFiltersItemCheckbox, MaterialTextView restaurantFiltersItemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantFiltersItemCheckbox = restaurantFiltersItemCheckbox;
    this.restaurantFiltersItemTag = restaurantFiltersItemTag;
  }

  @NonNull
  public static RestaurantsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root at once; with false, root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantsFilterItemBinding>inflateInternal(inflater, R.layout.restaurants_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantsFilterItemBinding>inflateInternal(inflater, R.layout.restaurants_filter_item, null, false, component);
  }

  public static RestaurantsFilterItemBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantsFilterItemBinding)bind(component, view, R.layout.restaurants_filter_item);
  }
}
