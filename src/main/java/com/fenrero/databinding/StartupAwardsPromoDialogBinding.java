/*
 * Declares the binding type for the startup_awards_promo_dialog layout, exposing an ImageView
 * image and two MaterialTextView buttons, vote and cancel. Callers obtain it in one of two ways:
 * inflate creates the view tree, or bind attaches to one already inflated. Each non-deprecated
 * overload adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload with
 * an explicit component, so all paths pass R.layout.startup_awards_promo_dialog to the base
 * helpers. StartupAwardsPromoDialogBindingImpl supplies the three views through the protected
 * constructor.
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

public abstract class StartupAwardsPromoDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView voteBtn;

  /**
   * Views are taken in name order (cancelBtn, image, voteBtn). The implementation must pass its
   * array slots in that sequence.
   */
  protected StartupAwardsPromoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView cancelBtn, ImageView image, MaterialTextView voteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.image = image;
    this.voteBtn = voteBtn;
  }

  @NonNull
  public static StartupAwardsPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; callers who need another one go through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartupAwardsPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whatever root or attach flag is given, the tree comes from
    // startup_awards_promo_dialog.
    return ViewDataBinding.<StartupAwardsPromoDialogBinding>inflateInternal(inflater, R.layout.startup_awards_promo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StartupAwardsPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartupAwardsPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the returned root for the caller to
    // place.
    return ViewDataBinding.<StartupAwardsPromoDialogBinding>inflateInternal(inflater, R.layout.startup_awards_promo_dialog, null, false, component);
  }

  public static StartupAwardsPromoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartupAwardsPromoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout and casts the result to this type.
    return (StartupAwardsPromoDialogBinding)bind(component, view, R.layout.startup_awards_promo_dialog);
  }
}
