/*
 * Concrete binding for restaurants_list_header. It maps the layout into five slots, wires the
 * included empty_list binding as a child and tracks pending work in two dirty bits. The
 * constructor ends with invalidateAll, which sets bit 0x2 and schedules a rebind, and a change
 * reported by the empty list sets bit 0x1 through onFieldChange. executeBindings clears both bits
 * and then runs the empty list's bindings, so this binding does nothing of its own beyond
 * forwarding.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RestaurantsListHeaderBindingImpl extends RestaurantsListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits directly in the root (slot 0) and fills slot 1. Slots 2 to 4 come from
        // the id table below, giving five slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"empty_list"},
            new int[] {1},
            new int[] {com.fenrero.R.layout.empty_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrero.R.id.top_space, 2);
        sViewsWithIds.put(com.fenrero.R.id.date_switch, 3);
        sViewsWithIds.put(com.fenrero.R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RestaurantsListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RestaurantsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: local field 0 is emptyList, which is the only case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenrero.helper.view.restaurant.RestaurantsDateSwitch) bindings[3]
            , (android.view.View) bindings[4]
            , (com.fenrero.databinding.EmptyListBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes this binding the container of emptyList, so rebinds that the child requests go
        // through this header.
        setContainedBinding(this.emptyList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, if an empty-list change had set 0x1, this assignment replaces it
                // with 0x2 rather than making 0x3, since the full rebind covers that change.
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
        // Pending while the empty list still has work, even when this binding's own bits are 0.
        if (emptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
        // fieldId 0 is the only change that marks the bit; any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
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
            // The bits are cleared first, so a change reported while the child executes sets a bit
            // for a later pass.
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
