/*
 * Maps the voucher_view_title view tree into the 18 fields of VoucherViewTitleBinding. Seventeen
 * ids take slots 1 to 17 and the FrameLayout root takes slot 0, which mapBindings fills while
 * walking the inflated views. The private constructor casts each slot into the superclass field of
 * matching type. There are no variables or observed fields, so mDirtyFlags only records whether
 * the empty binding pass is still due. When this layout is included in voucher_view, the parent's
 * invalidateAll, hasPendingBindings and executeBindingsOn reach this binding's methods.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class VoucherViewTitleBindingImpl extends VoucherViewTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No nested includes, so every slot comes from an id entry or the root.
        sIncludes = null;
        // Each id gets a unique slot. Renumbering one means also changing its cast index in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_image, 1);
        sViewsWithIds.put(R.id.text_layout, 2);
        sViewsWithIds.put(R.id.promo_badge, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.restaurant_info_divider, 6);
        sViewsWithIds.put(R.id.restaurant_info, 7);
        sViewsWithIds.put(R.id.restaurant_logo, 8);
        sViewsWithIds.put(R.id.restaurant_title, 9);
        sViewsWithIds.put(R.id.restaurant_subtitle, 10);
        sViewsWithIds.put(R.id.rating_layout, 11);
        sViewsWithIds.put(R.id.rating_emoji, 12);
        sViewsWithIds.put(R.id.rating_value, 13);
        sViewsWithIds.put(R.id.cutout_layout, 14);
        sViewsWithIds.put(R.id.cutout_left, 15);
        sViewsWithIds.put(R.id.cutout_dots, 16);
        sViewsWithIds.put(R.id.cutout_right, 17);
    }

    public VoucherViewTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 18 is the 17 id entries plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VoucherViewTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, cutoutDots is bindings[16],
        // cutoutLayout is bindings[14] and titleLayout, the root, is bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.fenrero.helper.view.general.MyImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root is held in titleLayout, so its tag is cleared before setRootTag attaches this
        // binding to the view.
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Any non-zero value means a binding pass is still due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, so several invalidations before the next frame lead to one
        // pass.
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
        // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
