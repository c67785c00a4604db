/*
 * Binds pos_card_widget_input_text without variables, so its work is limited to finding views and
 * tracking a dirty flag. mapBindings fills a four-slot array with the root in slot 0 and
 * edit_layout, edit and description in slots 1 to 3. The private constructor casts those slots
 * into the parent's fields, and mDirtyFlags, guarded by the instance lock, records whether a
 * rebind is pending.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class PosCardWidgetInputTextBindingImpl extends PosCardWidgetInputTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_layout, 1);
    sViewsWithIds.put(R.id.edit, 2);
    sViewsWithIds.put(R.id.description, 3);
  }

  /**
   * Starts nonzero, so a rebind is reported as pending until executeBindings resets it.
   */
  private long mDirtyFlags = -1L;

  public PosCardWidgetInputTextBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PosCardWidgetInputTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.fenrero.helper.view.general.RegisterTextInputLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Removes the root's marker tag after mapping and records this binding on the root;
    // invalidateAll comes last, once the fields are set.
    this.root.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable is not stored, and any id is reported as set.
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
      // With no expressions to evaluate, resetting the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
