/*
 * Concrete binding for the text item layout: it finds the single view, stores itself as the root's
 * tag and tracks a dirty flag, but writes nothing to the view when a binding pass runs.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DealSubscriptionPromoTextItemBindingImpl extends DealSubscriptionPromoTextItemBinding {
  /**
   * Both lookup tables are null because the only view bound is the root, which mapBindings puts in
   * slot 0 without needing an id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 1, and the first
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public DealSubscriptionPromoTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an array of length 1 whose slot 0 holds the root view, which is the
    // MaterialTextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DealSubscriptionPromoTextItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[0]
        );
    // Clears the marker tag that inflation left on the view; setRootTag then stores this binding
    // on the root so a later bind on the same view can find it.
    this.dealSubscriptionTextValue.setTag(null);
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
        // A nonzero value means executeBindings has not run since the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value without storing anything, because the class has no
    // variable fields.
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
    // The base constructor received zero local fields, so no field change reaches this method to
    // handle.
    return false;
  }
}
