/*
 * Exposes typed references to the six views of the banner_promo_dialog layout: an image, a title,
 * a description, two text buttons and the root container. The inflate overloads build a new tree
 * from the layout, and the bind overloads wrap one that is already inflated. The shorter overload
 * of each pair forwards to its deprecated counterpart with the default component. A concrete
 * subclass supplies the views through the protected constructor, and the final fields keep them
 * from then on.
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

public abstract class BannerPromoDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView closeBtn;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView targetBtn;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameters come in field-name order, closeBtn first and title last, and subclasses must match
   * that order when they cast their view array.
   */
  protected BannerPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView closeBtn, MaterialTextView description, ImageView image, LinearLayout root,
      MaterialTextView targetBtn, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.description = description;
    this.image = image;
    this.root = root;
    this.targetBtn = targetBtn;
    this.title = title;
  }

  @NonNull
  public static BannerPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when the app never installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // params, and the tree is returned detached.
    return ViewDataBinding.<BannerPromoDialogBinding>inflateInternal(inflater, R.layout.banner_promo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BannerPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog's root layout_ attributes are not resolved, which suits content
    // handed to a dialog that sizes it itself.
    return ViewDataBinding.<BannerPromoDialogBinding>inflateInternal(inflater, R.layout.banner_promo_dialog, null, false, component);
  }

  public static BannerPromoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerPromoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from banner_promo_dialog, because the layout id selects which
    // binding class is built.
    return (BannerPromoDialogBinding)bind(component, view, R.layout.banner_promo_dialog);
  }
}
