/*
 * Binds a fragment layout whose root FrameLayout holds a LinearLayout, which in turn includes a
 * progress sub-layout. Views are looked up by id and stored in typed fields of the parent class.
 * The public constructor walks the view tree once with mapBindings into a six-slot array, and the
 * private constructor hands those slots to the superclass and tags the root. Dirty bits in
 * mDirtyFlags, guarded by synchronizing on this, record pending work that invalidateAll and
 * onChangeProgressLayout set and executeBindings clears. Rebinds and lifecycle changes are
 * forwarded to the contained progressLayout binding.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentVoucherProgressChangedBindingImpl extends FragmentVoucherProgressChangedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is the included
        // binding, and 3 to 5 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 includes voucher_progress_layout, and that layout's binding lands in
        // slot 2.
        sIncludes.setIncludes(1
            , new String[] {"voucher_progress_layout"}
            , new int[] {2}
            , new int[] {R.layout.voucher_progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.voucher, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentVoucherProgressChangedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is filled before the private constructor runs, so the superclass
        // receives views that have already been found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherProgressChangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the included binding, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.fenrero.databinding.VoucherProgressLayoutBinding) bindings[2]
            , (com.fenrero.helper.view.loyalty.VoucherView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included binding report to this one, so its rebind requests go through the
        // parent.
        setContainedBinding(this.progressLayout);
        this.voucherCardPopup.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because it also reaches into progressLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so hasPendingBindings stays true until executeBindingsOn
        // has run it.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.fenrero.databinding.VoucherProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.fenrero.databinding.VoucherProgressLayoutBinding ProgressLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0 marks a change in progressLayout; OR-ing it in keeps flag 1 from
                    // invalidateAll, so 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during the pass sets a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
