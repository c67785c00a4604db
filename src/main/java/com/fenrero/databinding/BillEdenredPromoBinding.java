/*
 * Wraps a layout whose only exposed view is its root LinearLayout, with the usual factory methods.
 * The inflate overloads build that layout anew, optionally under a parent, and the bind overloads
 * wrap a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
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

import com.fenrero.R;

public abstract class BillEdenredPromoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Only the root is passed because it is the single view this binding exposes.
   */
  protected BillEdenredPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static BillEdenredPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so the default component lookup lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillEdenredPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root supplies only layout
    // params and the tree is returned detached.
    return ViewDataBinding.<BillEdenredPromoBinding>inflateInternal(inflater, R.layout.bill_edenred_promo, root, attachToRoot, component);
  }

  @NonNull
  public static BillEdenredPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillEdenredPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller adds the view
    // to a container.
    return ViewDataBinding.<BillEdenredPromoBinding>inflateInternal(inflater, R.layout.bill_edenred_promo, null, false, component);
  }

  public static BillEdenredPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillEdenredPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this same layout, because the layout id selects the
    // binding class.
    return (BillEdenredPromoBinding)bind(component, view, R.layout.bill_edenred_promo);
  }
}
