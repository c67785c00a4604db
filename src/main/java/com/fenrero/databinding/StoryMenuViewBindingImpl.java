/*
 * Concrete binding for story_menu_view. Ten child IDs are paired with array slots 1 to 10, and
 * slot 0 takes the root. mapBindings fills an eleven-entry array by walking the view tree, and the
 * private constructor casts each entry into the matching parent field. The layout has no variables
 * or observed fields, so rebinding is tracked by one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class StoryMenuViewBindingImpl extends StoryMenuViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten IDs take slots 1 to 10, and slot 0 is the root, which gives the 11 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.content_fade, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.menu_container, 6);
        sViewsWithIds.put(R.id.menu_overflow_label, 7);
        sViewsWithIds.put(R.id.stretcher, 8);
        sViewsWithIds.put(R.id.voucher, 9);
        sViewsWithIds.put(R.id.menu_btn, 10);
    }

    public StoryMenuViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoryMenuViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the slots are not
        // consecutive: menuBtn reads slot 10, title slot 4, subtitle slot 5 and stretcher slot 8.
        // A wrong index here would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.fenrero.helper.view.loyalty.VoucherSmallView) bindings[9]
            );
        // The root's tag is cleared, and this binding is then stored as the root tag so it can be
        // retrieved from the view later.
        this.root.setTag(null);
        setRootTag(root);
        // This sets the flag and schedules executeBindings, which only resets the flag because
        // nothing is bound.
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
        // The flag field starts with every bit set, so this stays true until the first
        // executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and true is returned for any id.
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
