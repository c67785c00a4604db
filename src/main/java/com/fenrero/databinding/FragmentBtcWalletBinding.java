/*
 * Holds typed references to the wallet screen's views and provides inflate and bind for
 * R.layout.fragment_btc_wallet. These include several MaterialTextViews, two LinearLayouts, a QR
 * ImageView and a SwipeRefreshLayout. The inflate overloads create the tree, bind wraps an
 * existing root, and both route through ViewDataBinding with the default or a given component. The
 * constructor copies its arguments into final fields, so the subclass's argument order decides
 * which view each field refers to.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentBtcWalletBinding extends ViewDataBinding {
  /**
   * Declared only as a MaterialTextView, so any click handling is attached by the screen that uses
   * the binding.
   */
  @NonNull
  public final MaterialTextView actionBtn;

  @NonNull
  public final MaterialTextView balance;

  @NonNull
  public final LinearLayout infoBtn;

  @NonNull
  public final MaterialTextView infoBtnText;

  @NonNull
  public final LinearLayout lnurl;

  @NonNull
  public final MaterialTextView lnurlCopyBtn;

  @NonNull
  public final MaterialTextView lnurlValue;

  /**
   * A plain ImageView; its image is set by whatever code uses the binding.
   */
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView text;

  /**
   * Six parameters are MaterialTextViews and two are LinearLayouts, so passing them in the wrong
   * order still compiles but sends updates to the wrong view. The subclass must follow this order
   * exactly.
   */
  protected FragmentBtcWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionBtn, MaterialTextView balance, LinearLayout infoBtn,
      MaterialTextView infoBtnText, LinearLayout lnurl, MaterialTextView lnurlCopyBtn,
      MaterialTextView lnurlValue, ImageView qrImage, SwipeRefreshLayout swipeRefresh,
      MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.balance = balance;
    this.infoBtn = infoBtn;
    this.infoBtnText = infoBtnText;
    this.lnurl = lnurl;
    this.lnurlCopyBtn = lnurlCopyBtn;
    this.lnurlValue = lnurlValue;
    this.qrImage = qrImage;
    this.swipeRefresh = swipeRefresh;
    this.text = text;
  }

  @NonNull
  public static FragmentBtcWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtcWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBtcWalletBinding>inflateInternal(inflater, R.layout.fragment_btc_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBtcWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtcWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBtcWalletBinding>inflateInternal(inflater, R.layout.fragment_btc_wallet, null, false, component);
  }

  public static FragmentBtcWalletBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_btc_wallet tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBtcWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects this binding type.
    return (FragmentBtcWalletBinding)bind(component, view, R.layout.fragment_btc_wallet);
  }
}
