/*
 * Builds the concrete binding for the reservation detail screen. A static table assigns slots 1 to
 * 14 to the id'd views, mapBindings fills a fifteen-slot array from the inflated tree, and the
 * private constructor casts each slot into the parent's fields. The root LinearLayout in slot 0 is
 * kept privately and gets the binding stored in its tag. Because the layout binds no expressions,
 * the dirty flags only say whether the single rebind pass is still pending.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentReservationDetailBindingImpl extends FragmentReservationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of ids in the table, with swipe_refresh at 1 and
        // cancel_btn at 14. That is why 15 slots are requested below: the highest index plus one
        // for the root in slot 0.
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.restaurant_name, 2);
        sViewsWithIds.put(R.id.restaurant_address, 3);
        sViewsWithIds.put(R.id.map_link, 4);
        sViewsWithIds.put(R.id.phone_layout, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.phone_link, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.seats, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.note_layout, 11);
        sViewsWithIds.put(R.id.note_label, 12);
        sViewsWithIds.put(R.id.note, 13);
        sViewsWithIds.put(R.id.cancel_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReservationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReservationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's alphabetical parameter order, not by slot. For example,
        // cancelBtn comes first but reads bindings[14], and swipeRefresh reads bindings[1].
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag stores this binding there for
        // later lookup by DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because the flags are shared between callers on any thread and the rebind
        // pass that clears them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, when mDirtyFlags starts with all bits set, until the first
        // executeBindings zeroes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, yet every id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; super was given 0 local fields, so no change callbacks arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
