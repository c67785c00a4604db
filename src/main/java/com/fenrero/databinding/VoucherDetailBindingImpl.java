/*
 * Wires the voucher detail screen's views and nine nested included bindings into the fields of
 * VoucherDetailBinding, then keeps them in step. The static tables tell mapBindings which of the
 * 17 view slots come from included layouts and which from plain ids. The private constructor casts
 * those slots into the superclass fields and registers each nested binding. One long of dirty bits
 * tracks pending work: onFieldChange sets one bit per nested binding, invalidateAll sets its own
 * bit, and executeBindings clears them all and forwards execution to every nested binding. The
 * lifecycle owner and invalidation are pushed down to all nested bindings in the same way.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrero.R;

public class VoucherDetailBindingImpl extends VoucherDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 17 is the total number of binding slots, indices 0 through 16. It must match the
        // count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The container at slot 1 holds one include, the title, which lands in slot 4.
        sIncludes.setIncludes(
                1, new String[]{"voucher_view_title"},
                new int[]{4}, new int[]{R.layout.voucher_view_title});
        // The container at slot 2 holds six includes placed in slots 5 through 10. The name, index
        // and layout arrays must stay aligned position by position.
        sIncludes.setIncludes(
                2, new String[]{"voucher_reward_box", "deal_claim_box", "deal_cancel_box", "voucher_progress_box", "voucher_conditions_box", "deal_stats_box"},
                new int[]{5, 6, 7, 8, 9, 10},
                new int[]{
                        R.layout.voucher_reward_box,
                        R.layout.deal_claim_box,
                        R.layout.deal_cancel_box,
                        R.layout.voucher_progress_box,
                        R.layout.voucher_conditions_box,
                        R.layout.deal_stats_box
                });
        // The container at slot 3 includes the same layout twice. The two copies are told apart
        // only by their slots, 11 and 12, which become infoBox1 and infoBox2.
        sIncludes.setIncludes(
                3,
                new String[]{"deal_info_box", "deal_info_box"},
                new int[]{11, 12},
                new int[]{
                        R.layout.deal_info_box,
                        R.layout.deal_info_box
                });
        // These views have an id but no binding expression. They are mapped to slots 13 to 16 so
        // the constructor can read them from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.info_box_divider, 14);
        sViewsWithIds.put(R.id.deal_terms_container, 15);
        sViewsWithIds.put(R.id.back_btn, 16);
    }

    /**
     * Each nested binding has its own bit: 0x1 cancel, 0x2 conditions, 0x4 infoBox2, 0x8 infoBox1,
     * 0x10 claim, 0x20 stats, 0x40 title, 0x80 reward and 0x100 progress. The bit 0x200 marks a
     * full invalidation. Starting at -1 sets every bit, so the instance counts as pending before
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root container in slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * mapBindings walks the inflated view tree and returns an array of 17 entries indexed by the
     * slot numbers in the static tables. Included layouts appear in that array as their binding
     * objects rather than as views.
     */
    public VoucherDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private VoucherDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root, @NonNull Object[] bindings) {
        // The 9 is the number of observed local fields, one per nested binding, matching cases 0
        // to 8 in onFieldChange. The arguments must follow the superclass constructor's order,
        // since each slot is cast to the type that parameter expects: slot 16 is the back button
        // ImageView and slot 3 the info box layout.
        super(bindingComponent, root, 9
                , (ImageView) bindings[16]
                , (DealCancelBoxBinding) bindings[7]
                , (DealClaimBoxBinding) bindings[6]
                , (VoucherConditionsBoxBinding) bindings[9]
                , (LinearLayout) bindings[15]
                , (DealInfoBoxBinding) bindings[11]
                , (DealInfoBoxBinding) bindings[12]
                , (View) bindings[14]
                , (LinearLayout) bindings[3]
                , (VoucherProgressBoxBinding) bindings[8]
                , (VoucherRewardBoxBinding) bindings[5]
                , (ScrollView) bindings[13]
                , (DealStatsBoxBinding) bindings[10]
                , (VoucherViewTitleBinding) bindings[4]
        );
        // Each included binding is registered as a child of this one, so its changes and rebinds
        // are routed through this parent.
        setContainedBinding(this.cancelBox);
        setContainedBinding(this.claimBox);
        setContainedBinding(this.conditionsBox);
        setContainedBinding(this.infoBox1);
        setContainedBinding(this.infoBox2);
        // Clears the view's tag once the view has been captured in its field.
        this.infoBoxLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.progressBox);
        setContainedBinding(this.rewardBox);
        setContainedBinding(this.statsBox);
        setContainedBinding(this.title);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Overwrites any per-child bits with the single bit 0x200, then invalidates each nested
     * binding so they rebind too. requestRebind schedules executeBindings rather than running it
     * here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        title.invalidateAll();
        rewardBox.invalidateAll();
        claimBox.invalidateAll();
        cancelBox.invalidateAll();
        progressBox.invalidateAll();
        conditionsBox.invalidateAll();
        statsBox.invalidateAll();
        infoBox1.invalidateAll();
        infoBox2.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each nested binding in turn.
     * It returns true as soon as any has work, and false only when this binding and all nine
     * nested ones are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (rewardBox.hasPendingBindings()) {
            return true;
        }
        if (claimBox.hasPendingBindings()) {
            return true;
        }
        if (cancelBox.hasPendingBindings()) {
            return true;
        }
        if (progressBox.hasPendingBindings()) {
            return true;
        }
        if (conditionsBox.hasPendingBindings()) {
            return true;
        }
        if (statsBox.hasPendingBindings()) {
            return true;
        }
        if (infoBox1.hasPendingBindings()) {
            return true;
        }
        if (infoBox2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner, null included, to each nested binding after this one, so all of them
     * share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        rewardBox.setLifecycleOwner(lifecycleOwner);
        claimBox.setLifecycleOwner(lifecycleOwner);
        cancelBox.setLifecycleOwner(lifecycleOwner);
        progressBox.setLifecycleOwner(lifecycleOwner);
        conditionsBox.setLifecycleOwner(lifecycleOwner);
        statsBox.setLifecycleOwner(lifecycleOwner);
        infoBox1.setLifecycleOwner(lifecycleOwner);
        infoBox2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index of the observed nested binding, and an id outside 0 to 8 returns
     * false. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCancelBox((DealCancelBoxBinding) object, fieldId);
            case 1:
                return onChangeConditionsBox((VoucherConditionsBoxBinding) object, fieldId);
            case 2:
                return onChangeInfoBox2((DealInfoBoxBinding) object, fieldId);
            case 3:
                return onChangeInfoBox1((DealInfoBoxBinding) object, fieldId);
            case 4:
                return onChangeClaimBox((DealClaimBoxBinding) object, fieldId);
            case 5:
                return onChangeStatsBox((DealStatsBoxBinding) object, fieldId);
            case 6:
                return onChangeTitle((VoucherViewTitleBinding) object, fieldId);
            case 7:
                return onChangeRewardBox((VoucherRewardBoxBinding) object, fieldId);
            case 8:
                return onChangeProgressBox((VoucherProgressBoxBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, meaning the whole nested binding changed, sets bit 0x1; any specific field id
     * returns false. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeCancelBox(DealCancelBoxBinding CancelBox, int fieldId) {
        if (fieldId == com.fenrero.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConditionsBox(VoucherConditionsBoxBinding ConditionsBox, int fieldId) {
        if (fieldId == com.fenrero.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * infoBox2 takes bit 0x4 and infoBox1 takes 0x8 because their local field ids are 2 and 3.
     */
    private boolean onChangeInfoBox2(DealInfoBoxBinding InfoBox2, int fieldId) {
        if (fieldId == com.fenrero.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoBox1(DealInfoBoxBinding InfoBox1, int fieldId) {
        if (fieldId == com.fenrero.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClaimBox(DealClaimBoxBinding ClaimBox, int fieldId) {
        if (fieldId == com.fenrero.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsBox(DealStatsBoxBinding StatsBox, int fieldId) {
        if (fieldId == com.fenrero.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(VoucherViewTitleBinding Title, int fieldId) {
        if (fieldId == com.fenrero.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRewardBox(VoucherRewardBoxBinding RewardBox, int fieldId) {
        if (fieldId == com.fenrero.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBox(VoucherProgressBoxBinding ProgressBox, int fieldId) {
        if (fieldId == com.fenrero.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * All dirty bits are cleared before the nested bindings run, so a change that arrives during
     * execution sets a fresh bit and is kept. This layout has no expressions of its own; its only
     * work is to run each nested binding's pending bindings in the order listed.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.title);
        executeBindingsOn(this.rewardBox);
        executeBindingsOn(this.claimBox);
        executeBindingsOn(this.cancelBox);
        executeBindingsOn(this.progressBox);
        executeBindingsOn(this.conditionsBox);
        executeBindingsOn(this.statsBox);
        executeBindingsOn(this.infoBox1);
        executeBindingsOn(this.infoBox2);
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
