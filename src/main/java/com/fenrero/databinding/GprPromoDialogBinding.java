/*
 * Exposes the title, message, image and go button of gpr_promo_dialog as typed fields, together
 * with inflate and bind factories. The inflate overloads share one path into inflateInternal with
 * that layout id. The bind overloads cast the binding found for a view. Every overload defaults
 * the component to DataBindingUtil.getDefaultComponent() when none is given.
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

public abstract class GprPromoDialogBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView goBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView msg;

  /**
   * Although it is named root, this field is the LinearLayout in slot 0, the same view getRoot()
   * returns; it is not the ViewGroup parameter of inflate.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * The views arrive already cast by the subclass, in declaration order: goBtn, image, msg, root,
   * title.
   */
  protected GprPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView goBtn, ImageView image, MaterialTextView msg, LinearLayout root,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBtn = goBtn;
    this.image = image;
    this.msg = msg;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static GprPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GprPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GprPromoDialogBinding>inflateInternal(inflater, R.layout.gpr_promo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GprPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GprPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned unattached.
    return ViewDataBinding.<GprPromoDialogBinding>inflateInternal(inflater, R.layout.gpr_promo_dialog, null, false, component);
  }

  public static GprPromoDialogBinding bind(@NonNull View view) {
    // Meant for a view already inflated from gpr_promo_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GprPromoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding class to build for the view.
    return (GprPromoDialogBinding)bind(component, view, R.layout.gpr_promo_dialog);
  }
}
