/*
 * Builds the concrete binding for fragment_message_threads by walking the inflated tree once. That
 * pass collects six objects into an array, which are then handed to the parent's typed fields. The
 * two included layouts become child bindings that this class owns, so invalidation, the lifecycle
 * owner, the pending check and execution are all forwarded to them. A 64-bit dirty mask records
 * what needs rebinding. Each child has one bit, set when that child reports a whole-object change,
 * and one extra bit marks a full invalidation. No expressions are evaluated here, so executing
 * bindings only clears the mask and runs the children.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class FragmentMessageThreadsBindingImpl extends FragmentMessageThreadsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Index 0 is the root LinearLayout, 1 and 2 are the included action
        // bar and error list, and 3 to 5 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit directly inside the view at index 0. Their bindings land at indices 1
        // and 2, in the same order as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_custom_layout", "error_list"},
            new int[] {1, 2},
            new int[] {R.layout.action_bar_custom_layout, R.layout.error_list});
        // Maps a view id to its slot in the bindings array, so the mapping pass can place views
        // that are found only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.message_thread_recycler_view, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageThreadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns an array of length 6, filled according
        // to sIncludes and sViewsWithIds. It must finish before the private constructor can cast
        // the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMessageThreadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.fenrero.databinding.ActionBarCustomLayoutBinding) bindings[1]
            , (com.fenrero.helper.view.general.EmptyLayout) bindings[5]
            , (com.fenrero.databinding.ErrorListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout puts on the root element, since mapping has already
        // consumed it.
        this.mboundView0.setTag(null);
        // Registers each child as contained, so a rebind that the child requests is passed up to
        // this binding.
        setContainedBinding(this.customActionBar);
        setContainedBinding(this.errorLayout);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Narrows the mask to 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-invalidation bit and drops any pending child bits, because
                // the children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        customActionBar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this mask is nonzero or if either child has work of its own. The lock
        // covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customActionBar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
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
        customActionBar.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the action bar binding and local field 1 is the error list,
            // matching the order of their dirty bits.
            case 0 :
                return onChangeCustomActionBar((com.fenrero.databinding.ActionBarCustomLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.fenrero.databinding.ErrorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomActionBar(com.fenrero.databinding.ActionBarCustomLayoutBinding CustomActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty, by setting bit 0x1. Any
        // other field id returns false, so it does not count as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.fenrero.databinding.ErrorListBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is the error list's flag. It follows the same BR._all-only rule as
                    // the action bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so a change flagged
            // while they execute sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings. Both children are run whichever bit
        // was set.
        executeBindingsOn(customActionBar);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customActionBar
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
