/*
 * Declares the five view fields of the bill_restaurant_info layout, among them a StoryBadgeView,
 * and the static factories for a binding of that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal and bind reaches ViewDataBinding.bind, both with
 * R.layout.bill_restaurant_info. The short forms add DataBindingUtil.getDefaultComponent() as the
 * component. Concrete subclasses fill the fields through the protected constructor.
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
import com.fenrero.helper.view.stories.StoryBadgeView;

public abstract class BillRestaurantInfoBinding extends ViewDataBinding {
  @NonNull
  public final StoryBadgeView badge;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView table;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Assigns each view as passed; callers give them in the order badge, closeBtn, name, table,
   * textLayout.
   */
  protected BillRestaurantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoryBadgeView badge, ImageView closeBtn, MaterialTextView name, MaterialTextView table,
      LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.closeBtn = closeBtn;
    this.name = name;
    this.table = table;
    this.textLayout = textLayout;
  }

  @NonNull
  public static BillRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root is the parent ViewGroup and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillRestaurantInfoBinding>inflateInternal(inflater, R.layout.bill_restaurant_info, root, attachToRoot, component);
  }

  @NonNull
  public static BillRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached from any parent.
    return ViewDataBinding.<BillRestaurantInfoBinding>inflateInternal(inflater, R.layout.bill_restaurant_info, null, false, component);
  }

  public static BillRestaurantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillRestaurantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the layout id to a binding, and the cast assumes it is of this
    // type.
    return (BillRestaurantInfoBinding)bind(component, view, R.layout.bill_restaurant_info);
  }
}
