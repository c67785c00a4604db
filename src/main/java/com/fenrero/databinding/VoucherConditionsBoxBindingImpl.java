/*
 * Concrete binding for voucher_conditions_box with no variables or observed fields. The
 * constructor resolves the container and its two texts from a three-slot array, tags the root and
 * marks the binding dirty. mDirtyFlags is the only state, and it is guarded by the instance lock.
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

public class VoucherConditionsBoxBindingImpl extends VoucherConditionsBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the container, the title goes to slot 1 and the message to slot 2, so mapBindings
    // below asks for 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.voucher_conditions_title, 1);
    sViewsWithIds.put(R.id.voucher_conditions_message, 2);
  }

  private long mDirtyFlags = -1L;

  public VoucherConditionsBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VoucherConditionsBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The message is passed as bindings[2] before the title as bindings[1], because the parent
    // takes its parameters in field order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    // The container in slot 0 is the top view whose tag is cleared after mapping.
    this.voucherConditionsBoxLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting 0x1 marks work as pending until executeBindings resets the flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set while keeping nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, because this layout has no expressions.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
