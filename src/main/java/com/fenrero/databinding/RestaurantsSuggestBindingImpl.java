/*
 * Builds the restaurants_suggest binding. mapBindings walks the inflated tree into an array, the
 * private constructor casts each slot into the parent's typed fields, and then a single dirty bit
 * is tracked. No variable is stored and no field is observed, so executeBindings only clears that
 * bit and never touches a view. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class RestaurantsSuggestBindingImpl extends RestaurantsSuggestBinding {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 1);
        sViewsWithIds.put(R.id.clear_btn, 2);
        sViewsWithIds.put(R.id.cancel_btn, 3);
        sViewsWithIds.put(R.id.suggestions_layout, 4);
        sViewsWithIds.put(R.id.suggestions_recycler_view, 5);
        sViewsWithIds.put(R.id.suggestions_empty_layout, 6);
    }

    public RestaurantsSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus the six mapped ids. For example,
        // suggestions_empty_layout sits at slot 6, the highest index in a 7-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RestaurantsSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id table. cancelBtn takes bindings[3] because cancel_btn was
        // put at 3. A wrong index would fail with ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.fenrero.helper.view.general.EmptyLayout) bindings[6]
            , (com.fenrero.helper.view.general.TouchInterceptorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // this.root is the LinearLayout field from slot 0, not the View parameter. Its tag is
        // cleared after mapping.
        this.root.setTag(null);
        // Uses the constructor's View parameter and attaches this binding to it, so a later bind
        // on the same view can return this instance.
        setRootTag(root);
        // mDirtyFlags starts as all ones and is narrowed here to the single bit 0x1, which
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings runs, because only that method sets the
     * flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }

    /**
     * The local field count is 0, so no observed field exists that could request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
