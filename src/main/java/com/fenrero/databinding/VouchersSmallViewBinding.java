/*
 * Abstract data-binding base for the small vouchers layout, which exposes one RecyclerView. Each
 * inflate overload without a component passes DataBindingUtil's default component to the overload
 * that takes one, and that overload calls inflateInternal with the vouchers_small_view layout id.
 * bind() works the same way for a view that has already been inflated.
 */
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

public abstract class VouchersSmallViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vouchersBillRecyclerView;

  protected VouchersSmallViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vouchersBillRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The final field is set once here from the view that the generated subclass located.
    this.vouchersBillRecyclerView = vouchersBillRecyclerView;
  }

  @NonNull
  public static VouchersSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; this is the same as calling the
    // deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VouchersSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the vouchers_small_view layout, so any resource passed to bind elsewhere must have come
    // from this layout.
    return ViewDataBinding.<VouchersSmallViewBinding>inflateInternal(inflater, R.layout.vouchers_small_view, root, attachToRoot, component);
  }

  @NonNull
  public static VouchersSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VouchersSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view to
    // a hierarchy.
    return ViewDataBinding.<VouchersSmallViewBinding>inflateInternal(inflater, R.layout.vouchers_small_view, null, false, component);
  }

  public static VouchersSmallViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VouchersSmallViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from the layout id: the binding that comes back for vouchers_small_view is
    // expected to be this type.
    return (VouchersSmallViewBinding)bind(component, view, R.layout.vouchers_small_view);
  }
}
