/*
 * Binding for btc_wallet_select_item, one row that holds an icon and a label inside the
 * LinearLayout item. inflate creates the row and its binding together, with either the default or
 * a given component. bind wraps a row that was already inflated. All three views stay in public
 * final fields set by the constructor.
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

public abstract class BtcWalletSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final MaterialTextView label;

  /**
   * Arguments follow the icon, item, label field order. A subclass passing them in another order
   * would misassign the views.
   */
  protected BtcWalletSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout item, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.item = item;
    this.label = label;
  }

  @NonNull
  public static BtcWalletSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the row is added to root; otherwise root
    // only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtcWalletSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtcWalletSelectItemBinding>inflateInternal(inflater, R.layout.btc_wallet_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static BtcWalletSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The row must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtcWalletSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtcWalletSelectItemBinding>inflateInternal(inflater, R.layout.btc_wallet_select_item, null, false, component);
  }

  public static BtcWalletSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtcWalletSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view is expected to be a btc_wallet_select_item root.
    return (BtcWalletSelectItemBinding)bind(component, view, R.layout.btc_wallet_select_item);
  }
}
