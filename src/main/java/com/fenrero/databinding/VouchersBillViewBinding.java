package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;

/**
 * Binding for R.layout.vouchers_bill_view. Its single view field is set once in the constructor
 * and never reassigned.
 */
public abstract class VouchersBillViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vouchersBillRecyclerView;

  protected VouchersBillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vouchersBillRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vouchersBillRecyclerView = vouchersBillRecyclerView;
  }

  @NonNull
  public static VouchersBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is what the non-deprecated overloads pass
    // on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fenrero.R.layout.vouchers_bill_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VouchersBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<VouchersBillViewBinding>inflateInternal(inflater, R.layout.vouchers_bill_view, root, attachToRoot, component);
  }

  @NonNull
  public static VouchersBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fenrero.R.layout.vouchers_bill_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VouchersBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result has no parent and no parent layout params.
    return ViewDataBinding.<VouchersBillViewBinding>inflateInternal(inflater, R.layout.vouchers_bill_view, null, false, component);
  }

  public static VouchersBillViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VouchersBillViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vouchers_bill_view.
    return (VouchersBillViewBinding)bind(component, view, R.layout.vouchers_bill_view);
  }
}
