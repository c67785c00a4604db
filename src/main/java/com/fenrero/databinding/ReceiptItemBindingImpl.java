/*
 * Supplies the concrete receipt_item binding: it finds the views of an inflated hierarchy by id,
 * hands them to the parent constructor in its fixed order, and keeps a dirty flag for the rebind
 * cycle. The layout declares no variables and no observed fields, so setVariable, onFieldChange
 * and executeBindings carry no view updates and a rebind pass only clears the flag. The flag is
 * read and written only under this binding's own lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class ReceiptItemBindingImpl extends ReceiptItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the layout root, so
    // for example R.id.receipt_item_card goes to slot 4 and ends up, cast to MaterialCardView, in
    // receiptItemCard.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spacing_content_padding, 1);
    sViewsWithIds.put(R.id.receipt_item_category_title, 2);
    sViewsWithIds.put(R.id.spacing_list_gap, 3);
    sViewsWithIds.put(R.id.receipt_item_card, 4);
    sViewsWithIds.put(R.id.receipt_item_order, 5);
    sViewsWithIds.put(R.id.receipt_item_order_reference, 6);
    sViewsWithIds.put(R.id.receipt_item_order_time, 7);
    sViewsWithIds.put(R.id.receipt_item_order_status_accent, 8);
    sViewsWithIds.put(R.id.receipt_item_order_status_destructive, 9);
    sViewsWithIds.put(R.id.receipt_item_logo, 10);
    sViewsWithIds.put(R.id.receipt_item_title, 11);
    sViewsWithIds.put(R.id.receipt_item_description, 12);
    sViewsWithIds.put(R.id.receipt_item_date, 13);
    sViewsWithIds.put(R.id.receipt_item_price, 14);
    sViewsWithIds.put(R.id.receipt_item_order_status_accent_xs, 15);
    sViewsWithIds.put(R.id.receipt_item_order_status_destructive_xs, 16);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to the single bit
   * 0x1, the only bit this binding uses.
   */
  private long mDirtyFlags = -1L;

  public ReceiptItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy under root and fills an array of 17 slots, the 16 ids above
    // plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.fenrero.helper.view.stories.StoryBadgeView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        );
    // Slot 0 is the root LinearLayout; its tag is cleared because it only served to locate the
    // view during mapping, and setRootTag then stores this binding on the root so it can be found
    // again from the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for later rather than running it here, so several
    // invalidations in a row lead to one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial all-ones value, counts as pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is declared, so nothing is stored, yet every id is reported as accepted.
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification ever leads to a rebind.
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
