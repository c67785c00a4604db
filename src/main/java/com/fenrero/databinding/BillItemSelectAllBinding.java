/*
 * Holds typed references to the checkbox image, the label and the top LinearLayout of the
 * bill_item_select_all layout. It offers static ways to obtain such a holder. The inflate
 * overloads build the tree through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing tree through ViewDataBinding.bind. Both use R.layout.bill_item_select_all, and the
 * short forms pass DataBindingUtil.getDefaultComponent() on to the deprecated forms.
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

public abstract class BillItemSelectAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final LinearLayout root;

  /**
   * checkbox, label and root are stored in the fields of the same name; the other arguments go
   * unchanged to ViewDataBinding.
   */
  protected BillItemSelectAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, MaterialTextView label, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.label = label;
    this.root = root;
  }

  @NonNull
  public static BillItemSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the tree is
    // added to it.
    return ViewDataBinding.<BillItemSelectAllBinding>inflateInternal(inflater, R.layout.bill_item_select_all, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent; the top view stays detached.
    return ViewDataBinding.<BillItemSelectAllBinding>inflateInternal(inflater, R.layout.bill_item_select_all, null, false, component);
  }

  public static BillItemSelectAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemSelectAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view heads a bill_item_select_all tree.
    return (BillItemSelectAllBinding)bind(component, view, R.layout.bill_item_select_all);
  }
}
