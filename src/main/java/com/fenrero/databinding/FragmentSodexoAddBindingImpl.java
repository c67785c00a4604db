/*
 * Connects the inflated views of fragment_sodexo_add to the FragmentSodexoAddBinding fields. There
 * are no included layouts, variables or observed fields. The dirty state is therefore a single
 * full-refresh bit, which invalidateAll sets and executeBindings clears without binding anything
 * else.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class FragmentSodexoAddBindingImpl extends FragmentSodexoAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so sIncludes is null. The id map puts subtitle, card_number,
        // sms_code and ok_btn in slots 1 to 4, and slot 0 is the ScrollView root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 1);
        sViewsWithIds.put(R.id.card_number, 2);
        sViewsWithIds.put(R.id.sms_code, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
    }

    public FragmentSodexoAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the tree into five slots, which the private constructor casts into the
        // superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSodexoAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.fenrero.helper.view.code.CodeView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.fenrero.helper.view.code.CodeView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only the root scroll view's lookup tag is cleared; the other views were found by id.
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidating sets exactly 0x1 and then requests a
                // rebind.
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
        // Resetting to 0 is all a bind does here, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
