/*
 * Wires the payment method edit layout to its abstract binding: a 23-slot view array from
 * mapBindings fills the superclass fields, and eleven included sub-bindings, one banner and ten
 * payment method items, are adopted as children. Each child owns a bit in mDirtyFlags, bits 0 to
 * 10, set when it reports a whole-object change, while bit 11 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * eleven children, so the parent and its includes are refreshed, queried and lifecycle-bound
 * together. With no variables or expressions of its own, executeBindings only clears the flags and
 * runs the children's pending work.
 */
package com.fenrero.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class FragmentPaymentMethodEditBindingImpl extends FragmentPaymentMethodEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 wraps the banner include in slot 3, and slot 2 wraps the ten item includes in
        // slots 4 to 13; the two wrappers become mboundView1 and mboundView2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"visa_campaign_add_card_banner"},
            new int[] {3},
            new int[] {R.layout.visa_campaign_add_card_banner});
        // All ten entries reuse R.layout.payment_method_add_item, so the instances differ only by
        // slot; slot order here fixes which field each becomes in the constructor, e.g. slot 4
        // becomes methodCard.
        sIncludes.setIncludes(2, 
            new String[] {"payment_method_add_item", "payment_method_add_item", "payment_method_add_item", "payment_method_add_item", "payment_method_add_item", "payment_method_add_item", "payment_method_add_item", "payment_method_add_item", "payment_method_add_item", "payment_method_add_item"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.payment_method_add_item, R.layout.payment_method_add_item, R.layout.payment_method_add_item, R.layout.payment_method_add_item, R.layout.payment_method_add_item, R.layout.payment_method_add_item, R.layout.payment_method_add_item, R.layout.payment_method_add_item, R.layout.payment_method_add_item, R.layout.payment_method_add_item});
        // Plain id'd views take the slots after the includes, 14 to 22, so 23 slots cover the root
        // at 0 plus 22 others.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 14);
        sViewsWithIds.put(R.id.card_layout, 15);
        sViewsWithIds.put(R.id.card_container, 16);
        sViewsWithIds.put(R.id.add_card_layout, 17);
        sViewsWithIds.put(R.id.country_group, 18);
        sViewsWithIds.put(R.id.add_card_info_layout, 19);
        sViewsWithIds.put(R.id.add_card_info_icon, 20);
        sViewsWithIds.put(R.id.add_card_info_msg, 21);
        sViewsWithIds.put(R.id.add_card_info_msg_btn, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPaymentMethodEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 23 so mapBindings allocates slots 0 to 22, matching the highest index used in the
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentPaymentMethodEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed as local field count matches the eleven child bindings whose local field
        // ids 0 to 10 onFieldChange decodes; the argument order follows the superclass
        // constructor, not slot order.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.fenrero.helper.view.profile.ProfileGroupView) bindings[18]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[7]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[8]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[4]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[5]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[12]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[13]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[6]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[9]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[10]
            , (com.fenrero.databinding.PaymentMethodAddItemBinding) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ScrollView) bindings[14]
            , (com.fenrero.databinding.VisaCampaignAddCardBannerBinding) bindings[3]
            );
        // The two wrapper LinearLayouts carry mapping tags; clearing them, as for root further
        // down, leaves their tags free for other use.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        // Makes this binding the container of each include, so a rebind request from a child is
        // forwarded to this parent rather than scheduled on its own.
        setContainedBinding(this.methodBenefitPlus);
        setContainedBinding(this.methodBtc);
        setContainedBinding(this.methodCard);
        setContainedBinding(this.methodEdenred);
        setContainedBinding(this.methodLidl);
        setContainedBinding(this.methodMallPay);
        setContainedBinding(this.methodSodexo);
        setContainedBinding(this.methodTwisto);
        setContainedBinding(this.methodUp);
        setContainedBinding(this.methodUpsk);
        this.root.setTag(null);
        setContainedBinding(this.visaBanner);
        setRootTag(root);
        // Runs last, after every child is adopted, so the children it invalidates already route
        // their rebind requests through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: any child bits still set are replaced by bit 11, the
                // full-invalidation bit (1 << 11 = 0x800), since the fan-out below marks every
                // child anyway.
                mDirtyFlags = 0x800L;
        }
        visaBanner.invalidateAll();
        methodCard.invalidateAll();
        methodEdenred.invalidateAll();
        methodSodexo.invalidateAll();
        methodBenefitPlus.invalidateAll();
        methodBtc.invalidateAll();
        methodTwisto.invalidateAll();
        methodUp.invalidateAll();
        methodUpsk.invalidateAll();
        methodLidl.invalidateAll();
        methodMallPay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then each child in turn, returning true at
            // the first pending one; false means neither the parent nor any include has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (visaBanner.hasPendingBindings()) {
            return true;
        }
        if (methodCard.hasPendingBindings()) {
            return true;
        }
        if (methodEdenred.hasPendingBindings()) {
            return true;
        }
        if (methodSodexo.hasPendingBindings()) {
            return true;
        }
        if (methodBenefitPlus.hasPendingBindings()) {
            return true;
        }
        if (methodBtc.hasPendingBindings()) {
            return true;
        }
        if (methodTwisto.hasPendingBindings()) {
            return true;
        }
        if (methodUp.hasPendingBindings()) {
            return true;
        }
        if (methodUpsk.hasPendingBindings()) {
            return true;
        }
        if (methodLidl.hasPendingBindings()) {
            return true;
        }
        if (methodMallPay.hasPendingBindings()) {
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
        // Children get the same owner so LiveData observed inside any include follows the parent's
        // lifecycle instead of staying unobserved.
        super.setLifecycleOwner(lifecycleOwner);
        visaBanner.setLifecycleOwner(lifecycleOwner);
        methodCard.setLifecycleOwner(lifecycleOwner);
        methodEdenred.setLifecycleOwner(lifecycleOwner);
        methodSodexo.setLifecycleOwner(lifecycleOwner);
        methodBenefitPlus.setLifecycleOwner(lifecycleOwner);
        methodBtc.setLifecycleOwner(lifecycleOwner);
        methodTwisto.setLifecycleOwner(lifecycleOwner);
        methodUp.setLifecycleOwner(lifecycleOwner);
        methodUpsk.setLifecycleOwner(lifecycleOwner);
        methodLidl.setLifecycleOwner(lifecycleOwner);
        methodMallPay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's registration index; each case routes it to the matching
        // handler, and any id above 10 falls through to false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMethodMallPay((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
            case 1 :
                return onChangeMethodBenefitPlus((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
            case 2 :
                return onChangeMethodSodexo((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
            case 3 :
                return onChangeMethodLidl((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
            case 4 :
                return onChangeMethodCard((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
            case 5 :
                return onChangeMethodEdenred((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
            case 6 :
                return onChangeMethodUp((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
            case 7 :
                return onChangeVisaBanner((com.fenrero.databinding.VisaCampaignAddCardBannerBinding) object, fieldId);
            case 8 :
                return onChangeMethodUpsk((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
            case 9 :
                return onChangeMethodTwisto((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
            case 10 :
                return onChangeMethodBtc((com.fenrero.databinding.PaymentMethodAddItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, reacts only to fieldId 0, the whole-object change id, and sets
     * this child's bit, here bit 0 (0x1); returning true makes the base class request a rebind.
     */
    private boolean onChangeMethodMallPay(com.fenrero.databinding.PaymentMethodAddItemBinding MethodMallPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodBenefitPlus(com.fenrero.databinding.PaymentMethodAddItemBinding MethodBenefitPlus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodSodexo(com.fenrero.databinding.PaymentMethodAddItemBinding MethodSodexo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodLidl(com.fenrero.databinding.PaymentMethodAddItemBinding MethodLidl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 for local field 4, since 1 << 4 = 0x10; e.g. right after invalidateAll (0x800), a
     * change here leaves 0x810.
     */
    private boolean onChangeMethodCard(com.fenrero.databinding.PaymentMethodAddItemBinding MethodCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodEdenred(com.fenrero.databinding.PaymentMethodAddItemBinding MethodEdenred, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodUp(com.fenrero.databinding.PaymentMethodAddItemBinding MethodUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The banner follows the same rule with bit 7 (0x80), though its binding type differs from the
     * ten items.
     */
    private boolean onChangeVisaBanner(com.fenrero.databinding.VisaCampaignAddCardBannerBinding VisaBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodUpsk(com.fenrero.databinding.PaymentMethodAddItemBinding MethodUpsk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodTwisto(com.fenrero.databinding.PaymentMethodAddItemBinding MethodTwisto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest child bit, 1 << 10 = 0x400; bit 11 stays reserved for invalidateAll.
     */
    private boolean onChangeMethodBtc(com.fenrero.databinding.PaymentMethodAddItemBinding MethodBtc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during these calls
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now, keeping every include in step
        // with the parent within the same pass.
        executeBindingsOn(visaBanner);
        executeBindingsOn(methodCard);
        executeBindingsOn(methodEdenred);
        executeBindingsOn(methodSodexo);
        executeBindingsOn(methodBenefitPlus);
        executeBindingsOn(methodBtc);
        executeBindingsOn(methodTwisto);
        executeBindingsOn(methodUp);
        executeBindingsOn(methodUpsk);
        executeBindingsOn(methodLidl);
        executeBindingsOn(methodMallPay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): methodMallPay
        flag 1 (0x2L): methodBenefitPlus
        flag 2 (0x4L): methodSodexo
        flag 3 (0x8L): methodLidl
        flag 4 (0x10L): methodCard
        flag 5 (0x20L): methodEdenred
        flag 6 (0x40L): methodUp
        flag 7 (0x80L): visaBanner
        flag 8 (0x100L): methodUpsk
        flag 9 (0x200L): methodTwisto
        flag 10 (0x400L): methodBtc
        flag 11 (0x800L): null
    flag mapping end*/
}
