/*
 * Voucher card binding that owns five child bindings for included layouts and drives them from its
 * own rebind cycle. Construction maps nine slots, with each include already bound as a child, then
 * links every child through setContainedBinding so that their rebind requests go through this
 * parent. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call to the children in one fixed order: title, stamps, overflow, reward, expired. onFieldChange
 * turns a change in a child into one dirty bit here.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class VoucherView2BindingImpl extends VoucherView2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the card root, 1 and 2 are the unnamed containers holding the includes,
        // 3 to 7 are the included bindings, and 8 is the status view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"voucher_view_title"},
            new int[] {3},
            new int[] {com.fenrero.R.layout.voucher_view_title});
        // The three arrays are parallel, so the include at position i goes to slot 4+i with the
        // layout at position i; for example, voucher_view_reward goes to slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"voucher_view_progress_stamps", "voucher_view_progress_overflow", "voucher_view_reward", "voucher_view_expired"},
            new int[] {4, 5, 6, 7},
            new int[] {com.fenrero.R.layout.voucher_view_progress_stamps, com.fenrero.R.layout.voucher_view_progress_overflow, com.fenrero.R.layout.voucher_view_reward, com.fenrero.R.layout.voucher_view_expired});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 8);
    }
    /**
     * Kept only so that their lookup tags can be cleared; these containers have no id and no
     * public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // one dirty bit per included binding, plus 0x20 for this binding
    private long mDirtyFlags = -1L;
    public VoucherView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoucherView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per child, numbered as in onFieldChange: 0 reward, 1 title, 2
        // expired, 3 progressOverflow, 4 progressStamps.
        super(bindingComponent, root, 5
            , (com.fenrero.databinding.VoucherViewExpiredBinding) bindings[7]
            , (com.fenrero.databinding.VoucherViewProgressOverflowBinding) bindings[5]
            , (com.fenrero.databinding.VoucherViewProgressStampsBinding) bindings[4]
            , (com.fenrero.databinding.VoucherViewRewardBinding) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.fenrero.helper.view.loyalty.VoucherStatusView) bindings[8]
            , (com.fenrero.databinding.VoucherViewTitleBinding) bindings[3]
            );
        // Linking a child makes its requestRebind defer to this binding, so the child's bindings
        // run when this binding's executeBindings calls executeBindingsOn.
        setContainedBinding(this.expired);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Removes the tag that mapBindings used to find this container, which has no id.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.progressOverflow);
        setContainedBinding(this.progressStamps);
        setContainedBinding(this.reward);
        this.root.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full invalidation of this binding; the per-child bits stay clear
                // because each child is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        progressStamps.invalidateAll();
        progressOverflow.invalidateAll();
        reward.invalidateAll();
        expired.invalidateAll();
        // Requests the parent rebind, whose executeBindings then runs all five children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each child in turn; the check stops
            // at the first child with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (progressStamps.hasPendingBindings()) {
            return true;
        }
        if (progressOverflow.hasPendingBindings()) {
            return true;
        }
        if (reward.hasPendingBindings()) {
            return true;
        }
        if (expired.hasPendingBindings()) {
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
        // Passes the same owner to every child, so each included layout follows the card's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        progressStamps.setLifecycleOwner(lifecycleOwner);
        progressOverflow.setLifecycleOwner(lifecycleOwner);
        reward.setLifecycleOwner(lifecycleOwner);
        expired.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child; any id outside 0 to 4 falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeReward((com.fenrero.databinding.VoucherViewRewardBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.fenrero.databinding.VoucherViewTitleBinding) object, fieldId);
            case 2 :
                return onChangeExpired((com.fenrero.databinding.VoucherViewExpiredBinding) object, fieldId);
            case 3 :
                return onChangeProgressOverflow((com.fenrero.databinding.VoucherViewProgressOverflowBinding) object, fieldId);
            case 4 :
                return onChangeProgressStamps((com.fenrero.databinding.VoucherViewProgressStampsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReward(VoucherViewRewardBinding Reward, int fieldId) {
        // fieldId 0 means the whole child changed and sets bit 0x1; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(VoucherViewTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpired(VoucherViewExpiredBinding Expired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressOverflow(VoucherViewProgressOverflowBinding ProgressOverflow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressStamps(VoucherViewProgressStampsBinding ProgressStamps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while a child binds
            // sets a fresh bit that still counts as pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings, in the same order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(title);
        executeBindingsOn(progressStamps);
        executeBindingsOn(progressOverflow);
        executeBindingsOn(reward);
        executeBindingsOn(expired);
    }
}
