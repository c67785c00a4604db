/*
 * Concrete binding for btc_wallet_select_dialog. It maps three views that have ids into an array
 * once and passes them to the base class. With no variables or observed fields, its rebind cycle
 * only sets and clears one dirty flag.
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

public class BtcWalletSelectDialogBindingImpl extends BtcWalletSelectDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Assigns slots 1 to 3 in the order listed, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.wallet_container, 2);
    sViewsWithIds.put(R.id.other_btn, 3);
  }
  // views
  @NonNull
  private final LinearLayout boundView0;

  public BtcWalletSelectDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 4 is the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BtcWalletSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // otherBtn is the first base parameter, so it takes bindings[3], the slot mapped from
    // R.id.other_btn.
    super(bindingComponent, root, 0
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      );
    // The root LinearLayout comes from slot 0 and stays private.
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    // Attaches this binding to the root so a later bind on it can find this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because executeBindings has nothing to update selectively.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // Resetting to 0 ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
