/*
 * Binds the views of restaurant_menu_product_view to the fields declared by its abstract parent. A
 * static table gives each of fifteen view ids a slot from 1 to 15, and mapBindings fills a
 * 16-element array from the inflated root, with the root itself in slot 0. The private constructor
 * casts each slot and passes them in the parent's alphabetical field order. The binding has no
 * variables, so its dirty flag only records whether a pass is pending. executeBindings clears that
 * flag without touching any view.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public class RestaurantMenuProductViewBindingImpl extends RestaurantMenuProductViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.vertical_line, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.not_available_label, 6);
        sViewsWithIds.put(R.id.plus_minus_layout, 7);
        sViewsWithIds.put(R.id.minus_btn, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.plus_btn, 10);
        sViewsWithIds.put(R.id.initial_plus_label, 11);
        sViewsWithIds.put(R.id.initial_plus_btn_active, 12);
        sViewsWithIds.put(R.id.initial_plus_btn_inactive, 13);
        sViewsWithIds.put(R.id.modified_products_container, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }

    public RestaurantMenuProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the 15 ids above; adding an id to the table means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RestaurantMenuProductViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, count comes first as slot 9 and the root LinearLayout comes fifteenth as
        // slot 0, matching the parent's alphabetical parameters.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (MaterialTextView) bindings[11]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[14]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (MaterialTextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
        );
        // this.root is the LinearLayout field filled from slot 0, while the bare root passed to
        // setRootTag is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first pending pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits initial value with one bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so every id returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
