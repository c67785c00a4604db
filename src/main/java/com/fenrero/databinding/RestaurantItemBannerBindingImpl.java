/*
 * Builds the banner-item binding by mapping the root card and five id-tagged views into a six-slot
 * array. It casts each slot to its view type and hands them to the superclass. It has no variables
 * or observed fields. The constructor clears the root tag, registers the binding and requests a
 * first rebind, and a single dirty flag under the instance lock tracks whether a rebind is
 * pending.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class RestaurantItemBannerBindingImpl extends RestaurantItemBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // banner_background_image goes to slot 1, so bindings[1] is cast to ImageView and passed
        // as the background-image argument. Slot 0 holds the root card.
        sViewsWithIds.put(R.id.banner_background_image, 1);
        sViewsWithIds.put(R.id.banner_icon, 2);
        sViewsWithIds.put(R.id.banner_title, 3);
        sViewsWithIds.put(R.id.banner_description, 4);
        sViewsWithIds.put(R.id.banner_arrow, 5);
    }

    public RestaurantItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is slot 0 for the root plus slots 1 to 5 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RestaurantItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The root MaterialCardView from slot 0 has its binding tag cleared after mapping.
        this.bannerCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks one pending rebind. hasPendingBindings stays true until executeBindings sets the
        // flag back to 0.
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
