/*
 * Binds the restaurant_promo_badge layout's three views to its abstract parent's fields. A static
 * table maps the two inner ids to slots 1 and 2, and mapBindings puts the root FrameLayout in slot
 * 0 of a three-slot array. No variables are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test one dirty flag under the instance lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public class RestaurantPromoBadgeBindingImpl extends RestaurantPromoBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root, so the ids use slots 1 and 2.
        sViewsWithIds.put(R.id.restaurant_promo_badge, 1);
        sViewsWithIds.put(R.id.restaurant_promo_badge_label, 2);
    }

    public RestaurantPromoBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RestaurantPromoBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 0 go in the parent's alphabetical order: badge, label, then the root
        // FrameLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (MaterialTextView) bindings[2]
            , (FrameLayout) bindings[0]
        );
        // restaurantPromoBadgeRoot is the FrameLayout from slot 0; its inflation tag is cleared
        // before setRootTag stores this binding on the root parameter.
        this.restaurantPromoBadgeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending pass this binding can have.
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
        // Any variable id reports true because there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the views stay as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
