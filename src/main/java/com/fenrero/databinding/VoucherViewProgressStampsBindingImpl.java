/*
 * Concrete stamps binding that collects the root, the flexbox and ten stamp views into a 12-slot
 * array and assigns them to the superclass fields. mapBindings places each view by the slot given
 * in sViewsWithIds, with the root in slot 0. Beyond that lookup the class carries only a dirty
 * flag: invalidateAll sets it, executeBindings clears it, and no view is changed during binding.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class VoucherViewProgressStampsBindingImpl extends VoucherViewProgressStampsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbering: the flexbox is 1 and stamp N is N + 1, so stamp 1 is slot 2 and stamp 10
        // is slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_stamps, 1);
        sViewsWithIds.put(R.id.progress_stamp_1, 2);
        sViewsWithIds.put(R.id.progress_stamp_2, 3);
        sViewsWithIds.put(R.id.progress_stamp_3, 4);
        sViewsWithIds.put(R.id.progress_stamp_4, 5);
        sViewsWithIds.put(R.id.progress_stamp_5, 6);
        sViewsWithIds.put(R.id.progress_stamp_6, 7);
        sViewsWithIds.put(R.id.progress_stamp_7, 8);
        sViewsWithIds.put(R.id.progress_stamp_8, 9);
        sViewsWithIds.put(R.id.progress_stamp_9, 10);
        sViewsWithIds.put(R.id.progress_stamp_10, 11);
    }

    public VoucherViewProgressStampsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root plus the eleven ids above; the count must be exactly the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VoucherViewProgressStampsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so stamp 10 (slot 11) comes right after
        // stamp 1 (slot 2), and the flexbox from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[2]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[11]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[3]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[4]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[5]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[6]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[7]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[8]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[9]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            );
        // Only the root tag is cleared here; setRootTag then links this binding to the root view
        // so it can be found from the view later.
        this.progressOverflowChecks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only dirty bit in use; any nonzero value makes
                // hasPendingBindings return true.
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
        // The layout declares no variables, so nothing is stored and every id reports success.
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
            // Resets to 0 without touching any stamp view; stamp state is left to code that uses
            // the fields directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
