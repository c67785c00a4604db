/*
 * Concrete binding for voucher_apply_error with no variables and no observed fields. Its
 * constructor maps ids to slots, moves the slots into the inherited fields, tags the root and
 * requests a first rebind. The only per-instance state is mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under the instance lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherSmallView;

public class VoucherApplyErrorBindingImpl extends VoucherApplyErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the top ScrollView, so the six ids fill slots 1 to 6. That is why mapBindings
    // below asks for 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.voucher_background, 1);
    sViewsWithIds.put(R.id.voucher, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.abort_btn, 5);
    sViewsWithIds.put(R.id.proceed_btn, 6);
  }

  private long mDirtyFlags = -1L;

  public VoucherApplyErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VoucherApplyErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the parent's alphabetical parameters. For example, abortBtn is
    // bindings[5], description is bindings[4] and scroll, the top view, is bindings[0].
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[6]
        , (ScrollView) bindings[0]
        , (MaterialTextView) bindings[3]
        , (VoucherSmallView) bindings[2]
        , (FrameLayout) bindings[1]
        );
    // scroll is the top view here, so it is the view whose tag is cleared after mapping.
    // setRootTag then associates the binding with root.
    this.scroll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single dirty bit and asks for a rebind. hasPendingBindings stays true until
        // executeBindings runs.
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions, so a rebind only clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
