/*
 * Concrete binding for emergency_bar: a static table maps the view ids icon, text and link to
 * slots 1, 2 and 3, and mapBindings fills a four-slot array whose slot 0 is the top LinearLayout.
 * The constructor hands those slots to the base class, tags the root with itself and schedules a
 * first pass. That pass only clears the dirty flag; no view is written.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class EmergencyBarBindingImpl extends EmergencyBarBinding {
  /**
   * No included layouts, so this stays null.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each id to its slot in the array built by mapBindings; slot 0 is left for the root, so
    // the numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.link, 3);
  }

  /**
   * Every bit is set at construction; invalidateAll then sets 1 and executeBindings clears it to
   * 0.
   */
  private long mDirtyFlags = -1L;

  public EmergencyBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 is the array length: the root plus the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EmergencyBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace of the mapping: icon comes from slot 1, link from slot 3, the root field from slot 0
    // and text from slot 2, matching the table and the base constructor's order icon, link, root,
    // text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // this.root is the LinearLayout field, while the bare root on the next line is the View
    // parameter; both refer to the top of the tree.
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
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, matching the 0 local fields passed to the base constructor.
    return false;
  }
}
