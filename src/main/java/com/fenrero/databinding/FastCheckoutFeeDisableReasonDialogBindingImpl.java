/*
 * Concrete binding for the fee-disable reason dialog. Construction finds the title, the input
 * layout and the edit field in one pass of mapBindings over the tree, then passes them to the
 * superclass in its parameter order. mDirtyFlags tracks pending work under this object's lock:
 * invalidateAll marks it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.RegisterTextInputLayout;

public class FastCheckoutFeeDisableReasonDialogBindingImpl extends FastCheckoutFeeDisableReasonDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root fills slot 0, and the three ids take slots 1 to 3, which is why mapBindings is told
   * 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.edit_layout, 2);
    sViewsWithIds.put(R.id.edit, 3);
  }

  /**
   * All bits are set at first, so a pending rebind is reported even before invalidateAll sets it
   * to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public FastCheckoutFeeDisableReasonDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FastCheckoutFeeDisableReasonDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is edit, slot 2 is edit_layout, slot 0 is the root LinearLayout and slot 1 is title,
    // matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[3]
        , (RegisterTextInputLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (MaterialTextView) bindings[1]
        );
    // Clears the root's plain tag first; setRootTag then attaches this binding to the root so it
    // can be found from the view.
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
