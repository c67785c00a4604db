/*
 * Holds a single typed reference: the top view of the bill_item_splittable layout, which is a
 * BillItemSplittableView. It provides static ways to get such a holder. The inflate overloads
 * create the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * tree through ViewDataBinding.bind, both with R.layout.bill_item_splittable. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;
import com.fenrero.helper.view.bill.BillItemSplittableView;

public abstract class BillItemSplittableBinding extends ViewDataBinding {
  @NonNull
  public final BillItemSplittableView root;

  /**
   * The only stored view is the top view, typed as BillItemSplittableView. The same view also goes
   * to ViewDataBinding as _root.
   */
  protected BillItemSplittableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillItemSplittableView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static BillItemSplittableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemSplittableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only if attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<BillItemSplittableBinding>inflateInternal(inflater, R.layout.bill_item_splittable, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemSplittableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemSplittableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the view returns detached.
    return ViewDataBinding.<BillItemSplittableBinding>inflateInternal(inflater, R.layout.bill_item_splittable, null, false, component);
  }

  public static BillItemSplittableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemSplittableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a tree inflated from bill_item_splittable.
    return (BillItemSplittableBinding)bind(component, view, R.layout.bill_item_splittable);
  }
}
