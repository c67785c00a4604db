/*
 * Concrete binding for restaurant_map_items_dialog that resolves its four views once at
 * construction and keeps one dirty flag. The constructor maps the tree, passes the views to the
 * parent, clears the layout tag on the outer LinearLayout, registers the binding on the root and
 * requests a first rebind. executeBindings only clears the flag, because there are no variables or
 * observed fields to apply.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class RestaurantMapItemsDialogBindingImpl extends RestaurantMapItemsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so mapBindings needs 4 slots for root, title, distance and
        // recycler_view.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.distance, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public RestaurantMapItemsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestaurantMapItemsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to the parent's alphabetical parameters: distance is slot 2, recyclerView
        // slot 3, root slot 0, title slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind in the base class, which leads to executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is synchronized to match the writes in invalidateAll and executeBindings, which
        // hold the same lock.
        synchronized(this) {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
