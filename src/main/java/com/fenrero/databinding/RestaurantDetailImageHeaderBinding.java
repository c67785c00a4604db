/*
 * Declares the typed view holder for the restaurant_detail_image_header layout, with five views by
 * id (three ImageViews, a title and the root LinearLayout), plus static factories that inflate the
 * layout or attach to an existing view. Every factory goes through ViewDataBinding, which builds
 * the concrete subclass and calls the protected constructor; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RestaurantDetailImageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView infoBtn;

  /**
   * Filled by the subclass from the root slot of its bindings array; set separately from the _root
   * argument given to the base class.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final MaterialTextView title;

  /**
   * Fields arrive in alphabetical order; the subclass passes its cast views in this exact order.
   */
  protected RestaurantDetailImageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView infoBtn, LinearLayout root,
      ImageView shareBtn, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.infoBtn = infoBtn;
    this.root = root;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @NonNull
  public static RestaurantDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.restaurant_detail_image_header and returns the binding
    // built for it.
    return ViewDataBinding.<RestaurantDetailImageHeaderBinding>inflateInternal(inflater, R.layout.restaurant_detail_image_header, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the new root view has no layout parameters from a parent.
    return ViewDataBinding.<RestaurantDetailImageHeaderBinding>inflateInternal(inflater, R.layout.restaurant_detail_image_header, null, false, component);
  }

  @NonNull
  public static RestaurantDetailImageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailImageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a hierarchy inflated from this layout; the cast is needed because
    // the base bind returns a general ViewDataBinding.
    return (RestaurantDetailImageHeaderBinding)bind(component, view, R.layout.restaurant_detail_image_header);
  }
}
