/*
 * Builds the vouchers-tab binding by having mapBindings collect the root and 10 id-tagged views
 * into an 11-slot array, then casting each slot for the superclass constructor. It holds no data
 * variables. After the fields are set, it clears the root tag, registers the binding and forces
 * one rebind. The dirty flag is shared under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class RestaurantDetailTabVouchersBindingImpl extends RestaurantDetailTabVouchersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, deal_offers_container is put with 6, so its view lands in bindings[6] and
        // becomes the first view argument of the superclass constructor.
        sViewsWithIds.put(R.id.vouchers_empty_layout, 1);
        sViewsWithIds.put(R.id.vouchers_rewards, 2);
        sViewsWithIds.put(R.id.deal_offers_layout, 3);
        sViewsWithIds.put(R.id.deal_offers_title, 4);
        sViewsWithIds.put(R.id.deal_offers_subtitle, 5);
        sViewsWithIds.put(R.id.deal_offers_container, 6);
        sViewsWithIds.put(R.id.loyalty_offers_and_progresses_layout, 7);
        sViewsWithIds.put(R.id.loyalty_offers_and_progresses_title, 8);
        sViewsWithIds.put(R.id.loyalty_offers_and_progresses_subtitle, 9);
        sViewsWithIds.put(R.id.loyalty_offers_and_progresses_container, 10);
    }

    public RestaurantDetailTabVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RestaurantDetailTabVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, which differs from the slot order.
        // Slot 0 is the root LinearLayout and is passed as the root field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.fenrero.helper.view.general.EmptySmallLayout) bindings[1]
            , (com.fenrero.helper.view.loyalty.VouchersView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and the constructor's invalidateAll replaces
                // that with 1. The flag only returns to 0 once executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
