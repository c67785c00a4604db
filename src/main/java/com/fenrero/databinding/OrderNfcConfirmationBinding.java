/*
 * Exposes the views of the order_nfc_confirmation layout: a confirmation layout, a success layout,
 * two hand images and help and skip buttons. Instances come from inflate, which inflates that
 * layout, or from bind, which wraps an existing view of it. Both go through ViewDataBinding with
 * R.layout.order_nfc_confirmation and use DataBindingUtil's default component when none is given.
 * A subclass finds the six views and passes them to the protected constructor.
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

public abstract class OrderNfcConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final ImageView hand1;

  @NonNull
  public final ImageView hand2;

  @NonNull
  public final MaterialTextView helpBtn;

  @NonNull
  public final MaterialTextView skipBtn;

  @NonNull
  public final LinearLayout successLayout;

  /**
   * Only subclasses call this. It stores each view as given, in the order confirmationLayout,
   * hand1, hand2, helpBtn, skipBtn, successLayout, which a subclass must match.
   */
  protected OrderNfcConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmationLayout, ImageView hand1, ImageView hand2, MaterialTextView helpBtn,
      MaterialTextView skipBtn, LinearLayout successLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationLayout = confirmationLayout;
    this.hand1 = hand1;
    this.hand2 = hand2;
    this.helpBtn = helpBtn;
    this.skipBtn = skipBtn;
    this.successLayout = successLayout;
  }

  @NonNull
  public static OrderNfcConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil's default component and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderNfcConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflation as given, so a caller can inflate directly into a
    // parent.
    return ViewDataBinding.<OrderNfcConfirmationBinding>inflateInternal(inflater, R.layout.order_nfc_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static OrderNfcConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderNfcConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the returned root is not yet in any
    // view group.
    return ViewDataBinding.<OrderNfcConfirmationBinding>inflateInternal(inflater, R.layout.order_nfc_confirmation, null, false, component);
  }

  public static OrderNfcConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderNfcConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from order_nfc_confirmation, because bind resolves the binding
    // by that layout id.
    return (OrderNfcConfirmationBinding)bind(component, view, R.layout.order_nfc_confirmation);
  }
}
