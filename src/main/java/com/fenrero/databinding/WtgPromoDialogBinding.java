/*
 * Binds the wtg_promo_dialog layout to typed view references: an image, a title, four text items,
 * a go button and the root LinearLayout. Each reference is a final field set once by the
 * constructor. The static inflate overloads either inflate the layout under an optional parent or
 * with no parent, and bind wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one.
 * The class is abstract with a protected constructor, so callers obtain instances through these
 * static methods rather than by construction.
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

public abstract class WtgPromoDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView goBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView item1;

  @NonNull
  public final MaterialTextView item2;

  @NonNull
  public final MaterialTextView item3;

  @NonNull
  public final MaterialTextView item4;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * each view; every view field is marked non-null, so a subclass must supply all eight.
   */
  protected WtgPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView goBtn, ImageView image, MaterialTextView item1, MaterialTextView item2,
      MaterialTextView item3, MaterialTextView item4, LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBtn = goBtn;
    this.image = image;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static WtgPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fenrero.R.layout.wtg_promo_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WtgPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtgPromoDialogBinding>inflateInternal(inflater, R.layout.wtg_promo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WtgPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fenrero.R.layout.wtg_promo_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WtgPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<WtgPromoDialogBinding>inflateInternal(inflater, R.layout.wtg_promo_dialog, null, false, component);
  }

  public static WtgPromoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WtgPromoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from wtg_promo_dialog, since the lookup is
    // made with that layout id.
    return (WtgPromoDialogBinding)bind(component, view, R.layout.wtg_promo_dialog);
  }
}
