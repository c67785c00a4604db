/*
 * Creates the error_list binding. mapBindings fills a three-slot array from the inflated tree, and
 * the private constructor unpacks it into the ErrorListBinding fields. One dirty flag records
 * whether a rebind is pending. The layout declares no bound expressions, so executeBindings only
 * resets that flag.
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

public class ErrorListBindingImpl extends ErrorListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, error_msg is slot 1 and retry_btn is slot 2, giving the 3 slots
    // requested from mapBindings.
    sViewsWithIds.put(R.id.error_msg, 1);
    sViewsWithIds.put(R.id.retry_btn, 2);
  }

  /**
   * -1L means every bit is set, so the binding counts as pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ErrorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ErrorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order (message, retry, root), not the slot order.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.root.setTag(null);
    setRootTag(root);
    // Sets the single flag to 1L and asks for a rebind; executeBindings later clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // No variables exist, so any id is reported as handled and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
