/*
 * Holds the four view fields of the bill_promo_banner layout and the static factories that produce
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bill_promo_banner, and every bind ends in ViewDataBinding.bind with the same id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * sets the final fields through the protected constructor.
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

public abstract class BillPromoBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerArrow;

  @NonNull
  public final LinearLayout bannerContent;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final MaterialTextView bannerText;

  protected BillPromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerArrow, LinearLayout bannerContent, ImageView bannerIcon,
      MaterialTextView bannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerArrow = bannerArrow;
    this.bannerContent = bannerContent;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
  }

  @NonNull
  public static BillPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillPromoBannerBinding>inflateInternal(inflater, R.layout.bill_promo_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BillPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stays detached.
    return ViewDataBinding.<BillPromoBannerBinding>inflateInternal(inflater, R.layout.bill_promo_banner, null, false, component);
  }

  public static BillPromoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillPromoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this layout's binding type for its id.
    return (BillPromoBannerBinding)bind(component, view, R.layout.bill_promo_banner);
  }
}
