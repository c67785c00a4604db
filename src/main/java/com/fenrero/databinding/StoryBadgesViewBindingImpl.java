/*
 * Builds the concrete binding for story_badges_view and keeps its three included bindings in step
 * with it. Static tables tell mapBindings that the root in slot 0 includes the loading, empty and
 * error layouts in slots 1 to 3, with the RecyclerView in slot 4. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the three children, so
 * one call on the outer binding covers the whole tree. mDirtyFlags holds one bit per child plus an
 * invalidate-all bit.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class StoryBadgesViewBindingImpl extends StoryBadgesViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are reserved. setIncludes(0, ...) attaches the includes to the view in slot
        // 0, pairing each layout name with the slot and layout id at the same array position, so
        // story_badges_empty lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"story_badges_loading", "story_badges_empty", "story_badges_error"},
            new int[] {1, 2, 3},
            new int[] {R.layout.story_badges_loading,
                R.layout.story_badges_empty,
                R.layout.story_badges_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.story_badges_recycler_view, 4);
    }

    public StoryBadgesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoryBadgesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding that onFieldChange can report.
        // The casts pair slots with fields by type, so bindings[2] feeds storyBadgesEmpty and
        // bindings[1] feeds storyBadgesLoading.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (com.fenrero.databinding.StoryBadgesEmptyBinding) bindings[2]
            , (com.fenrero.databinding.StoryBadgesErrorBinding) bindings[3]
            , (com.fenrero.databinding.StoryBadgesLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.root.setTag(null);
        // Registering each include as contained routes a rebind request from the child through
        // this binding, so nested layouts update in the parent's pass.
        setContainedBinding(this.storyBadgesEmpty);
        setContainedBinding(this.storyBadgesError);
        setContainedBinding(this.storyBadgesLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. The child invalidations follow so that each
                // included layout also rebinds before requestRebind schedules the pass.
                mDirtyFlags = 0x8L;
        }
        storyBadgesLoading.invalidateAll();
        storyBadgesEmpty.invalidateAll();
        storyBadgesError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding's own flags are clear, in loading, empty,
        // error order, stopping at the first with pending work.
        if (storyBadgesLoading.hasPendingBindings()) {
            return true;
        }
        if (storyBadgesEmpty.hasPendingBindings()) {
            return true;
        }
        if (storyBadgesError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        storyBadgesLoading.setLifecycleOwner(lifecycleOwner);
        storyBadgesEmpty.setLifecycleOwner(lifecycleOwner);
        storyBadgesError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is empty, 1 is loading and 2 is error; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryBadgesEmpty((com.fenrero.databinding.StoryBadgesEmptyBinding) object, fieldId);
            case 1 :
                return onChangeStoryBadgesLoading((com.fenrero.databinding.StoryBadgesLoadingBinding) object, fieldId);
            case 2 :
                return onChangeStoryBadgesError((com.fenrero.databinding.StoryBadgesErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryBadgesEmpty(com.fenrero.databinding.StoryBadgesEmptyBinding StoryBadgesEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so a rebind follows;
        // other field ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryBadgesLoading(com.fenrero.databinding.StoryBadgesLoadingBinding StoryBadgesLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryBadgesError(com.fenrero.databinding.StoryBadgesErrorBinding StoryBadgesError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they bind sets
            // fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(storyBadgesLoading);
        executeBindingsOn(storyBadgesEmpty);
        executeBindingsOn(storyBadgesError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyBadgesEmpty
        flag 1 (0x2L): storyBadgesLoading
        flag 2 (0x4L): storyBadgesError
        flag 3 (0x8L): null
    flag mapping end*/
}
