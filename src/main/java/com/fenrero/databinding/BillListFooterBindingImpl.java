/*
 * Concrete footer binding: the public constructor has mapBindings walk the inflated tree into a
 * four-slot array, and the private constructor casts those slots into the base fields. The
 * included promo binding is the only observed field. Invalidation, the lifecycle owner and pending
 * checks are therefore forwarded to it, and executeBindings only clears the flags and runs the
 * child.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class BillListFooterBindingImpl extends BillListFooterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds the bill_edenred_promo include, whose binding lands in slot 1; the
    // size of 4 matches the array mapBindings builds.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"bill_edenred_promo"},
        new int[] {1},
        new int[] {R.layout.bill_edenred_promo});
    // Views found by id go to slots 2 and 3, matching the casts in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.visa_contest, 2);
    sViewsWithIds.put(R.id.visa_bill_hint, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set so a rebind is pending at once; 0x1 marks a promo change and 0x2 is
   * what invalidateAll sets.
   */
  private long mDirtyFlags = -1L;

  public BillListFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BillListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.fenrero.databinding.BillEdenredPromoBinding) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      );
    // Registers the include as local field 0 so its changes reach onFieldChange.
    setContainedBinding(this.edenredPromo);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the root returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    edenredPromo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (edenredPromo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    edenredPromo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEdenredPromo((com.fenrero.databinding.BillEdenredPromoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEdenredPromo(com.fenrero.databinding.BillEdenredPromoBinding EdenredPromo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(edenredPromo);
  }
  /* flag mapping
      flag 0 (0x1L): edenredPromo
    flag mapping end*/
}
