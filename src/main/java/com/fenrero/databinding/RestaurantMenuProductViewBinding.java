/*
 * Declares the abstract binding for the restaurant_menu_product_view layout, exposing sixteen
 * views as non-null final fields. A subclass supplies those views through the protected
 * constructor. The static inflate and bind methods hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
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

@SuppressWarnings("unused")
public abstract class RestaurantMenuProductViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView count;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView image;

  /**
   * The active and inactive plus buttons are separate views rather than one view with two states.
   */
  @NonNull
  public final ImageView initialPlusBtnActive;

  @NonNull
  public final ImageView initialPlusBtnInactive;

  @NonNull
  public final MaterialTextView initialPlusLabel;

  @NonNull
  public final ImageView minusBtn;

  /**
   * Container view for modified products; this binding only holds the reference and adds no
   * children itself.
   */
  @NonNull
  public final LinearLayout modifiedProductsContainer;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView notAvailableLabel;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final LinearLayout plusMinusLayout;

  @NonNull
  public final MaterialTextView price;

  /**
   * Holds the layout's top-level LinearLayout, filled from mapped slot 0, the same view the
   * binding is rooted on.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View verticalLine;

  /**
   * Parameters after _localFieldCount run in alphabetical order of field name, so a subclass must
   * pass its mapped views in that order and not in id-slot order.
   */
  protected RestaurantMenuProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView count, MaterialTextView description, ImageView divider,
      ImageView image, ImageView initialPlusBtnActive, ImageView initialPlusBtnInactive,
      MaterialTextView initialPlusLabel, ImageView minusBtn, LinearLayout modifiedProductsContainer,
      MaterialTextView name, MaterialTextView notAvailableLabel, ImageView plusBtn,
      LinearLayout plusMinusLayout, MaterialTextView price, LinearLayout root, View verticalLine) {
    // The superclass is set up before any field is assigned, as Java requires before the final
    // fields can be written.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.description = description;
    this.divider = divider;
    this.image = image;
    this.initialPlusBtnActive = initialPlusBtnActive;
    this.initialPlusBtnInactive = initialPlusBtnInactive;
    this.initialPlusLabel = initialPlusLabel;
    this.minusBtn = minusBtn;
    this.modifiedProductsContainer = modifiedProductsContainer;
    this.name = name;
    this.notAvailableLabel = notAvailableLabel;
    this.plusBtn = plusBtn;
    this.plusMinusLayout = plusMinusLayout;
    this.price = price;
    this.root = root;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static RestaurantMenuProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to the given parent; otherwise the
    // parent, if any, only supplies layout parameters.
    return ViewDataBinding.<RestaurantMenuProductViewBinding>inflateInternal(inflater, R.layout.restaurant_menu_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantMenuProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the root element's layout parameters.
    return ViewDataBinding.<RestaurantMenuProductViewBinding>inflateInternal(inflater, R.layout.restaurant_menu_product_view, null, false, component);
  }

  @NonNull
  public static RestaurantMenuProductViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuProductViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind checks the view against this layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (RestaurantMenuProductViewBinding)bind(component, view, R.layout.restaurant_menu_product_view);
  }
}
