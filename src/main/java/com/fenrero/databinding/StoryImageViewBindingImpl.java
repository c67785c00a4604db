/*
 * Concrete binding for story_image_view. Five child IDs are mapped to array slots 1 to 5, with
 * slot 0 holding the root. mapBindings fills a six-entry array from the view tree, and the private
 * constructor casts each entry into the parent's fields. With no variables or observed fields, the
 * only state is a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class StoryImageViewBindingImpl extends StoryImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.content_fade, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.content_image_view, 4);
        // Six slots are requested below: slot 0 for the root plus the five IDs listed here.
        sViewsWithIds.put(R.id.link_btns, 5);
    }

    public StoryImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoryImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order.
        // contentImageView reads slot 4 and contentLayout reads slot 3, so any change to either
        // list must keep each pair aligned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.fenrero.helper.view.stories.types.StoryButtonsView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The mapping tag on the root is cleared, and this binding is then set as the root tag so
        // it can be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        // This schedules a first pass of executeBindings, which only clears the flag because there
        // is nothing to bind.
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
        // The flag field begins with every bit set, so this reports true until executeBindings
        // resets it to 0.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, nothing is stored, and any id is reported as set.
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
