/*
 * Supplies the concrete binding for the voucher progress layout, filling the abstract class's view
 * fields from a fourteen-slot array. Slot 0 is the root LinearLayout and slots 1 to 13 are the
 * views listed in sViewsWithIds. The layout has no includes and no observed fields, so
 * onFieldChange always returns false and executeBindings only clears the dirty mask. invalidateAll
 * sets bit 0x1 and requests a rebind, and hasPendingBindings reports true until that pass runs.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class VoucherProgressLayoutBindingImpl extends VoucherProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots that the constructor reads back by index. For example,
        // stamp_10 at slot 11 is passed right after stamp_1 at slot 2 to match the superclass
        // parameter order.
        sViewsWithIds.put(R.id.progress_stamps, 1);
        sViewsWithIds.put(R.id.stamp_1, 2);
        sViewsWithIds.put(R.id.stamp_2, 3);
        sViewsWithIds.put(R.id.stamp_3, 4);
        sViewsWithIds.put(R.id.stamp_4, 5);
        sViewsWithIds.put(R.id.stamp_5, 6);
        sViewsWithIds.put(R.id.stamp_6, 7);
        sViewsWithIds.put(R.id.stamp_7, 8);
        sViewsWithIds.put(R.id.stamp_8, 9);
        sViewsWithIds.put(R.id.stamp_9, 10);
        sViewsWithIds.put(R.id.stamp_10, 11);
        sViewsWithIds.put(R.id.progress_label, 12);
        sViewsWithIds.put(R.id.progress_label_suffix, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoucherProgressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VoucherProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, so onFieldChange never has a case to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // The abstract class has no public field for the root LinearLayout, so it is kept
        // privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending-bindings pass runs.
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
        // No observed fields are registered, so every change event is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the mask is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
