/*
 * Provides typed references to the six views of the bill_item layout: a shapeable image, a
 * checkbox image, title and price texts, an order button and the root row. The inflate overloads
 * create the item from the layout, for example under a list parent with attachToRoot false, and
 * the bind overloads wrap an item view that already exists. Overloads without a component argument
 * forward to their deprecated versions with the default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class BillItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView orderBtn;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * The view arguments are in field-name order, checkbox first and title last; subclasses must
   * pass their casted views in this sequence.
   */
  protected BillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, ShapeableImageView image, MaterialTextView orderBtn,
      MaterialTextView price, LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.image = image;
    this.orderBtn = orderBtn;
    this.price = price;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying DataBindingUtil's default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list parent with attachToRoot false keeps the item's layout_ attributes resolved
    // against that parent without adding the item to it.
    return ViewDataBinding.<BillItemBinding>inflateInternal(inflater, R.layout.bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout_ attributes are not
    // resolved.
    return ViewDataBinding.<BillItemBinding>inflateInternal(inflater, R.layout.bill_item, null, false, component);
  }

  public static BillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Suited to wrapping a recycled item view; the layout id must match the one the view was
    // inflated from.
    return (BillItemBinding)bind(component, view, R.layout.bill_item);
  }
}
