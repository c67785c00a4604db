/*
 * Binds the views of the restaurant menu product dialog layout to typed fields. A static table
 * maps each view id to a slot in the array that mapBindings fills from the inflated root. The
 * private constructor casts those slots and hands them to the superclass. No variables or observed
 * fields are bound, so the dirty-flag cycle only tracks whether a pass is pending. invalidateAll
 * sets the flag and requests a rebind, executeBindings resets it to zero, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.menu.ModifiersView;

public class RestaurantMenuProductDialogBindingImpl extends RestaurantMenuProductDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids below take slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.modifiers_divider, 6);
        sViewsWithIds.put(R.id.modifiers, 7);
        sViewsWithIds.put(R.id.summary_layout, 8);
        sViewsWithIds.put(R.id.summary_title, 9);
        sViewsWithIds.put(R.id.summary_subtitle, 10);
        sViewsWithIds.put(R.id.plus_minus_layout, 11);
        sViewsWithIds.put(R.id.minus_btn, 12);
        sViewsWithIds.put(R.id.count, 13);
        sViewsWithIds.put(R.id.plus_btn, 14);
        sViewsWithIds.put(R.id.summary_confirm_btn, 15);
        sViewsWithIds.put(R.id.delete_btn, 16);
        sViewsWithIds.put(R.id.close_btn, 17);
    }

    public RestaurantMenuProductDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 id slots registered in the static block; a larger table
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RestaurantMenuProductDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no local observable fields. Arguments follow the superclass parameter
        // order, not slot order: slot 17 (close_btn) is passed first and slot 0 (the root
        // FrameLayout) is passed fifteenth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (ScrollView) bindings[1]
            , (MaterialTextView) bindings[13]
            , (ImageView) bindings[16]
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ModifiersView) bindings[7]
            , (View) bindings[6]
            , (MaterialTextView) bindings[3]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[11]
            , (MaterialTextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (MaterialTextView) bindings[15]
            , (LinearLayout) bindings[8]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
        );
        // Clears the tag left on the root by inflation, then setRootTag records this binding on
        // the root view so a later bind on that view can find it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change under
        // the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted, the value is discarded and true is
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
