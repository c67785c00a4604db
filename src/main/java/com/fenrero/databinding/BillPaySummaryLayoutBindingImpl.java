/*
 * Concrete binding for the pay summary layout. Its constructor walks the inflated tree once, fills
 * an eighteen-slot array from tags and view ids, and passes the slots to the abstract base in that
 * class's argument order. The layout has no variables, expressions or observed fields. Its only
 * state is a single dirty bit that invalidation sets and a binding pass clears.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class BillPaySummaryLayoutBindingImpl extends BillPaySummaryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot other than the root is filled by id.
        sIncludes = null;
        // Slot numbers here must line up with the casts in the constructor. For example,
        // R.id.pay_summary_discount maps to slot 12, and bindings[12] is passed as the
        // paySummaryDiscount argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_summary_title, 1);
        sViewsWithIds.put(R.id.pay_summary_items_total, 2);
        sViewsWithIds.put(R.id.pay_summary_items_total_label, 3);
        sViewsWithIds.put(R.id.pay_summary_items_total_value, 4);
        sViewsWithIds.put(R.id.pay_summary_fast_checkout_fee, 5);
        sViewsWithIds.put(R.id.pay_summary_fast_checkout_fee_label, 6);
        sViewsWithIds.put(R.id.pay_summary_fast_checkout_fee_value, 7);
        sViewsWithIds.put(R.id.pay_summary_tip, 8);
        sViewsWithIds.put(R.id.pay_summary_tip_label, 9);
        sViewsWithIds.put(R.id.pay_summary_tip_value, 10);
        sViewsWithIds.put(R.id.pay_summary_upcharges, 11);
        sViewsWithIds.put(R.id.pay_summary_discount, 12);
        sViewsWithIds.put(R.id.pay_summary_discount_label, 13);
        sViewsWithIds.put(R.id.pay_summary_discount_value, 14);
        sViewsWithIds.put(R.id.pay_summary_total, 15);
        sViewsWithIds.put(R.id.pay_summary_total_label, 16);
        sViewsWithIds.put(R.id.pay_summary_total_value, 17);
    }

    public BillPaySummaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover the root at 0 and the ids at 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BillPaySummaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root's tag served only to locate it during mapping and is cleared here.
        this.paySummaryLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and assigning it also drops the all-ones initial value.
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
        // Every variable id is accepted and ignored, since the class holds no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass consists only of clearing the flag under the lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
