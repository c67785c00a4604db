/*
 * Binds pos_card_item with no variables or expressions, so its only work is to find the views and
 * track a dirty flag. The public constructor lets mapBindings walk the view tree into an
 * eight-slot array indexed by sViewsWithIds. The private constructor casts each slot into the
 * parent's fields. invalidateAll, hasPendingBindings and executeBindings then set, test and clear
 * mDirtyFlags under the instance lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class PosCardItemBindingImpl extends PosCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so the
   * ids take slots 1 to 7; card_msg, for example, lands in slot 7 and is passed on as cardMsg.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_swipe_delete, 1);
    sViewsWithIds.put(R.id.card_coordinator, 2);
    sViewsWithIds.put(R.id.card_frame, 3);
    sViewsWithIds.put(R.id.card_layout, 4);
    sViewsWithIds.put(R.id.card_logo, 5);
    sViewsWithIds.put(R.id.card_text, 6);
    sViewsWithIds.put(R.id.card_msg, 7);
  }

  /**
   * Starts nonzero, so a rebind counts as pending from construction until executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public PosCardItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PosCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the root's marker tag once the views are mapped, then records this binding on the
    // root. invalidateAll runs last, so a rebind is scheduled only after every field is assigned.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released, so scheduling the rebind never happens while mDirtyFlags is
    // held.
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
    // Ignores the variable and reports any id as set.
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
      // With no expressions, clearing the flag is the whole rebind, and hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
