/*
 * Holds the concrete binding for deal_claim_box. It gathers the layout's five views in one tree
 * walk and keeps only a dirty flag as its own state. Construction runs mapBindings, casts the
 * array slots into the superclass fields, clears the root's tag, tags the root with this binding
 * and requests a first pass. No variables or observed fields exist, so executeBindings only clears
 * the flag, setVariable stores nothing, and onFieldChange never asks for a rebind. The flag is
 * read and written under this object's lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class DealClaimBoxBindingImpl extends DealClaimBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to these ids and slot 0 to the root, so mapBindings is asked for five
        // entries.
        sViewsWithIds.put(R.id.deal_claim_title, 1);
        sViewsWithIds.put(R.id.deal_claim_message, 2);
        sViewsWithIds.put(R.id.deal_claim_slots_container, 3);
        sViewsWithIds.put(R.id.claim_box_next_btn, 4);
    }

    public DealClaimBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup happens before delegating because the superclass stores the views in final
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealClaimBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the next button from slot 4, the message from
        // 2, the slots container from 3, the title from 1 and the root layout from 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Removes the root's plain tag once mapBindings has used it to place the root in slot 0.
        this.voucherConditionsBoxLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        // Sets the first dirty bit and requests a pass, so hasPendingBindings is true straight
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the all-ones starting value with 1, and bit 0 is the only bit ever used.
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
        // No variable ids belong to this layout, so the argument is ignored and true is returned.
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
