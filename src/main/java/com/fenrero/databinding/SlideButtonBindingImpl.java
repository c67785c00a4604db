/*
 * Builds the slide_button binding. mapBindings spreads the inflated tree over eight slots, and the
 * private constructor casts each slot into the parent's typed fields. One dirty bit in
 * mDirtyFlags, guarded by synchronized(this), records whether a pass is due. Since no variable is
 * stored and no field is observed, executeBindings only clears the bit.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class SlideButtonBindingImpl extends SlideButtonBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7 go to the id-bearing views. Slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_layout, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.sublabel, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.animated_view, 5);
        sViewsWithIds.put(R.id.stretcher, 6);
        sViewsWithIds.put(R.id.button, 7);
    }

    public SlideButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root plus seven ids. For example, button sits at 7, the last
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SlideButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices mirror the id table. animatedView reads bindings[5] because animated_view is at
        // 5, and the TouchInterceptorLayout root reads bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.fenrero.helper.view.general.TouchInterceptorLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Refers to the root field rather than the View parameter, and clears that view's tag
        // after mapping.
        this.root.setTag(null);
        // Stores this binding on the root view given to the constructor.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first pass.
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
        // Remains true until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept, and any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This reset is the entire pass, because no view gets a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 leaves nothing that could signal a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
