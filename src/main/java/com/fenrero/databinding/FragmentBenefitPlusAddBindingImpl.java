/*
 * Maps the id-tagged views of fragment_benefit_plus_add into the nine typed fields of its abstract
 * base and tracks rebinding with one dirty bit. mapBindings fills a ten-slot array using the
 * static id table, and the private constructor casts each slot into the right superclass
 * parameter. The root ScrollView, slot 0, is kept privately as mboundView0. There are no variables
 * or observed fields, so executeBindings only clears the flag.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentBenefitPlusAddBindingImpl extends FragmentBenefitPlusAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids in slots 1 to 9, plus the root in slot 0, give the size 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.select_card_btn, 2);
        sViewsWithIds.put(R.id.select_login_btn, 3);
        sViewsWithIds.put(R.id.card_edit, 4);
        sViewsWithIds.put(R.id.name_edit_layout, 5);
        sViewsWithIds.put(R.id.name_edit, 6);
        sViewsWithIds.put(R.id.pwd_edit_layout, 7);
        sViewsWithIds.put(R.id.pwd_edit, 8);
        sViewsWithIds.put(R.id.save_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBenefitPlusAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitPlusAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: slot 4 (card_edit) goes to cardEdit, 6
        // to nameEdit, 5 to nameEditLayout, 8 to pwdEdit, 7 to pwdEditLayout, 9 to saveBtn, 2 and
        // 3 to the select buttons, and slot 1 to title.
        super(bindingComponent, root, 0
            , (com.fenrero.helper.view.code.CodeView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared and then replaced by this binding through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it queues sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks the whole binding stale.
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
            // Nothing is pushed to the views; this only resets pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
