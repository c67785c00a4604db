/*
 * Concrete status binding that locates its views once and then tracks only a dirty flag.
 * mapBindings walks the root into a 7-slot array, with the root in slot 0 and the six panels and
 * texts in slots 1 to 6 as listed in sViewsWithIds. The constructor passes the slots in order 0 to
 * 6, which matches the superclass parameters. Binding never changes any view, so the panels keep
 * their XML state until outside code modifies them.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class VoucherViewStatusBindingImpl extends VoucherViewStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each panel is followed directly by its text in the slot order, so normal is slots 1 and
        // 2, orange 3 and 4, and red 5 and 6.
        sViewsWithIds.put(R.id.status_normal, 1);
        sViewsWithIds.put(R.id.status_normal_msg, 2);
        sViewsWithIds.put(R.id.status_orange, 3);
        sViewsWithIds.put(R.id.status_orange_msg, 4);
        sViewsWithIds.put(R.id.status_red, 5);
        sViewsWithIds.put(R.id.status_red_msg, 6);
    }

    public VoucherViewStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoucherViewStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot index equals the argument position, from bindings[0] for the root through
        // bindings[6] for the red text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the root's tag after lookup; setRootTag then associates this binding with the
        // root view.
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and asks the binding to run executeBindings later.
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
        // Has no variables, so it accepts any id without storing the value.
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
            // Resets the flag so that hasPendingBindings returns false; the views are not
            // modified.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
