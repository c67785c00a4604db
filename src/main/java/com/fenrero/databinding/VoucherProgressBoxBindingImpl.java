/*
 * Binds the voucher progress box layout to its views and nests the progress layout's own binding
 * inside it as a child. The public constructor maps the root's view tree into a four-slot array (0
 * the root LinearLayout, 1 the included layout's binding, 2 the title, 3 the message), and the
 * private constructor casts each slot into the superclass fields. One long mask tracks dirtiness:
 * 0x2 marks a full invalidation and 0x1 marks a change reported by the child. executeBindings
 * clears the mask and then runs the child's pending bindings.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class VoucherProgressBoxBindingImpl extends VoucherProgressBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots, though only slot 0, the root, holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under root index 0, and its binding lands in slot 1, which the
        // constructor casts to VoucherProgressLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"voucher_progress_layout"},
            new int[] {1},
            new int[] {com.fenrero.R.layout.voucher_progress_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_title, 2);
        sViewsWithIds.put(R.id.progress_message, 3);
    }

    public VoucherProgressBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoucherProgressBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included binding, which is
        // the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.fenrero.databinding.VoucherProgressLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the root view.
        this.dealValidityBoxLayout.setTag(null);
        // Registers the child so that its change events reach onFieldChange as local field 0.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1 because 0x1 is the child-change bit, which keeps the
                // two causes apart in the mask.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well; without this, a full rebind of the box would not mark the
        // progress layout dirty.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own mask is 0.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Only a whole-object change (BR._all) sets the child bit; any other field id returns
        // false and leaves the mask untouched.
        if (fieldId == com.fenrero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only forwards to the child
        // binding's pending work.
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
