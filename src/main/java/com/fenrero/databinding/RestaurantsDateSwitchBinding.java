/*
 * Declares the abstract binding for the restaurants_date_switch layout, exposing left and right
 * arrow images and two text views, one for the date and one for the day. A subclass passes the
 * four views in alphabetical order to the protected constructor, which stores them in final
 * fields. The static inflate methods inflate R.layout.restaurants_date_switch through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view already inflated from that layout.
 * Overloads without a component fill in DataBindingUtil's default one.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

@SuppressWarnings("unused")
public abstract class RestaurantsDateSwitchBinding extends ViewDataBinding {
  /**
   * The binding only exposes the two arrow images; any click handling is attached by the caller.
   */
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  /**
   * dateLabel and dayLabel are separate text views, so the date and the day text are set
   * independently.
   */
  @NonNull
  public final MaterialTextView dateLabel;

  @NonNull
  public final MaterialTextView dayLabel;

  /**
   * Arguments after _localFieldCount follow alphabetical field order: arrowLeft, arrowRight,
   * dateLabel, dayLabel.
   */
  protected RestaurantsDateSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowLeft, ImageView arrowRight, MaterialTextView dateLabel,
      MaterialTextView dayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.dateLabel = dateLabel;
    this.dayLabel = dayLabel;
  }

  @NonNull
  public static RestaurantsDateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsDateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null parent still supplies the layout parameters for the
    // inflated root.
    return ViewDataBinding.<RestaurantsDateSwitchBinding>inflateInternal(inflater, R.layout.restaurants_date_switch, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsDateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsDateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are dropped.
    return ViewDataBinding.<RestaurantsDateSwitchBinding>inflateInternal(inflater, R.layout.restaurants_date_switch, null, false, component);
  }

  @NonNull
  public static RestaurantsDateSwitchBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsDateSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is given the layout id so it can match the view; the result is then cast
    // to this type.
    return (RestaurantsDateSwitchBinding)bind(component, view, R.layout.restaurants_date_switch);
  }
}
