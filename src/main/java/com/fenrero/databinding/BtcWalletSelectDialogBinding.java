/*
 * Binding for btc_wallet_select_dialog, which holds a title, a walletContainer LinearLayout and an
 * otherBtn text view. Callers obtain it through inflate or bind. They reach the three views
 * through public final fields that are set once in the constructor.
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

public abstract class BtcWalletSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView otherBtn;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout walletContainer;

  /**
   * The views arrive as otherBtn, title, walletContainer. This is alphabetical field order rather
   * than layout order, and BtcWalletSelectDialogBindingImpl follows it when picking array slots.
   */
  protected BtcWalletSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView otherBtn, MaterialTextView title,
      LinearLayout walletContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherBtn = otherBtn;
    this.title = title;
    this.walletContainer = walletContainer;
  }

  @NonNull
  public static BtcWalletSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // parameters for the dialog's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtcWalletSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtcWalletSelectDialogBinding>inflateInternal(inflater, R.layout.btc_wallet_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BtcWalletSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtcWalletSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtcWalletSelectDialogBinding>inflateInternal(inflater, R.layout.btc_wallet_select_dialog, null, false, component);
  }

  public static BtcWalletSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtcWalletSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view should be a btc_wallet_select_dialog root.
    return (BtcWalletSelectDialogBinding)bind(component, view, R.layout.btc_wallet_select_dialog);
  }
}
