/*
 * Connects the fragment_pos_card_brands view tree to its one nested binding, emptyList. The
 * constructor maps the tree into five slots, stores them in the parent's fields and invalidates
 * everything. A whole-object change in emptyList sets bit 0 of mDirtyFlags, and executeBindings
 * clears the flags and runs the nested binding's pending work. The layout binds no variables of
 * its own.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class FragmentPosCardBrandsBindingImpl extends FragmentPosCardBrandsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the inner FrameLayout holding the empty_list include at
        // slot 2. Slots 3 and 4 take the refresh layout and the list, both found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"empty_list"},
            new int[] {2},
            new int[] {R.layout.empty_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.brands_recycler_view, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentPosCardBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPosCardBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers emptyList, the only observed field, which is local id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenrero.databinding.EmptyListBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Registering emptyList as contained routes its rebind requests through this binding.
        setContainedBinding(this.emptyList);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 belongs to no nested binding and marks a full rebind, while bit 0 is
                // reserved for emptyList changes.
                mDirtyFlags = 0x2L;
        }
        emptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyList.hasPendingBindings()) {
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
        emptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyList((com.fenrero.databinding.EmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyList(com.fenrero.databinding.EmptyListBinding EmptyList, int fieldId) {
        // Only BR._all counts; a single-property change from emptyList returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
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
            // Clearing the flags before running emptyList means a change reported meanwhile sets a
            // new bit and waits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyList
        flag 1 (0x2L): null
    flag mapping end*/
}
