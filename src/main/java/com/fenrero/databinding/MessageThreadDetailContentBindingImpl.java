/*
 * Builds a MessageThreadDetailContentBinding from an inflated view tree and supplies its
 * bookkeeping. A static table gives each id-carrying view a slot. mapBindings fills an array of
 * that size, and the private constructor casts the slots into the parent's fields. The layout has
 * no variables or observed fields. For that reason the dirty-flag cycle reduces to marking one
 * flag in invalidateAll and clearing it in executeBindings. mDirtyFlags is shared between these
 * methods and hasPendingBindings, and each access to it is guarded by synchronizing on the
 * instance.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class MessageThreadDetailContentBindingImpl extends MessageThreadDetailContentBinding  {

    /**
     * Null tells mapBindings that this layout contains no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * found without an id. For example R.id.voucher is slot 11, which the constructor reads as
     * bindings[11] for the voucher parameter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.restaurant_logo, 1);
        sViewsWithIds.put(R.id.restaurant_title, 2);
        sViewsWithIds.put(R.id.feedback_box, 3);
        sViewsWithIds.put(R.id.feedback_box_header, 4);
        sViewsWithIds.put(R.id.feedback_box_ratings, 5);
        sViewsWithIds.put(R.id.feedback_box_note, 6);
        sViewsWithIds.put(R.id.restaurant_msg_box_container, 7);
        sViewsWithIds.put(R.id.restaurant_msg_box, 8);
        sViewsWithIds.put(R.id.restaurant_msg_box_header, 9);
        sViewsWithIds.put(R.id.restaurant_msg_box_text, 10);
        sViewsWithIds.put(R.id.voucher, 11);
        sViewsWithIds.put(R.id.answer_box_container, 12);
        sViewsWithIds.put(R.id.answer_box, 13);
        sViewsWithIds.put(R.id.answer_box_header, 14);
        sViewsWithIds.put(R.id.answer_box_text, 15);
        sViewsWithIds.put(R.id.closed_msg_layout, 16);
        sViewsWithIds.put(R.id.closed_msg_title, 17);
        sViewsWithIds.put(R.id.closed_msg_text, 18);
    }
    /**
     * The root LinearLayout, held separately because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageThreadDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 for the root plus slots 1 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MessageThreadDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.fenrero.helper.view.loyalty.VoucherSmallView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the binding library reads while mapping, so the root no longer carries it
        // once mapping is done.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag this binding uses; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Clearing the flags is the whole rebind, because no view here receives bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor calls invalidateAll, which replaces this with
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
