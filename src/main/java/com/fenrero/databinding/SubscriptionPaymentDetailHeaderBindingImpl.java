/*
 * Concrete binding for the header layout. A static id table tells mapBindings which inflated views
 * to collect and into which slot, and the private constructor hands them to the base class in its
 * field order while keeping the root LinearLayout for itself. There are no variables or observed
 * fields, so after invalidateAll schedules a rebind, executeBindings only resets the dirty flag.
 * hasPendingBindings reports true from construction until that first pass runs.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class SubscriptionPaymentDetailHeaderBindingImpl extends SubscriptionPaymentDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id gets a slot from 1 to 17, and slot 0 is left for the root, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restaurant_title_layout, 1);
        sViewsWithIds.put(R.id.restaurant_logo, 2);
        sViewsWithIds.put(R.id.restaurant_title, 3);
        sViewsWithIds.put(R.id.order_layout, 4);
        sViewsWithIds.put(R.id.order_reference, 5);
        sViewsWithIds.put(R.id.order_status, 6);
        sViewsWithIds.put(R.id.restaurant_info_box, 7);
        sViewsWithIds.put(R.id.restaurant_info_box_name, 8);
        sViewsWithIds.put(R.id.restaurant_info_box_address, 9);
        sViewsWithIds.put(R.id.restaurant_info_box_phone_layout, 10);
        sViewsWithIds.put(R.id.restaurant_info_box_phone, 11);
        sViewsWithIds.put(R.id.restaurant_info_box_phone_btn, 12);
        sViewsWithIds.put(R.id.box_view, 13);
        sViewsWithIds.put(R.id.payment_method_box, 14);
        sViewsWithIds.put(R.id.payment_method_box_logo, 15);
        sViewsWithIds.put(R.id.payment_method_box_title, 16);
        sViewsWithIds.put(R.id.payments_title, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubscriptionPaymentDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: 17 id slots plus the root. The count must cover the highest slot
        // in sViewsWithIds, so adding an id to the table means raising this number in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SubscriptionPaymentDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's parameter order, not in sequence. For example,
        // boxView comes first and takes bindings[13] because R.id.box_view maps to 13, and
        // restaurantInfoBoxAddress takes bindings[9] ahead of restaurantInfoBoxName at
        // bindings[8]. Each cast must match the widget type at that id in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.fenrero.helper.view.general.BoxView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the inflated root carried, and setRootTag next ties this binding to root.
        this.mboundView0.setTag(null);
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
            // Runs after requestRebind. With no expressions to evaluate, only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
