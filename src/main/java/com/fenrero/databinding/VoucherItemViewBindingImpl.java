/*
 * Concrete binding for the voucher item layout. It finds all 12 views in one mapBindings pass and
 * passes them to the superclass constructor. No variables or observed fields exist, so the binding
 * cycle only sets, reports and clears one dirty flag: invalidateAll stores 0x1 and requests a
 * rebind, hasPendingBindings checks for nonzero, and executeBindings resets the flag to zero.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class VoucherItemViewBindingImpl extends VoucherItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.progress_icon, 3);
        sViewsWithIds.put(R.id.progress_text, 4);
        sViewsWithIds.put(R.id.progress_value, 5);
        sViewsWithIds.put(R.id.voucher, 6);
        sViewsWithIds.put(R.id.voucher_icon, 7);
        sViewsWithIds.put(R.id.voucher_text, 8);
        sViewsWithIds.put(R.id.voucher_alert, 9);
        sViewsWithIds.put(R.id.voucher_alert_icon, 10);
        sViewsWithIds.put(R.id.voucher_alert_text, 11);
    }
    /**
     * Starts at -1 so that a binding is reported as pending before its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public VoucherItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VoucherItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the root field and slot 1, a plain View, becomes divider; the other slots
        // follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Drops the tag that mapBindings matched on the root; setRootTag then ties the root to
        // this binding for later lookups.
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
        // No variables exist in this layout, so any id is accepted and ignored.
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
            // With no expressions to apply, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
