/*
 * Concrete binding for the subscription item layout. The constructor gathers thirteen identified
 * views plus the root in one tree walk and passes them to the parent's fields. It then marks
 * itself dirty so a rebind is scheduled. No variables or observable fields exist, so the rebind
 * only clears the single dirty flag.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class SubscriptionItemBindingImpl extends SubscriptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13 and slot 0 is the root, which gives the array size of 14
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_group_title, 1);
        sViewsWithIds.put(R.id.subscription_group_description, 2);
        sViewsWithIds.put(R.id.subscription_group_description_bottom_margin, 3);
        sViewsWithIds.put(R.id.subscription_item_card, 4);
        sViewsWithIds.put(R.id.subscription_item_icon, 5);
        sViewsWithIds.put(R.id.subscription_item_title, 6);
        sViewsWithIds.put(R.id.subscription_item_description, 7);
        sViewsWithIds.put(R.id.subscription_item_state, 8);
        sViewsWithIds.put(R.id.subscription_item_state_price_divider, 9);
        sViewsWithIds.put(R.id.subscription_item_price, 10);
        sViewsWithIds.put(R.id.subscription_item_arrow, 11);
        sViewsWithIds.put(R.id.subscription_item_card_bottom_margin, 12);
        sViewsWithIds.put(R.id.subscription_group_load_more_btn, 13);
    }

    public SubscriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because the layout includes no other bindings; only the id table
        // guides the walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SubscriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, feeds the root field. The other slots are reordered into
        // the parent's alphabetical parameter order, for example slot 13
        // (subscription_group_load_more_btn) is the fourth argument and slot 1
        // (subscription_group_title) the fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // this.root is the LinearLayout field from slot 0, not the View parameter. Its tag is
        // cleared before setRootTag registers this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, replacing any earlier value, before requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag ends the pending state, and hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
