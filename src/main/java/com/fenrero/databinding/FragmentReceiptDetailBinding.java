/*
 * Holds direct references to the fifteen views of the fragment_receipt_detail layout: text views
 * for the order code, status, restaurant, date, card, totals, download button and subscription
 * link, plus the containers, a ScrollView and a SwipeRefreshLayout. The static inflate methods
 * create the view tree and binding in one step through ViewDataBinding.inflateInternal. The bind
 * methods wrap a tree that already exists. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() to the variants that accept one, so both routes end in the
 * same library call with this layout id. A concrete subclass locates the views and passes them to
 * the protected constructor, which stores them in final fields.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentReceiptDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView card;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView downloadBtn;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout metaInfoLayout;

  @NonNull
  public final MaterialTextView orderCode;

  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final MaterialTextView orderStatus;

  @NonNull
  public final MaterialTextView restaurant;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialTextView subscriptionLink;

  @NonNull
  public final LinearLayout subscriptionLinkLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView totalLabel;

  @NonNull
  public final MaterialTextView totalPrice;

  /**
   * Takes the fifteen views in alphabetical field order, from card to totalPrice, and assigns each
   * one to its matching field. _localFieldCount goes to the base class as the number of observable
   * fields to track.
   */
  protected FragmentReceiptDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView card, MaterialTextView date,
      MaterialTextView downloadBtn, LinearLayout itemsLayout, LinearLayout metaInfoLayout,
      MaterialTextView orderCode, LinearLayout orderInfo, MaterialTextView orderStatus,
      MaterialTextView restaurant, ScrollView scroll, MaterialTextView subscriptionLink,
      LinearLayout subscriptionLinkLayout, SwipeRefreshLayout swipeRefresh,
      MaterialTextView totalLabel, MaterialTextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.date = date;
    this.downloadBtn = downloadBtn;
    this.itemsLayout = itemsLayout;
    this.metaInfoLayout = metaInfoLayout;
    this.orderCode = orderCode;
    this.orderInfo = orderInfo;
    this.orderStatus = orderStatus;
    this.restaurant = restaurant;
    this.scroll = scroll;
    this.subscriptionLink = subscriptionLink;
    this.subscriptionLinkLayout = subscriptionLinkLayout;
    this.swipeRefresh = swipeRefresh;
    this.totalLabel = totalLabel;
    this.totalPrice = totalPrice;
  }

  /**
   * The usual form for a fragment's view creation: pass the container as root with attachToRoot
   * false, so layout parameters come from the container while the fragment machinery adds the view
   * itself.
   */
  @NonNull
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as the form above, but it uses the given component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptDetailBinding>inflateInternal(inflater, R.layout.fragment_receipt_detail, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the tree is inflated detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptDetailBinding>inflateInternal(inflater, R.layout.fragment_receipt_detail, null, false, component);
  }

  /**
   * The view must be the top view of an inflated fragment_receipt_detail tree; the call resolves
   * to the component form with the default component.
   */
  @NonNull
  public static FragmentReceiptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns a binding of this type for the layout id given.
   */
  @Deprecated
  @NonNull
  public static FragmentReceiptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptDetailBinding)bind(component, view, R.layout.fragment_receipt_detail);
  }
}
