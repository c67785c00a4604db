/*
 * Gives typed access to the retry and settings buttons of the order_nfc_help_dialog layout.
 * Instances come from the inflate overloads, which inflate that layout, or from bind, which wraps
 * an existing view of it. Every path ends in ViewDataBinding with R.layout.order_nfc_help_dialog
 * and uses DataBindingUtil's default component unless one is given. A subclass passes both buttons
 * to the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class OrderNfcHelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView retryBtn;

  @NonNull
  public final MaterialTextView settingsBtn;

  /**
   * Stores the buttons in the order retryBtn, settingsBtn after ViewDataBinding takes the
   * component, root and field count.
   */
  protected OrderNfcHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView retryBtn, MaterialTextView settingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryBtn = retryBtn;
    this.settingsBtn = settingsBtn;
  }

  @NonNull
  public static OrderNfcHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and forwards to the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderNfcHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to the inflation unchanged.
    return ViewDataBinding.<OrderNfcHelpDialogBinding>inflateInternal(inflater, R.layout.order_nfc_help_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OrderNfcHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderNfcHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is free to be placed in a
    // dialog.
    return ViewDataBinding.<OrderNfcHelpDialogBinding>inflateInternal(inflater, R.layout.order_nfc_help_dialog, null, false, component);
  }

  public static OrderNfcHelpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderNfcHelpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from order_nfc_help_dialog, because bind matches the view against
    // that layout id.
    return (OrderNfcHelpDialogBinding)bind(component, view, R.layout.order_nfc_help_dialog);
  }
}
