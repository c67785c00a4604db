/*
 * Concrete binding for restaurants_header. It locates the header's views once, wires up the two
 * included bindings, and keeps a bit set of pending work that is cleared when bindings run.
 * Construction maps the view tree into a nine-slot array from the static include and id tables,
 * hands the slots to RestaurantsHeaderBinding, registers the included bindings as children and
 * ends with invalidateAll. After that, a change reported by a child sets a bit through
 * onFieldChange, and executeBindings clears the bits and forwards execution to searchBtn and
 * filter. Every read and write of the dirty bits in these methods happens inside
 * synchronized(this).
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RestaurantsHeaderBindingImpl extends RestaurantsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, one per bound view: 0 and 1 are the two LinearLayouts, 2 and 3 are the
        // included layouts placed inside slot 1, and 4 to 8 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"restaurants_header_search_btn", "restaurants_header_filter"},
            new int[] {2, 3},
            new int[] {com.fenrero.R.layout.restaurants_header_search_btn,
                com.fenrero.R.layout.restaurants_header_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the slot that mapBindings fills with that view. The slot
        // numbers must agree with the casts in the private constructor.
        sViewsWithIds.put(com.fenrero.R.id.title, 4);
        sViewsWithIds.put(com.fenrero.R.id.search_field, 5);
        sViewsWithIds.put(com.fenrero.R.id.search_field_btn, 6);
        sViewsWithIds.put(com.fenrero.R.id.search_clear_btn, 7);
        sViewsWithIds.put(com.fenrero.R.id.quick_filters, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RestaurantsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the slot array already exists when
        // the super constructor receives the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RestaurantsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 is filter and field 1 is searchBtn, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenrero.databinding.RestaurantsHeaderFilterBinding) bindings[3]
            , (com.fenrero.helper.view.restaurant.QuickFiltersView) bindings[8]
            , (com.fenrero.databinding.RestaurantsHeaderSearchBtnBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Makes this binding the container of filter, so a rebind that the child requests is
        // handled through this header.
        setContainedBinding(this.filter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.searchBtn);
        setRootTag(root);
        // Field initialisers have already set every dirty bit. invalidateAll narrows that to 0x4
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits set by earlier child changes are
                // dropped because the full rebind covers them. 0x4 alone still makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        searchBtn.invalidateAll();
        filter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header counts as pending while either included binding still has work, even when its
        // own bits are 0.
        if (searchBtn.hasPendingBindings()) {
            return true;
        }
        if (filter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle as this header.
        searchBtn.setLifecycleOwner(lifecycleOwner);
        filter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((com.fenrero.databinding.RestaurantsHeaderFilterBinding) object, fieldId);
            case 1 :
                return onChangeSearchBtn((com.fenrero.databinding.RestaurantsHeaderSearchBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(com.fenrero.databinding.RestaurantsHeaderFilterBinding Filter, int fieldId) {
        // Only fieldId 0 marks the filter bit. For example, starting from 0, a filter change and
        // then a searchBtn change leave mDirtyFlags at 0x1 | 0x2 = 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBtn(com.fenrero.databinding.RestaurantsHeaderSearchBtnBinding SearchBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the children run, so a change reported while they
            // execute sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBtn);
        executeBindingsOn(filter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): searchBtn
        flag 2 (0x4L): null
    flag mapping end*/
}
