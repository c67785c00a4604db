/*
 * Creates the fast_checkout_fee_dialog binding. mapBindings collects the root and three text views
 * into a four-slot array, and the private constructor passes them to FastCheckoutFeeDialogBinding
 * in that class's own parameter order. One dirty flag records whether a rebind is pending. The
 * layout has no expressions, so executeBindings only clears the flag.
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

public class FastCheckoutFeeDialogBindingImpl extends FastCheckoutFeeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.text, 2);
    // Slots: 0 is the root, 1 is title, 2 is text and 3 is back_btn, so mapBindings needs 4 slots.
    sViewsWithIds.put(R.id.back_btn, 3);
  }

  private long mDirtyFlags = -1L;

  public FastCheckoutFeeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FastCheckoutFeeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order here is backBtn (slot 3), root (0), text (2), title (1), not the slot order. Every
    // view is a MaterialTextView, so a wrong index compiles and runs but binds the wrong view.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    // The root's plain tag is cleared before setRootTag attaches this binding to it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1L is the only flag used; any nonzero value counts as pending.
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
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
