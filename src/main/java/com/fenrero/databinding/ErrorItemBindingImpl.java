/*
 * Creates the error_item binding. mapBindings collects the inflated views into an array, and the
 * constructor hands them to ErrorItemBinding. After that the class tracks one dirty bit. The
 * layout has no variables or expressions, so a rebind only clears that bit and never changes a
 * view.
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

public class ErrorItemBindingImpl extends ErrorItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is always the root, and retry_btn takes slot 1, so mapBindings is asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.retry_btn, 1);
  }

  /**
   * Starting at -1L (all bits set) makes hasPendingBindings true before invalidateAll first runs.
   */
  private long mDirtyFlags = -1L;

  public ErrorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ErrorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices must match the static map; a swap would make a cast throw.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // The plain tag on the root is cleared first, then setRootTag attaches this binding to that
    // same view.
    this.root.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; clearing the flag makes hasPendingBindings false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
