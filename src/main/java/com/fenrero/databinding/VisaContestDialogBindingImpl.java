/*
 * Concrete binding for visa_contest_dialog that has no variables and no observed fields. It
 * resolves the six id-bearing views plus the top view into a slot array, hands those slots to the
 * parent constructor and then only tracks whether a rebind is pending. mDirtyFlags is the single
 * piece of shared state, and it is read and written under synchronized(this).
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public class VisaContestDialogBindingImpl extends VisaContestDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is taken by the top view, so ids map to slots 1 through 6. Six ids plus the top view
    // give the count of 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.message, 3);
    sViewsWithIds.put(R.id.enter_game_btn, 4);
    sViewsWithIds.put(R.id.info_btn, 5);
    sViewsWithIds.put(R.id.leave_game_btn, 6);
  }

  private long mDirtyFlags = -1L;

  public VisaContestDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VisaContestDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder slots into the parent's parameter order. For example, enterGameBtn is
    // bindings[4], infoBtn is bindings[5] and leaveGameBtn is bindings[6].
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[4]
        , (ImageView) bindings[1]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (MaterialTextView) bindings[2]
        );
    // this.root refers to the inherited LinearLayout from slot 0, while setRootTag receives the
    // View parameter of the same name.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 0x1 marks the binding dirty, and requestRebind then schedules
        // executeBindings.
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
    // Any variable id is reported as set, although nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observables to watch, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The only work done here is clearing the flag, which ends the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
