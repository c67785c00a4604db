/*
 * Gives typed, non-null access to the label, description and info box text views of the
 * restaurant_menu_category layout. No field holds the outer view, so callers reach it through the
 * base class's getRoot. inflate builds a new tree from the layout and bind wraps an existing one.
 * The overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated siblings, which alone call the base class with the layout id.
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

public abstract class RestaurantMenuCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView categoryDescription;

  @NonNull
  public final MaterialTextView categoryInfoBox;

  @NonNull
  public final MaterialTextView categoryLabel;

  /**
   * The text views arrive in alphabetical order (description, info box, label), and a subclass
   * must pass them in that order.
   */
  protected RestaurantMenuCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView categoryDescription,
      MaterialTextView categoryInfoBox, MaterialTextView categoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDescription = categoryDescription;
    this.categoryInfoBox = categoryInfoBox;
    this.categoryLabel = categoryLabel;
  }

  @NonNull
  public static RestaurantMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent to inflate into, and attachToRoot decides whether the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantMenuCategoryBinding>inflateInternal(inflater, R.layout.restaurant_menu_category, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached, without layout params from a parent.
    return ViewDataBinding.<RestaurantMenuCategoryBinding>inflateInternal(inflater, R.layout.restaurant_menu_category, null, false, component);
  }

  @NonNull
  public static RestaurantMenuCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup uses this layout id, so view must be the root of restaurant_menu_category
    // for the cast to hold.
    return (RestaurantMenuCategoryBinding)bind(component, view, R.layout.restaurant_menu_category);
  }
}
