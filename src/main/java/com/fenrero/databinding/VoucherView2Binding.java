/*
 * Holds the parts of the voucher card: the card root, a status view, and five bindings for
 * included sub-layouts (title, progress stamps, progress overflow, reward, expired). The inflate
 * overloads inflate R.layout.voucher_view_2, and bind wraps an existing view. Either way, the
 * concrete subclass builds the child bindings and passes them, with the views, to the protected
 * constructor. Callers reach the views of an included layout through its binding field.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherStatusView;

public abstract class VoucherView2Binding extends ViewDataBinding {
  /**
   * Each child binding is a separate object with its own pending state; the subclass links the
   * children so that rebinding this card also runs them.
   */
  @NonNull
  public final VoucherViewExpiredBinding expired;

  @NonNull
  public final VoucherViewProgressOverflowBinding progressOverflow;

  @NonNull
  public final VoucherViewProgressStampsBinding progressStamps;

  @NonNull
  public final VoucherViewRewardBinding reward;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final VoucherStatusView status;

  @NonNull
  public final VoucherViewTitleBinding title;

  /**
   * Stores the views and child bindings as given; _localFieldCount tells the base class how many
   * fields it tracks.
   */
  protected VoucherView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VoucherViewExpiredBinding expired, VoucherViewProgressOverflowBinding progressOverflow,
      VoucherViewProgressStampsBinding progressStamps, VoucherViewRewardBinding reward,
      MaterialCardView root, VoucherStatusView status, VoucherViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expired = expired;
    this.progressOverflow = progressOverflow;
    this.progressStamps = progressStamps;
    this.reward = reward;
    this.root = root;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static VoucherView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // mapBindings also uses the component when it binds the included layouts.
    return ViewDataBinding.<VoucherView2Binding>inflateInternal(inflater, R.layout.voucher_view_2, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card root gets no LayoutParams until it is added to a container.
    return ViewDataBinding.<VoucherView2Binding>inflateInternal(inflater, R.layout.voucher_view_2, null, false, component);
  }

  public static VoucherView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherView2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a voucher_view_2 layout so that the included layouts can be found
    // beneath it.
    return (VoucherView2Binding)bind(component, view, R.layout.voucher_view_2);
  }
}
