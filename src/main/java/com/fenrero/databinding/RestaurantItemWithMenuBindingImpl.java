/*
 * Builds the concrete binding for restaurant_item_with_menu by mapping its tree into an 8-slot
 * array, then casting each slot into the parent's fields. The root goes in slot 0 and the seven
 * views matched by id go in slots 1 to 7. No variables are declared, so the constructor only
 * retags the root, sets one dirty bit and requests a rebind, and executeBindings clears that bit.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.helper.view.stories.StoryBadgeView;

public class RestaurantItemWithMenuBindingImpl extends RestaurantItemWithMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each id keeps its slot number; for example, R.id.menu_container sits in slot 7, which
        // the constructor casts to LinearLayout for menuContainer.
        sViewsWithIds.put(R.id.restaurant_badge, 1);
        sViewsWithIds.put(R.id.restaurant_name, 2);
        sViewsWithIds.put(R.id.restaurant_type, 3);
        sViewsWithIds.put(R.id.restaurant_divider_type_distance, 4);
        sViewsWithIds.put(R.id.restaurant_distance, 5);
        sViewsWithIds.put(R.id.voucher, 6);
        sViewsWithIds.put(R.id.menu_container, 7);
    }

    public RestaurantItemWithMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 8 covers slot 0 for the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RestaurantItemWithMenuBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root in slot 0 is a MaterialCardView and becomes itemCard. If the layout changes the
        // class of the view at any slot, that slot's cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[7]
            , (StoryBadgeView) bindings[1]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (VoucherSmallView) bindings[6]
            );
        // Clears the root's inflation tag; setRootTag then ties this binding to the root.
        this.itemCard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1 and schedules the first rebind.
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
            // Any set bit means a rebind is still owed; the lock matches the one used by the
            // writers.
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
        // No fields are observed, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the pending state only, without writing to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
