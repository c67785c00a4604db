/*
 * Connects the fragment_payment_method_add view tree to its nested bindings and keeps them in
 * step. The public constructor walks the tree once with mapBindings into a 19-slot array, the
 * private constructor casts the slots into the parent's fields, and invalidateAll then schedules
 * the first pass. A change reported by any of the twelve nested bindings arrives in onFieldChange,
 * sets one bit in mDirtyFlags and returns true so the base class requests a rebind.
 * executeBindings clears the bits and runs each nested binding's pending work. The layout has no
 * variables or expressions of its own, so all updates come from the nested bindings.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class FragmentPaymentMethodAddBindingImpl extends FragmentPaymentMethodAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slot 1 is the inner LinearLayout holding the supported-cards and
        // banner includes at slots 3 and 4. Slot 2 is the methodSelect list holding ten
        // payment_method_item includes at slots 5 to 14. Slots 15 to 18 take the plain views
        // listed below, for 19 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"supported_cards", "visa_campaign_add_card_banner"},
            new int[] {3, 4},
            new int[] {R.layout.supported_cards,
                R.layout.visa_campaign_add_card_banner});
        // The ten item includes fill slots 5 to 14 in layout order, later read as methodCard,
        // methodSodexo, methodEdenred, methodBenefitPlus, methodUp, methodUpsk, methodLidl,
        // methodMallPay, methodTwisto and methodBtc.
        sIncludes.setIncludes(2, 
            new String[] {"payment_method_item", "payment_method_item", "payment_method_item", "payment_method_item", "payment_method_item", "payment_method_item", "payment_method_item", "payment_method_item", "payment_method_item", "payment_method_item"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.payment_method_item,
                R.layout.payment_method_item,
                R.layout.payment_method_item,
                R.layout.payment_method_item,
                R.layout.payment_method_item,
                R.layout.payment_method_item,
                R.layout.payment_method_item,
                R.layout.payment_method_item,
                R.layout.payment_method_item,
                R.layout.payment_method_item});
        // Views that carry an id but take no bound expressions are found by id and placed in slots
        // 15 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 15);
        sViewsWithIds.put(R.id.msg, 16);
        sViewsWithIds.put(R.id.country_group, 17);
        sViewsWithIds.put(R.id.btn, 18);
    }
    /**
     * The slot 1 container has no field in the parent class, so this class keeps it only to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPaymentMethodAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must be the highest slot index plus one, or slots 15 to 18 could not
        // be stored in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 as the local field count, one per nested binding, matching the local ids 0 to
        // 11 handled in onFieldChange. Slot order differs from local id order: methodMallPay, for
        // example, comes from slot 12 but is local field 0.
        super(bindingComponent, root, 12
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.fenrero.helper.view.profile.ProfileGroupView) bindings[17]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[8]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[14]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[5]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[7]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[11]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[6]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[13]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[9]
            , (com.fenrero.databinding.PaymentMethodItemBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[15]
            , (com.fenrero.databinding.SupportedCardsBinding) bindings[3]
            , (com.fenrero.databinding.VisaCampaignAddCardBannerBinding) bindings[4]
            );
        // The tags were only needed for mapBindings to find these views, so each one is cleared
        // after the view is captured.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding links each nested binding to this one, so the nested binding's
        // rebind requests are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.methodBenefitPlus);
        setContainedBinding(this.methodBtc);
        setContainedBinding(this.methodCard);
        setContainedBinding(this.methodEdenred);
        setContainedBinding(this.methodLidl);
        setContainedBinding(this.methodMallPay);
        this.methodSelect.setTag(null);
        setContainedBinding(this.methodSodexo);
        setContainedBinding(this.methodTwisto);
        setContainedBinding(this.methodUp);
        setContainedBinding(this.methodUpsk);
        this.root.setTag(null);
        setContainedBinding(this.supportedCards);
        setContainedBinding(this.visaBanner);
        // Stores this binding as the root view's tag, so a later lookup or bind on the same view
        // finds it.
        setRootTag(root);
        // Runs after every field is assigned, since invalidateAll touches all twelve nested
        // bindings and would fail on a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, setting bit 12, the one bit tied to
                // no nested binding, to mark a full rebind. This also overwrites the all-ones
                // initial value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        // Each nested binding is invalidated too, so its own views are fully refreshed when
        // executeBindingsOn reaches it.
        supportedCards.invalidateAll();
        visaBanner.invalidateAll();
        methodCard.invalidateAll();
        methodSodexo.invalidateAll();
        methodEdenred.invalidateAll();
        methodBenefitPlus.invalidateAll();
        methodUp.invalidateAll();
        methodUpsk.invalidateAll();
        methodLidl.invalidateAll();
        methodMallPay.invalidateAll();
        methodTwisto.invalidateAll();
        methodBtc.invalidateAll();
        // Schedules a later pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits of this binding are checked under the lock first. The nested bindings are
            // then checked one by one, and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (supportedCards.hasPendingBindings()) {
            return true;
        }
        if (visaBanner.hasPendingBindings()) {
            return true;
        }
        if (methodCard.hasPendingBindings()) {
            return true;
        }
        if (methodSodexo.hasPendingBindings()) {
            return true;
        }
        if (methodEdenred.hasPendingBindings()) {
            return true;
        }
        if (methodBenefitPlus.hasPendingBindings()) {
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
        if (methodTwisto.hasPendingBindings()) {
            return true;
        }
        if (methodBtc.hasPendingBindings()) {
            return true;
        }
        // Reached only when no bit is set here and none of the twelve nested bindings has pending
        // work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner, possibly null, to every nested binding so each follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        supportedCards.setLifecycleOwner(lifecycleOwner);
        visaBanner.setLifecycleOwner(lifecycleOwner);
        methodCard.setLifecycleOwner(lifecycleOwner);
        methodSodexo.setLifecycleOwner(lifecycleOwner);
        methodEdenred.setLifecycleOwner(lifecycleOwner);
        methodBenefitPlus.setLifecycleOwner(lifecycleOwner);
        methodUp.setLifecycleOwner(lifecycleOwner);
        methodUpsk.setLifecycleOwner(lifecycleOwner);
        methodLidl.setLifecycleOwner(lifecycleOwner);
        methodMallPay.setLifecycleOwner(lifecycleOwner);
        methodTwisto.setLifecycleOwner(lifecycleOwner);
        methodBtc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the nested binding was registered under, 0 to 11. Any other id
        // falls through to false, which tells the base class that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeMethodMallPay((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
            case 1 :
                return onChangeMethodBenefitPlus((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
            case 2 :
                return onChangeMethodSodexo((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
            case 3 :
                return onChangeMethodLidl((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
            case 4 :
                return onChangeMethodCard((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
            case 5 :
                return onChangeMethodEdenred((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
            case 6 :
                return onChangeMethodUp((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
            case 7 :
                return onChangeVisaBanner((com.fenrero.databinding.VisaCampaignAddCardBannerBinding) object, fieldId);
            case 8 :
                return onChangeMethodUpsk((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
            case 9 :
                return onChangeSupportedCards((com.fenrero.databinding.SupportedCardsBinding) object, fieldId);
            case 10 :
                return onChangeMethodTwisto((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
            case 11 :
                return onChangeMethodBtc((com.fenrero.databinding.PaymentMethodItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMethodMallPay(com.fenrero.databinding.PaymentMethodItemBinding MethodMallPay, int fieldId) {
        // Only a whole-object change (BR._all) dirties the flags; a change to a single property id
        // returns false. Local field n sets bit n, so local field 3, methodLidl, sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodBenefitPlus(com.fenrero.databinding.PaymentMethodItemBinding MethodBenefitPlus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodSodexo(com.fenrero.databinding.PaymentMethodItemBinding MethodSodexo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodLidl(com.fenrero.databinding.PaymentMethodItemBinding MethodLidl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodCard(com.fenrero.databinding.PaymentMethodItemBinding MethodCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodEdenred(com.fenrero.databinding.PaymentMethodItemBinding MethodEdenred, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodUp(com.fenrero.databinding.PaymentMethodItemBinding MethodUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisaBanner(com.fenrero.databinding.VisaCampaignAddCardBannerBinding VisaBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodUpsk(com.fenrero.databinding.PaymentMethodItemBinding MethodUpsk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportedCards(com.fenrero.databinding.SupportedCardsBinding SupportedCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodTwisto(com.fenrero.databinding.PaymentMethodItemBinding MethodTwisto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodBtc(com.fenrero.databinding.PaymentMethodItemBinding MethodBtc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first and under the lock, so a change reported while the
            // nested bindings run sets a fresh bit and is picked up by the next pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // No bit is tested here: every nested binding is visited, and executeBindingsOn does work
        // only for those with pending changes.
        executeBindingsOn(supportedCards);
        executeBindingsOn(visaBanner);
        executeBindingsOn(methodCard);
        executeBindingsOn(methodSodexo);
        executeBindingsOn(methodEdenred);
        executeBindingsOn(methodBenefitPlus);
        executeBindingsOn(methodUp);
        executeBindingsOn(methodUpsk);
        executeBindingsOn(methodLidl);
        executeBindingsOn(methodMallPay);
        executeBindingsOn(methodTwisto);
        executeBindingsOn(methodBtc);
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
        flag 9 (0x200L): supportedCards
        flag 10 (0x400L): methodTwisto
        flag 11 (0x800L): methodBtc
        flag 12 (0x1000L): null
    flag mapping end*/
}
