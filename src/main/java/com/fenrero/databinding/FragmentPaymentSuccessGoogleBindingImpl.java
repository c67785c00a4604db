/*
 * Binds a payment-success screen whose inner LinearLayout wraps the included
 * fragment_payment_success layout, and hands an image, four text views and the nested binding to
 * the parent class. The two static tables tell mapBindings which of eight slots each view fills:
 * slots 0 and 1 hold the two LinearLayouts, slot 2 the included binding, and slots 3 to 7 the
 * views found by id. The only state kept here is mDirtyFlags, where 0x1 marks a whole-binding
 * change reported by the nested binding and 0x2 marks a full invalidation. executeBindings clears
 * both and passes the work on to the nested binding.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class FragmentPaymentSuccessGoogleBindingImpl extends FragmentPaymentSuccessGoogleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the size of the bindings array. setIncludes(1, ...) says the view in slot
        // 1 holds the include, and that the included layout's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_payment_success"},
            new int[] {2},
            new int[] {R.layout.fragment_payment_success});
        // Plain views with ids get fixed slots 3 to 7. The constructor's casts read these same
        // indexes, so changing a slot here means changing the cast that reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_image, 3);
        sViewsWithIds.put(R.id.flow_title, 4);
        sViewsWithIds.put(R.id.flow_description, 5);
        sViewsWithIds.put(R.id.flow_promo_code, 6);
        sViewsWithIds.put(R.id.flow_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPaymentSuccessGoogleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an eight-element array using both static tables;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessGoogleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the nested binding, which
        // onFieldChange handles as id 0. The arguments follow the parent constructor's order
        // (button, description, image, promo code, title, nested binding), not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.fenrero.databinding.FragmentPaymentSuccessBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapBindings, and it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This registers the nested binding as a child, so its change notifications reach
        // onFieldChange as local field 0.
        setContainedBinding(this.paymentSuccess);
        // This stores the binding on root, so a later bind on the same view finds this instance
        // instead of building another.
        setRootTag(root);
        // The first pass must run even though no value has been set, so all flags start raised.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in also drops a pending 0x1. This is harmless
                // because executeBindings clears the whole word and rebinds the child either way.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so its own bindings are redone during the
        // same pass.
        paymentSuccess.invalidateAll();
        // This schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, means work is queued at this level.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock because the child keeps its own flags and its own lock.
        if (paymentSuccess.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both observe under one lifecycle.
        paymentSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists, because the local field count is 1; any other id falls through and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentSuccess((com.fenrero.databinding.FragmentPaymentSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentSuccess(com.fenrero.databinding.FragmentPaymentSuccessBinding PaymentSuccess, int fieldId) {
        // Only a BR._all change from the child marks this binding dirty. A specific field id
        // returns false, so it does not lead to a rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts. A change that arrives
            // during executeBindingsOn therefore sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // No expressions live at this level, so the only work is running the nested binding's
        // pending bindings.
        executeBindingsOn(paymentSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentSuccess
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
