/*
 * Concrete binding for the fee-disable dialog. The public constructor walks the view tree once
 * with mapBindings, using sViewsWithIds to place each reason view in a fixed slot, and the private
 * constructor hands those slots to the superclass fields. Pending work lives in mDirtyFlags under
 * this object's lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public class FastCheckoutFeeDisableDialogBindingImpl extends FastCheckoutFeeDisableDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is kept for the root view, so the four ids take slots 1 to 4, giving the total of 5
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.reason_too_expensive, 1);
    sViewsWithIds.put(R.id.reason_not_added_value, 2);
    sViewsWithIds.put(R.id.reason_can_wait, 3);
    sViewsWithIds.put(R.id.reason_other, 4);
  }

  /**
   * Starts with every bit set, so the binding already counts as pending before the constructor's
   * invalidateAll narrows it to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public FastCheckoutFeeDisableDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FastCheckoutFeeDisableDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 3 is reason_can_wait,
    // slot 1 is reason_too_expensive and slot 0 is the root LinearLayout.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // The root's plain tag is cleared before setRootTag records this binding on the root view, so
    // later lookups on that view find the binding.
    this.root.setTag(null);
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
