/*
 * Gives typed access to the views of the bill_item_splittable_view layout through one final field
 * per view. Every static inflate and bind overload ends in ViewDataBinding, which inflates or
 * looks up that layout and returns a concrete subclass whose constructor fills the fields. The
 * overloads without a component pass DataBindingUtil's default component into the deprecated
 * overloads that take one explicitly, so callers only choose a parent and whether to attach to it.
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

public abstract class BillItemSplittableViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView counter;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView orderBtn;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView quantityLeft;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView splittableMinus;

  @NonNull
  public final ImageView splittablePlus;

  @NonNull
  public final LinearLayout splittablePlusMinusLayout;

  @NonNull
  public final MaterialTextView title;

  /**
   * Each view field is assigned exactly once, from arguments supplied by a subclass.
   * _localFieldCount tells the base class how many observable sub-bindings it must track.
   */
  protected BillItemSplittableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView counter, ShapeableImageView image, MaterialTextView orderBtn,
      MaterialTextView price, MaterialTextView quantityLeft, LinearLayout root,
      ImageView splittableMinus, ImageView splittablePlus, LinearLayout splittablePlusMinusLayout,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.image = image;
    this.orderBtn = orderBtn;
    this.price = price;
    this.quantityLeft = quantityLeft;
    this.root = root;
    this.splittableMinus = splittableMinus;
    this.splittablePlus = splittablePlus;
    this.splittablePlusMinusLayout = splittablePlusMinusLayout;
    this.title = title;
  }

  @NonNull
  public static BillItemSplittableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemSplittableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillItemSplittableViewBinding>inflateInternal(inflater, R.layout.bill_item_splittable_view, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemSplittableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemSplittableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<BillItemSplittableViewBinding>inflateInternal(inflater, R.layout.bill_item_splittable_view, null, false, component);
  }

  @NonNull
  public static BillItemSplittableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemSplittableViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // bill_item_splittable_view, because the base bind resolves the binding class by that layout
    // id.
    return (BillItemSplittableViewBinding)bind(component, view, R.layout.bill_item_splittable_view);
  }
}
