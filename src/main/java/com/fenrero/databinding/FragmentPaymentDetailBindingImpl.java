/*
 * Builds the payment detail binding from an inflated view tree and keeps its four included layouts
 * in step with it. The public constructor runs mapBindings over ten slots, using sIncludes for the
 * included layouts and sViewsWithIds for views found by id. It then hands the array to the private
 * constructor, which passes each slot to the base class. The layout binds no expressions of its
 * own, so a rebind only clears mDirtyFlags. Invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to the child bindings, and a change reported by a child sets that
 * child's bit in mDirtyFlags.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentDetailBindingImpl extends FragmentPaymentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all ten slots; setIncludes registers the four includes found inside slot 1,
        // the LinearLayout, at slots 2 to 5, reading the three arrays index by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"payment_detail_order", "payment_detail_image_box", "payment_detail_restaurant_box", "payment_detail_receipt_box"},
            new int[] {2, 3, 4, 5},
            new int[] {com.fenrero.R.layout.payment_detail_order,
                com.fenrero.R.layout.payment_detail_image_box,
                com.fenrero.R.layout.payment_detail_restaurant_box,
                com.fenrero.R.layout.payment_detail_receipt_box});
        // Views with no expressions are located by id and placed in slots 6 to 9; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrero.R.id.scroll, 6);
        sViewsWithIds.put(com.fenrero.R.id.payment_detail_note, 7);
        sViewsWithIds.put(com.fenrero.R.id.payment_detail_claim_btn, 8);
        sViewsWithIds.put(com.fenrero.R.id.payment_detail_download_btn, 9);
    }
    /**
     * The LinearLayout from slot 1 that contains the includes; it is not in sViewsWithIds and the
     * base class does not expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the highest slot used: with 9, bindings[9] in the private
        // constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. slots 8 and 9 are the claim and download
        // buttons and slot 0 is swipeRefresh; the 4 matches onFieldChange ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.fenrero.databinding.PaymentDetailImageBoxBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.fenrero.databinding.PaymentDetailOrderBinding) bindings[2]
            , (com.fenrero.databinding.PaymentDetailReceiptBoxBinding) bindings[5]
            , (com.fenrero.databinding.PaymentDetailRestaurantBoxBinding) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each included binding as contained by this one, so the child's rebind requests are
        // handled through this binding instead of on their own.
        setContainedBinding(this.paymentDetailImageBox);
        setContainedBinding(this.paymentDetailOrder);
        setContainedBinding(this.paymentDetailReceiptBox);
        setContainedBinding(this.paymentDetailRestaurantBox);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it again.
        setRootTag(root);
        // Sets flag 4 and schedules the first rebind; until that runs, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child bits are replaced by flag 4; every child
                // is invalidated on the following lines anyway.
                mDirtyFlags = 0x10L;
        }
        paymentDetailOrder.invalidateAll();
        paymentDetailImageBox.invalidateAll();
        paymentDetailRestaurantBox.invalidateAll();
        paymentDetailReceiptBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; each child is then asked in turn, and the
        // first one with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentDetailOrder.hasPendingBindings()) {
            return true;
        }
        if (paymentDetailImageBox.hasPendingBindings()) {
            return true;
        }
        if (paymentDetailRestaurantBox.hasPendingBindings()) {
            return true;
        }
        if (paymentDetailReceiptBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        paymentDetailOrder.setLifecycleOwner(lifecycleOwner);
        paymentDetailImageBox.setLifecycleOwner(lifecycleOwner);
        paymentDetailRestaurantBox.setLifecycleOwner(lifecycleOwner);
        paymentDetailReceiptBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects one of the four local fields; an unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentDetailImageBox((com.fenrero.databinding.PaymentDetailImageBoxBinding) object, fieldId);
            case 1 :
                return onChangePaymentDetailOrder((com.fenrero.databinding.PaymentDetailOrderBinding) object, fieldId);
            case 2 :
                return onChangePaymentDetailRestaurantBox((com.fenrero.databinding.PaymentDetailRestaurantBoxBinding) object, fieldId);
            case 3 :
                return onChangePaymentDetailReceiptBox((com.fenrero.databinding.PaymentDetailReceiptBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentDetailImageBox(com.fenrero.databinding.PaymentDetailImageBoxBinding PaymentDetailImageBox, int fieldId) {
        // Only field id 0 marks the child dirty; for example, an image-box change with id 0 sets
        // 0x1, so zero flags become 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailOrder(com.fenrero.databinding.PaymentDetailOrderBinding PaymentDetailOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailRestaurantBox(com.fenrero.databinding.PaymentDetailRestaurantBoxBinding PaymentDetailRestaurantBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailReceiptBox(com.fenrero.databinding.PaymentDetailReceiptBoxBinding PaymentDetailReceiptBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their
            // execution sets its bit again and is not wiped by this clear.
            mDirtyFlags = 0;
        }
        executeBindingsOn(paymentDetailOrder);
        executeBindingsOn(paymentDetailImageBox);
        executeBindingsOn(paymentDetailRestaurantBox);
        executeBindingsOn(paymentDetailReceiptBox);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentDetailImageBox
        flag 1 (0x2L): paymentDetailOrder
        flag 2 (0x4L): paymentDetailRestaurantBox
        flag 3 (0x8L): paymentDetailReceiptBox
        flag 4 (0x10L): null
    flag mapping end*/
}
