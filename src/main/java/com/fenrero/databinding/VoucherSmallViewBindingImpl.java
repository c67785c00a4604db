/*
 * Exposes the views of the small voucher layout as typed fields of VoucherSmallViewBinding, with
 * no data variables or expressions behind them. A static table gives each view id its own slot in
 * the array that mapBindings fills while walking the inflated tree. The private constructor then
 * casts each slot into the matching superclass field. The remaining methods only track whether a
 * rebind is pending through mDirtyFlags, and executeBindings has nothing to evaluate beyond
 * clearing that flag.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class VoucherSmallViewBindingImpl extends VoucherSmallViewBinding {

    /**
     * Stays null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 26, and slot 0 is left for the root view, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_item, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.image_empty, 4);
        sViewsWithIds.put(R.id.text_layout, 5);
        sViewsWithIds.put(R.id.promo_badge, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.switch_btn, 9);
        sViewsWithIds.put(R.id.progress_layout, 10);
        sViewsWithIds.put(R.id.progress_stamps, 11);
        sViewsWithIds.put(R.id.stamp_1, 12);
        sViewsWithIds.put(R.id.stamp_2, 13);
        sViewsWithIds.put(R.id.stamp_3, 14);
        sViewsWithIds.put(R.id.stamp_4, 15);
        sViewsWithIds.put(R.id.stamp_5, 16);
        sViewsWithIds.put(R.id.stamp_6, 17);
        sViewsWithIds.put(R.id.stamp_7, 18);
        sViewsWithIds.put(R.id.stamp_8, 19);
        sViewsWithIds.put(R.id.stamp_9, 20);
        sViewsWithIds.put(R.id.stamp_10, 21);
        sViewsWithIds.put(R.id.progress_label, 22);
        sViewsWithIds.put(R.id.cutout_layout, 23);
        sViewsWithIds.put(R.id.cutout_top, 24);
        sViewsWithIds.put(R.id.cutout_dots, 25);
        sViewsWithIds.put(R.id.cutout_bottom, 26);
    }

    public VoucherSmallViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 27 must be the highest slot index plus one (26 + 1). If it is smaller,
        // mapBindings has no room for the last ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private VoucherSmallViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[26] (cutout_bottom) comes first and bindings[0], the root, comes twelfth. The 0
        // says this binding observes no local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root view's tag, which mapBindings reads, then setRootTag records this
        // binding on the root so it can be looked up from that view later.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind, so executeBindings runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set. Any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, so repeated invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // Clearing the flag is the whole binding pass. After it runs, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
