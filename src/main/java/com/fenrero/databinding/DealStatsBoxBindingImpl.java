/*
 * Holds the concrete binding for deal_stats_box. It collects the root LinearLayout, image and two
 * text views into a four-slot array, then casts them into the superclass fields. It clears the
 * root's plain tag, records the binding on the root and requests a first pass. The layout declares
 * nothing to bind, so after construction only the dirty-flag long changes. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under this object's monitor.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class DealStatsBoxBindingImpl extends DealStatsBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root and slots 1 to 3 hold these ids in this order: emoji, value,
        // count.
        sViewsWithIds.put(R.id.deal_stats_emoji, 1);
        sViewsWithIds.put(R.id.deal_stats_rating_value, 2);
        sViewsWithIds.put(R.id.deal_stats_rating_count, 3);
    }

    public DealStatsBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be found before the this() call because the superclass stores them in
        // final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DealStatsBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is taken from slot 3 and the value from slot 2. This crosses over because the
        // superclass lists the count first while the id map gives the value the lower slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the root's plain tag, which mapBindings used to place the root in slot 0.
        this.dealStatsBoxLayout.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Sets the first dirty bit and requests a pass. hasPendingBindings returns true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag used. Setting it replaces the all-ones starting value.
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
