/*
 * Builds the concrete binding for story_badge_view by locating its eight views once and handing
 * them to the typed fields of StoryBadgeViewBinding. A static table maps each view id to a slot,
 * mapBindings fills an eight-slot array from the root, and the private constructor casts each slot
 * into place. No variables or observable fields are bound, so the dirty-flag methods only track
 * one invalidate-all bit.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class StoryBadgeViewBindingImpl extends StoryBadgeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root card, so the ids use slots 1 to 7; mapBindings is asked for
        // 8 slots to fit them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge_layout, 1);
        sViewsWithIds.put(R.id.logo_layout, 2);
        sViewsWithIds.put(R.id.logo_circle_anim_outline, 3);
        sViewsWithIds.put(R.id.logo_circle, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.logo_no_circles, 6);
        sViewsWithIds.put(R.id.restaurant_name, 7);
    }

    public StoryBadgeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StoryBadgeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, logo is
        // registered at slot 5 so it reads bindings[5], while logoLayout, registered at slot 2,
        // reads bindings[2]. Any slot change in the static table must be mirrored here.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.badgeCard.setTag(null);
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
