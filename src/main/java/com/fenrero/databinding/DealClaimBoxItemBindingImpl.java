/*
 * Holds the concrete binding for deal_claim_box_item. It finds the four text views and the root
 * FrameLayout in a single tree walk and keeps the root in a private field, because the superclass
 * has no field for it. Construction maps the views, casts them into the fields, clears the root's
 * plain tag, records the binding on the root and requests a first pass. The layout binds no
 * variables, so the dirty-flag long shared by invalidateAll, hasPendingBindings and
 * executeBindings is the only state that changes after construction.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class DealClaimBoxItemBindingImpl extends DealClaimBoxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, and these four ids take slots 1 to 4, giving the five-entry array
        // requested below.
        sViewsWithIds.put(R.id.day_label, 1);
        sViewsWithIds.put(R.id.time_label, 2);
        sViewsWithIds.put(R.id.quantity_label, 3);
        sViewsWithIds.put(R.id.claim_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DealClaimBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run within the this() call because the superclass needs the views for
        // its final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealClaimBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: the claim button from slot 4, the day label
        // from 1, the quantity label from 3 and the time label from 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The FrameLayout root in slot 0 has no public field, so it is kept here so that its tag
        // can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise this view as the root.
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        // Sets the first dirty bit and requests a pass. Until that pass runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag, and setting it replaces the all-ones starting value.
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
