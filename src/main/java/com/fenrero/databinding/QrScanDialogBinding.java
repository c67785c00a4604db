/*
 * Holds typed references to the views of the qr_scan_dialog layout: a close ImageView, description
 * and label text views, and a ScannerView from the app's helper package. The inflate overloads
 * create the layout through the data binding library, and bind wraps a view already inflated from
 * it. All of them resolve to R.layout.qr_scan_dialog. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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
import com.fenrero.helper.view.scan.ScannerView;

public abstract class QrScanDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final ScannerView scannerView;

  /**
   * The root view has no field of its own and is reached through the superclass getRoot().
   */
  protected QrScanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, MaterialTextView description, MaterialTextView label,
      ScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.description = description;
    this.label = label;
    this.scannerView = scannerView;
  }

  @NonNull
  public static QrScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrScanDialogBinding>inflateInternal(inflater, R.layout.qr_scan_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given params from a container,
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static QrScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrScanDialogBinding>inflateInternal(inflater, R.layout.qr_scan_dialog, null, false, component);
  }

  /**
   * Delegates with the default component. The two-argument overload casts the library's result to
   * this type, so the view must come from qr_scan_dialog.
   */
  public static QrScanDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrScanDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrScanDialogBinding)bind(component, view, R.layout.qr_scan_dialog);
  }
}
