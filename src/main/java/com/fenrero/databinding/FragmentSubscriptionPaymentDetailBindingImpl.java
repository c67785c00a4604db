/*
 * Concrete binding for the subscription payment detail screen. mapBindings makes one pass over the
 * tree into a 3-slot array: the root SwipeRefreshLayout in slot 0 and the two id-mapped views in
 * slots 1 and 2. The private constructor passes these to the superclass. Dirty state sits in
 * mDirtyFlags behind this object's lock, set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public class FragmentSubscriptionPaymentDetailBindingImpl extends FragmentSubscriptionPaymentDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * recycler view in slot 1 and download button in slot 2; with the root in slot 0 the total is 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.subscription_payment_detail_recycler_view, 1);
    sViewsWithIds.put(R.id.download_receipt_btn, 2);
  }

  /**
   * Set to all bits so that a rebind is pending before the constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentSubscriptionPaymentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSubscriptionPaymentDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 is downloadReceiptBtn, slot 1 the RecyclerView and slot 0 the root swipeRefresh.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[2]
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the root's plain tag and then lets setRootTag put this binding on the root view.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
