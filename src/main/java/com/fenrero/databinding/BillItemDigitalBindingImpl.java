/*
 * Fills the BillItemDigitalBinding fields by walking an inflated bill_item_digital tree once, and
 * keeps a dirty mask for the refresh cycle. The public constructor has mapBindings fill a
 * seven-slot array, then the private constructor passes those slots to the parent in its parameter
 * order. The layout has no variables and no observed fields, so a rebind only clears the mask.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class BillItemDigitalBindingImpl extends BillItemDigitalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to the array slot mapBindings puts that view in. Slots must match the
    // indices the private constructor reads: R.id.currency goes to slot 5, and bindings[5] becomes
    // the currency argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.price_layout, 3);
    sViewsWithIds.put(R.id.price, 4);
    sViewsWithIds.put(R.id.currency, 5);
    sViewsWithIds.put(R.id.info_box, 6);
  }

  public BillItemDigitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: slot 0 for the top view and slots 1 to 6 for the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BillItemDigitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // this.root is the field filled from bindings[0], the same top view as the root parameter. Its
    // tag is cleared, then this holder is stored on the view so a later bind on it can find it.
    // invalidateAll then schedules the first rebind.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every invalidation sets bit 0. The field starts with all bits set, until this call in
        // the constructor overwrites it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated; resetting the mask to 0 is all a rebind does, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever asks for a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
