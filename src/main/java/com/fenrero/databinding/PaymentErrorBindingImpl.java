/*
 * Concrete binding for the payment error screen: it resolves a ScrollView root, an inner
 * LinearLayout, nine text views and one included supported_cards binding, and keeps the included
 * binding in step with its own. mDirtyFlags has two bits: 0x2 for a full invalidate and 0x1 for a
 * change reported by the included binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to supportedCards, so both are invalidated, queried, given the
 * same owner and executed together. onFieldChange sends field slot 0 to onChangeSupportedCards.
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

public class PaymentErrorBindingImpl extends PaymentErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the ScrollView, 1 the LinearLayout holding the include, 2
        // the included binding, and 3 to 11 the text views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view at slot 1 contains one include tagged supported_cards. Its binding goes to slot
        // 2 and is inflated from R.layout.supported_cards.
        sIncludes.setIncludes(1, 
            new String[] {"supported_cards"},
            new int[] {2},
            new int[] {R.layout.supported_cards});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_title, 3);
        sViewsWithIds.put(R.id.error_msg, 4);
        sViewsWithIds.put(R.id.add_card_title, 5);
        sViewsWithIds.put(R.id.add_card_msg, 6);
        sViewsWithIds.put(R.id.add_card_btn, 7);
        sViewsWithIds.put(R.id.add_payment_method_btn, 8);
        sViewsWithIds.put(R.id.payment_methods_btn, 9);
        sViewsWithIds.put(R.id.ok_btn, 10);
        sViewsWithIds.put(R.id.not_now, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PaymentErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is the one observed slot. Its
        // index is 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.fenrero.databinding.SupportedCardsBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of supportedCards, so that binding's rebind requests go
        // through this one.
        setContainedBinding(this.supportedCards);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1, because a full invalidate already covers
                // the included change.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before this one's rebind is requested, so its flags
        // are already set when executeBindingsOn reaches it.
        supportedCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the included layout still has work, for
        // example after its own invalidateAll, so it is checked as well.
        if (supportedCards.hasPendingBindings()) {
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
        // Passes the same owner down so the included layout observes on the same lifecycle as this
        // one.
        supportedCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included binding, exists; any other localFieldId falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSupportedCards((com.fenrero.databinding.SupportedCardsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupportedCards(com.fenrero.databinding.SupportedCardsBinding SupportedCards, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other fieldId
        // returns false and leaves the flags unchanged.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first and then the included binding is executed. This binding sets
        // no values on its own views.
        executeBindingsOn(supportedCards);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportedCards
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
