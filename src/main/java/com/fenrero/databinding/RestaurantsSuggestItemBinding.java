/*
 * Holds typed references to the six views of the restaurants_suggest_item layout: an icon, three
 * text views, a LinearLayout and a plain View. Static inflate and bind methods create the binding
 * or attach it to an existing view. The overloads without a component pull DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call ViewDataBinding with
 * R.layout.restaurants_suggest_item. The fields are final and are filled once by a subclass
 * constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class RestaurantsSuggestItemBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View categoryEndView;

  @NonNull
  public final MaterialTextView categoryLabel;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final MaterialTextView label;

  /**
   * A subclass must pass the views in this parameter order. Swapping two views of the same type,
   * such as the three MaterialTextViews, would compile but bind the wrong view.
   */
  protected RestaurantsSuggestItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View categoryEndView, MaterialTextView categoryLabel,
      MaterialTextView distance, ImageView icon, LinearLayout item, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryEndView = categoryEndView;
    this.categoryLabel = categoryLabel;
    this.distance = distance;
    this.icon = icon;
    this.item = item;
    this.label = label;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and adding the inflated row
   * is left to the caller.
   */
  @NonNull
  public static RestaurantsSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less variant, always with the same layout id.
    return ViewDataBinding.<RestaurantsSuggestItemBinding>inflateInternal(inflater, R.layout.restaurants_suggest_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to take layout params from.
   */
  @NonNull
  public static RestaurantsSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestaurantsSuggestItemBinding>inflateInternal(inflater, R.layout.restaurants_suggest_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from restaurants_suggest_item instead of inflating a new
   * one.
   */
  public static RestaurantsSuggestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsSuggestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding tie the view to this binding class before the cast.
    return (RestaurantsSuggestItemBinding)bind(component, view, R.layout.restaurants_suggest_item);
  }
}
