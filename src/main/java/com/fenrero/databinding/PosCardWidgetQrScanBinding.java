/*
 * Gives typed access to the views of the pos_card_widget_qr_scan layout: a LinearLayout root
 * holding three MaterialTextViews named button, description and error. The inflate overloads
 * inflate the layout and create the binding together, while bind wraps a view already inflated
 * from that layout. In both cases the data binding library builds the concrete subclass and passes
 * the located views to the protected constructor, which keeps them in final fields.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class PosCardWidgetQrScanBinding extends ViewDataBinding {
  /**
   * Declared as a MaterialTextView, so the button role is carried by a text view rather than a
   * Button.
   */
  @NonNull
  public final MaterialTextView button;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final LinearLayout root;

  /**
   * The library calls this with views it has already located; no field changes after construction.
   */
  protected PosCardWidgetQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView button, MaterialTextView description, MaterialTextView error,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.error = error;
    this.root = root;
  }

  @NonNull
  public static PosCardWidgetQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated root is added to the given parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCardWidgetQrScanBinding>inflateInternal(inflater, R.layout.pos_card_widget_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardWidgetQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent LayoutParams.
    return ViewDataBinding.<PosCardWidgetQrScanBinding>inflateInternal(inflater, R.layout.pos_card_widget_qr_scan, null, false, component);
  }

  public static PosCardWidgetQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardWidgetQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from pos_card_widget_qr_scan.
    return (PosCardWidgetQrScanBinding)bind(component, view, R.layout.pos_card_widget_qr_scan);
  }
}
