/*
 * Wires the restaurants screen's inflated views into the FragmentRestaurantsBinding fields and
 * keeps the two included bindings, header and error list, refreshing with it. mapBindings fills a
 * 14-slot array, which the private constructor casts into superclass fields and two private
 * container views. A dirty bit set guarded by this object's monitor tracks changes from the
 * included bindings; executeBindings clears it and then runs their pending work. No variables
 * exist, so setVariable accepts everything without effect.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class FragmentRestaurantsBindingImpl extends FragmentRestaurantsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: 0 is the root, 1 and 2 are the containers holding the header include
        // (slot 3) and the error-list include (slot 4), and 5 to 13 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"restaurants_header"},
            new int[] {3},
            new int[] {R.layout.restaurants_header});
        sIncludes.setIncludes(2, 
            new String[] {"error_list"},
            new int[] {4},
            new int[] {R.layout.error_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.map_placeholder, 6);
        sViewsWithIds.put(R.id.map_controls, 7);
        sViewsWithIds.put(R.id.map_locate_btn, 8);
        sViewsWithIds.put(R.id.story_badges, 9);
        sViewsWithIds.put(R.id.bottom_sheet, 10);
        sViewsWithIds.put(R.id.drag_handle, 11);
        sViewsWithIds.put(R.id.restaurants_recycler_view, 12);
        sViewsWithIds.put(R.id.suggest, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 and mboundView2 are the containers at slots 1 and 2 that host the two includes.
     * They have no public field and are kept only here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentRestaurantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the tree once into 14 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, one per included binding, matching localFieldId
        // 0 (errorLayout) and 1 (header) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[11]
            , (com.fenrero.databinding.ErrorListBinding) bindings[4]
            , (com.fenrero.databinding.RestaurantsHeaderBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.fenrero.helper.view.stories.StoryBadgesView) bindings[9]
            , (com.fenrero.helper.view.restaurant.RestaurantsSuggestView) bindings[13]
            );
        // Contained registration routes the includes' rebind requests through this binding.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.header);
        // The slot 1 and slot 2 containers lose their lookup tags once they are stored.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        // Tags the root with this binding, then schedules the first bind, which replaces the
        // all-ones initial flags with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-refresh bit. Both includes are invalidated right after,
                // so their own bits need not be set.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set; otherwise header is asked first and then errorLayout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 and 1 return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.fenrero.databinding.ErrorListBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.fenrero.databinding.RestaurantsHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0; for example, flags 0x4 become 0x5 after an error-list change.
     */
    private boolean onChangeErrorLayout(com.fenrero.databinding.ErrorListBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Header changes with fieldId 0 set bit 1 (0x2); other ids are ignored.
     */
    private boolean onChangeHeader(com.fenrero.databinding.RestaurantsHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a change raised while the includes execute leaves a fresh bit
        // rather than being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Header runs before errorLayout; this layout binds no expressions of its own, so only the
        // includes are executed.
        executeBindingsOn(header);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): header
        flag 2 (0x4L): null
    flag mapping end*/
}
