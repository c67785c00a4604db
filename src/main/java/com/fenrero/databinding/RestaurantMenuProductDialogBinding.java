/*
 * Gives typed, non-null access to eighteen views of the restaurant_menu_product_dialog layout.
 * These include the outer FrameLayout, a scrolling content area, the image, name, description and
 * price, the plus and minus controls around a count, a ModifiersView with its divider, the close
 * and delete buttons, and a summary block with a confirm control. inflate builds a new tree from
 * the layout and bind wraps an existing one. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated siblings, and only those siblings call
 * the base class with the layout id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.menu.ModifiersView;

public abstract class RestaurantMenuProductDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as a ScrollView, so callers can control scrolling of the content directly.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final MaterialTextView count;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView minusBtn;

  /**
   * A project view type held by reference only; this class calls nothing on it.
   */
  @NonNull
  public final ModifiersView modifiers;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View modifiersDivider;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final LinearLayout plusMinusLayout;

  @NonNull
  public final MaterialTextView price;

  /**
   * The outer FrameLayout; it is unrelated to the root parameter of inflate, which is the parent
   * to inflate into.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * A MaterialTextView rather than a button type, so any click behavior has to be attached by the
   * caller.
   */
  @NonNull
  public final MaterialTextView summaryConfirmBtn;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final MaterialTextView summarySubtitle;

  @NonNull
  public final MaterialTextView summaryTitle;

  /**
   * All eighteen views follow _localFieldCount in alphabetical order by name, and any subclass
   * must pass them in exactly that order, because same-typed neighbors such as the text views
   * would otherwise be swapped without a compile error.
   */
  protected RestaurantMenuProductDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ScrollView contentLayout, MaterialTextView count,
      ImageView deleteBtn, MaterialTextView description, ImageView image, ImageView minusBtn,
      ModifiersView modifiers, View modifiersDivider, MaterialTextView name, ImageView plusBtn,
      LinearLayout plusMinusLayout, MaterialTextView price, FrameLayout root,
      MaterialTextView summaryConfirmBtn, LinearLayout summaryLayout, MaterialTextView summarySubtitle,
      MaterialTextView summaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.count = count;
    this.deleteBtn = deleteBtn;
    this.description = description;
    this.image = image;
    this.minusBtn = minusBtn;
    this.modifiers = modifiers;
    this.modifiersDivider = modifiersDivider;
    this.name = name;
    this.plusBtn = plusBtn;
    this.plusMinusLayout = plusMinusLayout;
    this.price = price;
    this.root = root;
    this.summaryConfirmBtn = summaryConfirmBtn;
    this.summaryLayout = summaryLayout;
    this.summarySubtitle = summarySubtitle;
    this.summaryTitle = summaryTitle;
  }

  @NonNull
  public static RestaurantMenuProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the intended parent, and attachToRoot decides whether the new tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantMenuProductDialogBinding>inflateInternal(inflater, R.layout.restaurant_menu_product_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantMenuProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached, without layout params from a parent.
    return ViewDataBinding.<RestaurantMenuProductDialogBinding>inflateInternal(inflater, R.layout.restaurant_menu_product_dialog, null, false, component);
  }

  @NonNull
  public static RestaurantMenuProductDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMenuProductDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup uses this layout id, so the cast holds only when view is the root of
    // restaurant_menu_product_dialog.
    return (RestaurantMenuProductDialogBinding)bind(component, view, R.layout.restaurant_menu_product_dialog);
  }
}
