/*
 * Gives typed access to the restaurant filter dialog's views: a root and an items container, both
 * LinearLayouts, and title, reset and apply text views. Static inflate and bind helpers produce
 * instances. Overloads without a component add DataBindingUtil's default and forward to the
 * deprecated ones, which pass the restaurants_filter_dialog layout id to inflateInternal or the
 * base bind. A subclass supplies all five views once through the protected constructor, and the
 * fields are final.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class RestaurantsFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView restaurantFiltersApplyBtn;

  @NonNull
  public final LinearLayout restaurantFiltersItemsContainer;

  @NonNull
  public final MaterialTextView restaurantFiltersResetBtn;

  @NonNull
  public final LinearLayout restaurantFiltersRoot;

  @NonNull
  public final MaterialTextView restaurantFiltersTitle;

  /**
   * The view arguments come in the order apply, items container, reset, root, title. Three of them
   * are MaterialTextViews and two are LinearLayouts, so swapping two of the same type still
   * compiles but puts the wrong view in a field.
   */
  protected RestaurantsFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView restaurantFiltersApplyBtn,
      LinearLayout restaurantFiltersItemsContainer, MaterialTextView restaurantFiltersResetBtn,
      LinearLayout restaurantFiltersRoot, MaterialTextView restaurantFiltersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantFiltersApplyBtn = restaurantFiltersApplyBtn;
    this.restaurantFiltersItemsContainer = restaurantFiltersItemsContainer;
    this.restaurantFiltersResetBtn = restaurantFiltersResetBtn;
    this.restaurantFiltersRoot = restaurantFiltersRoot;
    this.restaurantFiltersTitle = restaurantFiltersTitle;
  }

  @NonNull
  public static RestaurantsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantsFilterDialogBinding>inflateInternal(inflater, R.layout.restaurants_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantsFilterDialogBinding>inflateInternal(inflater, R.layout.restaurants_filter_dialog, null, false, component);
  }

  public static RestaurantsFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view with this layout's id and casts it to this type.
    return (RestaurantsFilterDialogBinding)bind(component, view, R.layout.restaurants_filter_dialog);
  }
}
