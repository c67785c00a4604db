/*
 * Holds typed references to the label and the top FrameLayout of the bill_item_order_title layout.
 * It offers static inflate and bind entry points for that layout. The inflate overloads create a
 * new tree through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms that take one.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class BillItemOrderTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final FrameLayout root;

  /**
   * label and root are stored in the fields of the same name; everything else goes unchanged to
   * ViewDataBinding.
   */
  protected BillItemOrderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView label, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.root = root;
  }

  @NonNull
  public static BillItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the possible parent. The tree is added to it only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<BillItemOrderTitleBinding>inflateInternal(inflater, R.layout.bill_item_order_title, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the top view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<BillItemOrderTitleBinding>inflateInternal(inflater, R.layout.bill_item_order_title, null, false, component);
  }

  public static BillItemOrderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemOrderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the top of a bill_item_order_title tree.
    return (BillItemOrderTitleBinding)bind(component, view, R.layout.bill_item_order_title);
  }
}
