/*
 * Builds the binding for the registration form by mapping twenty-five view slots and routing
 * rebinds through the included top bar. Static tables place the root scroll view at slot 0 and a
 * FrameLayout container at slot 1. The top bar include is at slot 2 and twenty-two views found by
 * id are at slots 3 to 24. The private constructor casts the slots into the superclass fields. A
 * long mask guarded by synchronized(this) tracks pending work: bit 0 for top bar changes, bit 1
 * for full invalidation.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginRegisterBindingImpl extends FragmentLoginRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: three fixed ones (scroll root, container, top bar) plus the
        // twenty-two ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include is a child of the slot 1 container, and the "top_bar" layout lands in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"top_bar"},
            new int[] {2},
            new int[] {com.fenrero.R.layout.top_bar});
        // Each id's slot number must match the bindings[] index cast for that view. For example,
        // birthday_btn is slot 17 and delete_account_btn is slot 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrero.R.id.top_bar_space, 3);
        sViewsWithIds.put(com.fenrero.R.id.title, 4);
        sViewsWithIds.put(com.fenrero.R.id.subtitle, 5);
        sViewsWithIds.put(com.fenrero.R.id.first_name_edit_layout, 6);
        sViewsWithIds.put(com.fenrero.R.id.first_name_edit, 7);
        sViewsWithIds.put(com.fenrero.R.id.last_name_edit_layout, 8);
        sViewsWithIds.put(com.fenrero.R.id.last_name_edit, 9);
        sViewsWithIds.put(com.fenrero.R.id.email_edit_layout, 10);
        sViewsWithIds.put(com.fenrero.R.id.email_edit, 11);
        sViewsWithIds.put(com.fenrero.R.id.pwd_edit_layout, 12);
        sViewsWithIds.put(com.fenrero.R.id.pwd_edit, 13);
        sViewsWithIds.put(com.fenrero.R.id.birthday_layout, 14);
        sViewsWithIds.put(com.fenrero.R.id.birthday_edit_layout, 15);
        sViewsWithIds.put(com.fenrero.R.id.birthday_edit, 16);
        sViewsWithIds.put(com.fenrero.R.id.birthday_btn, 17);
        sViewsWithIds.put(com.fenrero.R.id.birthday_clear_btn, 18);
        sViewsWithIds.put(com.fenrero.R.id.phone_edit_layout, 19);
        sViewsWithIds.put(com.fenrero.R.id.phone_edit, 20);
        sViewsWithIds.put(com.fenrero.R.id.finish_btn, 21);
        sViewsWithIds.put(com.fenrero.R.id.hu_fiskalization_edit_btn, 22);
        sViewsWithIds.put(com.fenrero.R.id.change_pwd_btn, 23);
        sViewsWithIds.put(com.fenrero.R.id.delete_account_btn, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[25] in one pass over the root hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameters, not slot order. birthdayBtn
        // (slot 17) comes first and topBarSpace (slot 3) comes last. The count of 1 gives the top
        // bar local field id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.fenrero.databinding.TopBarBinding) bindings[2]
            , (android.widget.Space) bindings[3]
            );
        // Unlike the login screens, the container here is a FrameLayout, so the cast must match
        // the layout's element type.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scroll.setTag(null);
        // Makes the top bar a child binding so it rebinds along with this one.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Leaves the mask at 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, discarding any pending 0x1 and the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // The top bar is invalidated separately because its bindings run only through
        // executeBindingsOn.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this mask is non-zero, and otherwise asks the nested top bar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the top bar observes the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is watched. Any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.fenrero.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.fenrero.databinding.TopBarBinding TopBar, int fieldId) {
        // Field id 0 signals that the top bar object as a whole changed, so bit 0 is set and a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so it returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before delegation, so a change raised during the top bar's bind
            // marks fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
