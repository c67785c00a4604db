/*
 * Creates the feedback_chip_negative binding. mapBindings yields a one-slot array holding the root
 * chip, and the constructor passes it to FeedbackChipNegativeBinding. A single dirty flag tracks
 * pending rebinds. The layout has no bound data, so a rebind only resets that flag.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public class FeedbackChipNegativeBindingImpl extends FeedbackChipNegativeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No child ids need mapping, because the chip is the root and always lands in slot 0; 1 slot
    // is enough.
    sViewsWithIds = null;
  }

  /**
   * -1L sets every bit, so the binding counts as pending from the moment it is created.
   */
  private long mDirtyFlags = -1L;

  public FeedbackChipNegativeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FeedbackChipNegativeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Chip) bindings[0]
        );
    // The chip is the root, so this clears the root's plain tag before setRootTag attaches the
    // binding to that same view.
    this.chip.setTag(null);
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
      // Only the pending flag is cleared; the chip itself is never modified here.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
