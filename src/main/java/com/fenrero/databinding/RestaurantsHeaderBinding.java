/*
 * Exposes the views of the restaurants_header layout as public final fields, two of which are
 * nested bindings for included layouts (filter and searchBtn). Static factories either inflate
 * that layout or attach to a view already inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.restaurants_header, and the bind overloads end in
 * ViewDataBinding.bind with the same id; calls without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are set only in the protected constructor,
 * which a subclass calls with views it has already located.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.restaurant.QuickFiltersView;

@SuppressWarnings("unchecked")
public abstract class RestaurantsHeaderBinding extends ViewDataBinding {
  /**
   * Binding of the included header filter layout, so its button, badge and icon are reached
   * through this field rather than directly.
   */
  @NonNull
  public final RestaurantsHeaderFilterBinding filter;

  @NonNull
  public final QuickFiltersView quickFilters;

  /**
   * Binding of the included search button layout, which exposes no views of its own.
   */
  @NonNull
  public final RestaurantsHeaderSearchBtnBinding searchBtn;

  @NonNull
  public final ImageView searchClearBtn;

  @NonNull
  public final FrameLayout searchField;

  @NonNull
  public final MaterialTextView searchFieldBtn;

  @NonNull
  public final MaterialTextView title;

  /**
   * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding.
   * RestaurantsHeaderBindingImpl passes 2 here, one for each included binding.
   */
  protected RestaurantsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RestaurantsHeaderFilterBinding filter, QuickFiltersView quickFilters,
      RestaurantsHeaderSearchBtnBinding searchBtn, ImageView searchClearBtn,
      FrameLayout searchField, MaterialTextView searchFieldBtn, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.quickFilters = quickFilters;
    this.searchBtn = searchBtn;
    this.searchClearBtn = searchClearBtn;
    this.searchField = searchField;
    this.searchFieldBtn = searchFieldBtn;
    this.title = title;
  }

  @NonNull
  public static RestaurantsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantsHeaderBinding>inflateInternal(inflater, R.layout.restaurants_header, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters stay unresolved until the caller
    // adds the view to a container.
    return ViewDataBinding.<RestaurantsHeaderBinding>inflateInternal(inflater, R.layout.restaurants_header, null, false, component);
  }

  public static RestaurantsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantsHeaderBinding)bind(component, view, R.layout.restaurants_header);
  }
}
