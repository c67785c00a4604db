/*
 * Concrete binding for the summary upcharge row. The constructor maps the inflated tree into a
 * five-slot array, hands the views to the abstract base and schedules a first pass. With no
 * variables or observed fields, binding passes only clear a single dirty bit.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class BillPaySummaryUpchargeItemBindingImpl extends BillPaySummaryUpchargeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the constructor's casts: label 1, value 2, error 3 and progress 4, with the
        // root at 0.
        sViewsWithIds.put(R.id.pay_summary_upcharge_item_label, 1);
        sViewsWithIds.put(R.id.pay_summary_upcharge_item_value, 2);
        sViewsWithIds.put(R.id.pay_summary_upcharge_item_error, 3);
        sViewsWithIds.put(R.id.pay_summary_upcharge_item_progress, 4);
    }

    public BillPaySummaryUpchargeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BillPaySummaryUpchargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base's argument order, so error (slot 3) comes before
        // label (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.paySummaryUpchargeItem.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a pass, so the view is bound on the next frame.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to bind and only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
