/*
 * Binds the restaurant filter dialog layout, which has no variables or expressions. The
 * constructor maps the tree into five slots, casts each slot to its view type and passes the views
 * to the parent in its argument order. It then tags the root and marks the binding dirty;
 * executeBindings only clears that flag.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public class RestaurantsFilterDialogBindingImpl extends RestaurantsFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this id order: title 1, reset 2, items container 3, apply 4. Slot 0 is the
        // root, which gives the size 5 passed to mapBindings.
        sViewsWithIds.put(R.id.restaurant_filters_title, 1);
        sViewsWithIds.put(R.id.restaurant_filters_reset_btn, 2);
        sViewsWithIds.put(R.id.restaurant_filters_items_container, 3);
        sViewsWithIds.put(R.id.restaurant_filters_apply_btn, 4);
    }

    public RestaurantsFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RestaurantsFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects apply, container, reset, root, title, so the slots are read as 4, 3,
        // 2, 0, 1. Changing only the id map above, or only this list, puts the wrong view in a
        // field or fails a cast.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (MaterialTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (MaterialTextView) bindings[1]
            );
        // Here the root field is named restaurantFiltersRoot; its plain tag is cleared, then
        // setRootTag records this binding on the constructor's root view.
        this.restaurantFiltersRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because
            // invalidateAll sets the flag to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
