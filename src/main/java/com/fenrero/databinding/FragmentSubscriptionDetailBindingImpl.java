/*
 * Concrete binding for the subscription detail layout that finds its views by id and has no
 * variables or expressions. A static table maps three view ids to slots 1 to 3 of the array that
 * mapBindings fills, and slot 0 is the root SwipeRefreshLayout. The private constructor casts
 * those slots into the parent's fields, and after that each pass only clears mDirtyFlags.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentSubscriptionDetailBindingImpl extends FragmentSubscriptionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indices the constructor reads back, so changing one means
        // changing the matching cast.
        sViewsWithIds.put(R.id.subscription_detail_recycler_view, 1);
        sViewsWithIds.put(R.id.subscription_detail_recycler_view_fade, 2);
        sViewsWithIds.put(R.id.cancel_subscription_btn, 3);
    }

    public FragmentSubscriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field-name order, not slot order: cancel button from slot 3,
        // recycler view from 1, fade image from 2 and the root from 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );

        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, so a pass counts as pending until executeBindings
        // runs.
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
