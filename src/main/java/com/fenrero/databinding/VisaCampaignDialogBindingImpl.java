/*
 * Concrete binding for visa_campaign_dialog that declares no variables and observes no fields.
 * Construction maps view ids to array slots, copies those slots into the inherited fields and
 * marks the binding dirty. The only mutable state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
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

public class VisaCampaignDialogBindingImpl extends VisaCampaignDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 belongs to the top view, so the four ids take slots 1 to 4. That is why mapBindings
    // below asks for 5 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(R.id.go_btn, 4);
  }

  /**
   * A value of -1 sets every bit. The constructor's invalidateAll then narrows it to the single
   * bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public VisaCampaignDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VisaCampaignDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ. For example, goBtn comes first as bindings[4], and
    // the LinearLayout in slot 0 arrives third.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[4]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    // Here this.root is the inherited LinearLayout from slot 0, not the View parameter. Its tag is
    // cleared after mapping, and setRootTag then associates this binding with the root view.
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
    // Accepts any id and stores nothing, yet reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist to apply, so a rebind only resets the dirty flag to zero, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
