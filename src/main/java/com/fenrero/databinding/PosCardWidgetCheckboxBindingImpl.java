/*
 * Binds pos_card_widget_checkbox without variables, so it only maps views and keeps a dirty flag.
 * mapBindings fills a four-slot array: the root goes in slot 0 and the checkbox, description and
 * error take slots 1 to 3 through sViewsWithIds. The private constructor casts those slots into
 * the parent's fields, and the dirty-flag methods then share mDirtyFlags under the instance lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class PosCardWidgetCheckboxBindingImpl extends PosCardWidgetCheckboxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.error, 3);
  }

  /**
   * Nonzero from the start, so a rebind counts as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public PosCardWidgetCheckboxBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PosCardWidgetCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Drops the root's marker tag after mapping, records this binding on the root, and only then
    // requests a rebind through invalidateAll.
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
    // Stores nothing and returns true for any id.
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
      // Nothing is bound, so a rebind only resets the flag to zero.
      mDirtyFlags = 0;
    }
  }
}
