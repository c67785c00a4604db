/*
 * Concrete binding for the voucher bill layout. The public constructor walks the inflated view
 * tree once with mapBindings to fill a 26-slot array, and the private constructor passes each slot
 * to the superclass. The layout has no variables and no observed fields, so the only binding state
 * is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class VoucherBillViewBindingImpl extends VoucherBillViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.voucher_item, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.image_lock, 4);
        sViewsWithIds.put(R.id.image_empty, 5);
        sViewsWithIds.put(R.id.image_empty_lock, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.how_to_link, 9);
        sViewsWithIds.put(R.id.reward_promo, 10);
        sViewsWithIds.put(R.id.consumed_or_expired, 11);
        sViewsWithIds.put(R.id.progress_stamp_layout, 12);
        sViewsWithIds.put(R.id.progress_stamp_1, 13);
        sViewsWithIds.put(R.id.progress_stamp_2, 14);
        sViewsWithIds.put(R.id.progress_stamp_3, 15);
        sViewsWithIds.put(R.id.progress_stamp_4, 16);
        sViewsWithIds.put(R.id.progress_stamp_5, 17);
        sViewsWithIds.put(R.id.progress_stamp_6, 18);
        sViewsWithIds.put(R.id.progress_overflow_layout, 19);
        sViewsWithIds.put(R.id.progress_overflow_icon, 20);
        sViewsWithIds.put(R.id.progress_overflow_text, 21);
        sViewsWithIds.put(R.id.switch_btn, 22);
        sViewsWithIds.put(R.id.arrow, 23);
        sViewsWithIds.put(R.id.cutout_left, 24);
        sViewsWithIds.put(R.id.cutout_right, 25);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings; afterward only 0x1 or 0 is ever stored.
     */
    private long mDirtyFlags = -1L;
    public VoucherBillViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the chained constructor runs, because the super call
        // reads the array; for example, the view with id cutout_right ends up in bindings[25].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VoucherBillViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The arguments follow the superclass
        // parameter order, not slot order, so arrow comes first from slot 23. Each cast must match
        // the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[13]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[14]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[15]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[16]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[17]
            , (com.fenrero.helper.view.loyalty.VoucherStampView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag that mapBindings matched on the root view in slot 0, before setRootTag
        // attaches this binding to that view so it can be looked up later.
        this.root.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so the first pass runs executeBindings and clears the
        // initial -1.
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
        // The layout declares no variables, so both arguments are dropped and every id, known or
        // not, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind; no expressions exist, so views keep whatever
        // callers set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
