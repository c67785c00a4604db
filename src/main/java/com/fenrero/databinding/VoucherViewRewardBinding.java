/*
 * Binds the voucher_view_reward layout, which consists of a LinearLayout root and one text view.
 * It offers inflate and bind factories that fall back to DataBindingUtil.getDefaultComponent()
 * when no component is given. Those factories reach ViewDataBinding with
 * R.layout.voucher_view_reward, and the concrete subclass passes the found views into the
 * protected constructor.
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

public abstract class VoucherViewRewardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView message;

  /**
   * Layout root; it is the view the concrete binding reads from slot 0 and the one inflate
   * returns.
   */
  @NonNull
  public final LinearLayout rewardLayout;

  /**
   * Field order here is message first, then layout; the concrete binding passes its slot 1 and
   * slot 0 views in that order.
   */
  protected VoucherViewRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView message, LinearLayout rewardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.rewardLayout = rewardLayout;
  }

  @NonNull
  public static VoucherViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and adds the tree to it only if attachToRoot is true.
    return ViewDataBinding.<VoucherViewRewardBinding>inflateInternal(inflater, R.layout.voucher_view_reward, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherViewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<VoucherViewRewardBinding>inflateInternal(inflater, R.layout.voucher_view_reward, null, false, component);
  }

  @NonNull
  public static VoucherViewRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for an existing reward view; the view must come from
    // voucher_view_reward so that the cast matches.
    return (VoucherViewRewardBinding)bind(component, view, R.layout.voucher_view_reward);
  }
}
