/*
 * Gives typed access to the views of R.layout.bill_select_item and offers static factories that
 * produce that access. The inflate overloads build a new view tree from the layout. The bind
 * overloads wrap a tree that has already been inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding, which returns a
 * subclass that fills the final view fields through the protected constructor.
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

public abstract class BillSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final MaterialTextView itemsLeft;

  @NonNull
  public final MaterialTextView name1;

  @NonNull
  public final MaterialTextView name2;

  @NonNull
  public final MaterialTextView name3;

  @NonNull
  public final MaterialTextView name4;

  @NonNull
  public final MaterialTextView price1;

  @NonNull
  public final MaterialTextView price2;

  @NonNull
  public final MaterialTextView price3;

  @NonNull
  public final MaterialTextView price4;

  @NonNull
  public final MaterialTextView priceSum;

  @NonNull
  public final MaterialTextView selectBtn;

  @NonNull
  public final MaterialTextView title;

  /**
   * Stores each view after the base constructor has recorded the component, the root and the local
   * field count. Subclasses must pass the views in exactly this order. All view parameters share
   * just two types, so swapping name1 and price1 would still compile.
   */
  protected BillSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, LinearLayout item1, LinearLayout item2, LinearLayout item3,
      LinearLayout item4, MaterialTextView itemsLeft, MaterialTextView name1,
      MaterialTextView name2, MaterialTextView name3, MaterialTextView name4,
      MaterialTextView price1, MaterialTextView price2, MaterialTextView price3,
      MaterialTextView price4, MaterialTextView priceSum, MaterialTextView selectBtn,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.itemsLeft = itemsLeft;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.price4 = price4;
    this.priceSum = priceSum;
    this.selectBtn = selectBtn;
    this.title = title;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters. With attachToRoot
   * true, the new tree is also added to root.
   */
  @NonNull
  public static BillSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout id to inflateInternal. The component is forwarded as given and may be null.
   */
  @NonNull
  @Deprecated
  public static BillSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillSelectItemBinding>inflateInternal(inflater, R.layout.bill_select_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static BillSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillSelectItemBinding>inflateInternal(inflater, R.layout.bill_select_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated bill_select_item tree, because the lookup is keyed by
   * that layout id.
   */
  public static BillSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result to this type.
   */
  @Deprecated
  public static BillSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillSelectItemBinding)bind(component, view, R.layout.bill_select_item);
  }
}
