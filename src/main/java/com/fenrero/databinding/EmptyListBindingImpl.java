/*
 * Concrete binding for empty_list: the id empty_msg is mapped to slot 1 and the root to slot 0 of
 * a two-slot view array, which the constructor passes to the base class. After clearing the root's
 * marker tag and storing itself as the root tag, it requests a first pass, and that pass only
 * resets the dirty flag.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class EmptyListBindingImpl extends EmptyListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root view, so the single id takes slot 1.
    sViewsWithIds.put(R.id.empty_msg, 1);
  }

  /**
   * Starts fully dirty so that the first binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public EmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 2 covers the root at slot 0 and empty_msg at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EmptyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes emptyMsg and slot 0 becomes the root field, matching the table.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Frees the view tag that inflation used as a marker, before setRootTag stores this binding on
    // the root View parameter.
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
        // Reports pending work until executeBindings has cleared the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts any variable id without storing anything; there are no variable fields.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the only work done; the views keep whatever the layout set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is reported.
    return false;
  }
}
