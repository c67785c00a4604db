/*
 * Declares the typed view holder for the receipt_item layout: one final field per view that has an
 * id in that layout, set once by the constructor, plus static factories that either inflate the
 * layout or attach to a view already inflated from it. Every factory ends in ViewDataBinding,
 * which builds the concrete subclass for R.layout.receipt_item and calls the protected constructor
 * with the views it found. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.stories.StoryBadgeView;

public abstract class ReceiptItemBinding extends ViewDataBinding {
  /**
   * Each field holds the view whose id matches its name; the declared types must agree with the
   * layout, because the subclass casts each found view to exactly this type before passing it in.
   */
  @NonNull
  public final MaterialCardView receiptItemCard;

  @NonNull
  public final MaterialTextView receiptItemCategoryTitle;

  @NonNull
  public final MaterialTextView receiptItemDate;

  @NonNull
  public final MaterialTextView receiptItemDescription;

  @NonNull
  public final StoryBadgeView receiptItemLogo;

  @NonNull
  public final LinearLayout receiptItemOrder;

  @NonNull
  public final MaterialTextView receiptItemOrderReference;

  @NonNull
  public final MaterialTextView receiptItemOrderStatusAccent;

  @NonNull
  public final MaterialTextView receiptItemOrderStatusAccentXs;

  @NonNull
  public final MaterialTextView receiptItemOrderStatusDestructive;

  @NonNull
  public final MaterialTextView receiptItemOrderStatusDestructiveXs;

  @NonNull
  public final MaterialTextView receiptItemOrderTime;

  @NonNull
  public final MaterialTextView receiptItemPrice;

  @NonNull
  public final MaterialTextView receiptItemTitle;

  @NonNull
  public final View spacingContentPadding;

  @NonNull
  public final View spacingListGap;

  /**
   * Only subclasses call this; the argument order is fixed and must match the order in which the
   * subclass passes its cast views, so adding or moving a view means changing both lists together.
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView receiptItemCard, MaterialTextView receiptItemCategoryTitle,
      MaterialTextView receiptItemDate, MaterialTextView receiptItemDescription,
      StoryBadgeView receiptItemLogo, LinearLayout receiptItemOrder,
      MaterialTextView receiptItemOrderReference, MaterialTextView receiptItemOrderStatusAccent,
      MaterialTextView receiptItemOrderStatusAccentXs,
      MaterialTextView receiptItemOrderStatusDestructive,
      MaterialTextView receiptItemOrderStatusDestructiveXs,
      MaterialTextView receiptItemOrderTime, MaterialTextView receiptItemPrice,
      MaterialTextView receiptItemTitle, View spacingContentPadding, View spacingListGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptItemCard = receiptItemCard;
    this.receiptItemCategoryTitle = receiptItemCategoryTitle;
    this.receiptItemDate = receiptItemDate;
    this.receiptItemDescription = receiptItemDescription;
    this.receiptItemLogo = receiptItemLogo;
    this.receiptItemOrder = receiptItemOrder;
    this.receiptItemOrderReference = receiptItemOrderReference;
    this.receiptItemOrderStatusAccent = receiptItemOrderStatusAccent;
    this.receiptItemOrderStatusAccentXs = receiptItemOrderStatusAccentXs;
    this.receiptItemOrderStatusDestructive = receiptItemOrderStatusDestructive;
    this.receiptItemOrderStatusDestructiveXs = receiptItemOrderStatusDestructiveXs;
    this.receiptItemOrderTime = receiptItemOrderTime;
    this.receiptItemPrice = receiptItemPrice;
    this.receiptItemTitle = receiptItemTitle;
    this.spacingContentPadding = spacingContentPadding;
    this.spacingListGap = spacingListGap;
  }

  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root at once; with false, root
    // only supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.receipt_item and returns the binding built for it, typed
    // by the generic call.
    return ViewDataBinding.<ReceiptItemBinding>inflateInternal(inflater, R.layout.receipt_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root view gets no layout parameters from one until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiptItemBinding>inflateInternal(inflater, R.layout.receipt_item, null, false, component);
  }

  @NonNull
  public static ReceiptItemBinding bind(@NonNull View view) {
    // Attaches to a view that already exists; the view must be the root of a hierarchy inflated
    // from receipt_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ReceiptItemBinding)bind(component, view, R.layout.receipt_item);
  }
}
