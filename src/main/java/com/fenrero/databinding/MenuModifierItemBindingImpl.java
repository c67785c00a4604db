/*
 * Concrete binding for menu_modifier_item. It maps eight view ids plus the root into a nine-slot
 * array in one walk of the tree, then gives the views to the parent's final fields. With no
 * variables or observable fields, its binding cycle only sets and clears a single dirty flag.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class MenuModifierItemBindingImpl extends MenuModifierItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root row. For example, R.id.image is put at 8
        // and R.id.image_2 at 5.
        sViewsWithIds.put(R.id.check_icon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.plus_minus_layout, 4);
        sViewsWithIds.put(R.id.image_2, 5);
        sViewsWithIds.put(R.id.minus_btn, 6);
        sViewsWithIds.put(R.id.plus_btn, 7);
        sViewsWithIds.put(R.id.image, 8);
    }

    public MenuModifierItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus the eight ids mapped above; no included layouts are
        // present.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuModifierItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes item, and each other field reads the slot its id was given.
        // For example, price takes bindings[3] and plusBtn takes bindings[7].
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The root already lives in the item field, so no separate root field is kept. Its plain
        // tag is cleared before setRootTag attaches this binding to it.
        this.item.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings is true until executeBindings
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
        // Reports success for every id and keeps nothing, as the layout declares no variables.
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
            // Clearing the flag is the whole job here, since there are no expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
