/*
 * Holds typed references to the six views of scanner_view: three FrameLayouts (one of them the
 * root), two ImageViews and a MaterialTextView. A binding is obtained either by inflating the
 * layout through a static inflate overload or by handing an existing view to bind. Each
 * non-deprecated overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls ViewDataBinding with R.layout.scanner_view. The fields are
 * final and assigned once by a subclass constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class ScannerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animLayout;

  @NonNull
  public final ImageView qrCodeWatermark;

  @NonNull
  public final FrameLayout qrScannerPlaceholder;

  @NonNull
  public final ImageView qrScannerTorchToggle;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView startScanningBtn;

  /**
   * The three FrameLayout parameters share a type, so passing them in the wrong order would
   * compile but swap animLayout, qrScannerPlaceholder and root.
   */
  protected ScannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animLayout, ImageView qrCodeWatermark, FrameLayout qrScannerPlaceholder,
      ImageView qrScannerTorchToggle, FrameLayout root, MaterialTextView startScanningBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLayout = animLayout;
    this.qrCodeWatermark = qrCodeWatermark;
    this.qrScannerPlaceholder = qrScannerPlaceholder;
    this.qrScannerTorchToggle = qrScannerTorchToggle;
    this.root = root;
    this.startScanningBtn = startScanningBtn;
  }

  /**
   * With attachToRoot true the FrameLayout is added to the parent. With false, the parent only
   * lends its layout params.
   */
  @NonNull
  public static ScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads route to ViewDataBinding with the scanner_view
    // layout id.
    return ViewDataBinding.<ScannerViewBinding>inflateInternal(inflater, R.layout.scanner_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScannerViewBinding>inflateInternal(inflater, R.layout.scanner_view, null, false, component);
  }

  /**
   * Binds to a view that already comes from scanner_view.
   */
  public static ScannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding class ViewDataBinding must produce before the cast.
    return (ScannerViewBinding)bind(component, view, R.layout.scanner_view);
  }
}
