/*
 * Creates the faq_category_item binding. mapBindings collects the root, the item container and the
 * title into a three-slot array, and the private constructor casts them into the base fields. A
 * single dirty flag tracks whether a rebind is pending. Since the layout binds no data, a rebind
 * only resets that flag.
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

public class FaqCategoryItemBindingImpl extends FaqCategoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item, 1);
    // Slots: 0 is the root, 1 is item and 2 is item_title, which is why 3 is passed to
    // mapBindings.
    sViewsWithIds.put(R.id.item_title, 2);
  }

  /**
   * Starts fully set (-1L), so a pending rebind is reported before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FaqCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FaqCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slot numbers above; bindings[1] and bindings[0] are both LinearLayout, so
    // mixing them up would not throw.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (MaterialTextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // The plain tag is cleared before setRootTag attaches this binding to the root view.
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
      // No views are updated; only the pending state is cleared.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
