/*
 * Holds typed references to the five views of scanner_promo_banner: a FrameLayout root, a
 * LinearLayout content area, two ImageViews and a text view. Callers get an instance by inflating
 * the layout through a static inflate overload or by passing an existing view to bind. Every
 * overload without a component reads DataBindingUtil's default component and hands off to a
 * deprecated overload, which calls ViewDataBinding with R.layout.scanner_promo_banner.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class ScannerPromoBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerArrow;

  @NonNull
  public final LinearLayout bannerContent;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final MaterialTextView bannerText;

  @NonNull
  public final FrameLayout root;

  /**
   * Views arrive already located and cast by a subclass. Each is stored once in a final field.
   */
  protected ScannerPromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerArrow, LinearLayout bannerContent, ImageView bannerIcon,
      MaterialTextView bannerText, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerArrow = bannerArrow;
    this.bannerContent = bannerContent;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.root = root;
  }

  /**
   * attachToRoot decides whether the inflated FrameLayout is added to the given parent or only
   * takes its layout params.
   */
  @NonNull
  public static ScannerPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means this path can only produce a scanner_promo_banner binding.
    return ViewDataBinding.<ScannerPromoBannerBinding>inflateInternal(inflater, R.layout.scanner_promo_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ScannerPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScannerPromoBannerBinding>inflateInternal(inflater, R.layout.scanner_promo_banner, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from scanner_promo_banner.
   */
  public static ScannerPromoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerPromoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving a binding for this layout id.
    return (ScannerPromoBannerBinding)bind(component, view, R.layout.scanner_promo_banner);
  }
}
