/*
 * Exposes the views of the pos_card_brand_item layout as public final fields and offers static
 * ways to get an instance. Every inflate overload ends in inflateInternal with that layout id, and
 * both bind overloads end in the ViewDataBinding bind for the same id. The overloads without a
 * component argument pass DataBindingUtil's default component. A subclass constructor fills the
 * three fields once, from views it has already located in the tree.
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

public abstract class PosCardBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cardLabel;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final LinearLayout root;

  /**
   * The views arrive already resolved from the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observable fields the binding can track.
   */
  protected PosCardBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cardLabel, ImageView cardLogo, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLabel = cardLabel;
    this.cardLogo = cardLogo;
    this.root = root;
  }

  @NonNull
  public static PosCardBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params, and when attachToRoot is true the new
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCardBrandItemBinding>inflateInternal(inflater, R.layout.pos_card_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned view stands alone without
    // parent layout params.
    return ViewDataBinding.<PosCardBrandItemBinding>inflateInternal(inflater, R.layout.pos_card_brand_item, null, false, component);
  }

  public static PosCardBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a pos_card_brand_item layout.
    return (PosCardBrandItemBinding)bind(component, view, R.layout.pos_card_brand_item);
  }
}
