/*
 * Concrete stamp-slot binding. mapBindings collects the root FrameLayout and four child views into
 * a five-slot array, and the private constructor passes them to the superclass. No variables or
 * observed fields exist, so the only state is a dirty flag that invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class VoucherStampViewBindingImpl extends VoucherStampViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.slot_bg, 1);
        sViewsWithIds.put(R.id.slot_text, 2);
        sViewsWithIds.put(R.id.slot_icon, 3);
        sViewsWithIds.put(R.id.stamp, 4);
    }
    private long mDirtyFlags = -1L;
    public VoucherStampViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoucherStampViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slotIcon takes bindings[3] and slotText takes bindings[2], matching the id map. If these
        // were swapped, the ImageView cast would fail on the MaterialTextView in slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root is the stampLayout FrameLayout in slot 0; its lookup tag is cleared before
        // setRootTag attaches this binding to it.
        this.stampLayout.setTag(null);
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
        boolean variableSet = true;
        // Any variable id is accepted and ignored, since the layout declares none.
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
}
