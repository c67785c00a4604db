/*
 * Concrete binding for fragment_pos_card_apply, which has no included layouts, observed fields or
 * bound expressions. The constructor maps the tree into four slots, casts them into the parent's
 * fields and marks itself dirty. The dirty flag is its only state, and executing bindings only
 * clears it.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPosCardApplyBindingImpl extends FragmentPosCardApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots: 0 scroll (the root), 1 subtitle, 2 form, 3 continue button; the 4 passed to
    // mapBindings must cover all of them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fenrero.R.id.subtitle, 1);
    sViewsWithIds.put(com.fenrero.R.id.form, 2);
    sViewsWithIds.put(com.fenrero.R.id.continue_btn, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPosCardApplyBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPosCardApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.fenrero.helper.view.PosCardFormView) bindings[2]
      , (android.widget.ScrollView) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    // Resets the root view's tag once mapping is done, then setRootTag stores this binding on the
    // root so it can be found from that view.
    this.scroll.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered (count 0), so nothing can report a change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
