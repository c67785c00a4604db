/*
 * Gives typed access to the views of hockey_promo_dialog (its title, message, image, go button and
 * root LinearLayout) and supplies static factories that produce the binding. Every inflate
 * overload reaches inflateInternal with that layout id, and bind looks up the binding for an
 * already inflated view. Overloads without a component fall back to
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

public abstract class HockeyPromoDialogBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView goBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView msg;

  /**
   * This field is the dialog's top LinearLayout in slot 0, distinct from the ViewGroup parameter
   * named root in inflate.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * The superclass call must come first; the subclass supplies the views already cast, in the
   * order listed.
   */
  protected HockeyPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static HockeyPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the dialog tree is added to root or whether root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HockeyPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HockeyPromoDialogBinding>inflateInternal(inflater, R.layout.hockey_promo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HockeyPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut to the inflate form with no parent that leaves the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HockeyPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller attaches getRoot() where it is needed.
    return ViewDataBinding.<HockeyPromoDialogBinding>inflateInternal(inflater, R.layout.hockey_promo_dialog, null, false, component);
  }

  public static HockeyPromoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HockeyPromoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass choose the binding class for the view, and the cast then
    // yields this type.
    return (HockeyPromoDialogBinding)bind(component, view, R.layout.hockey_promo_dialog);
  }
}
