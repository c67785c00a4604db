/*
 * Builds the bill-scan binding from an inflated tree that contains two included layouts with their
 * own bindings. The static tables tell mapBindings where each view and each include goes in an
 * 18-slot array. The constructor passes the slots to the superclass, registers the nested bindings
 * and triggers the first rebind. The dirty bits are 0x1 when errorLayout changed, 0x2 when
 * customActionBar changed and 0x4 for a full invalidation. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to both nested bindings, so they stay in step
 * with the parent.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class FragmentBillScanBindingImpl extends FragmentBillScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 must match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside slot 1, the inner LinearLayout. action_bar_custom_layout goes
        // to slot 2 and bill_scan_error to slot 3, and mapBindings stores their bindings in those
        // slots, not views.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_custom_layout", "bill_scan_error"},
            new int[] {2, 3},
            new int[] {com.fenrero.R.layout.action_bar_custom_layout,
                com.fenrero.R.layout.bill_scan_error});
        // Slots 4 to 17 are found by id; slots 0 and 1 are the tagged LinearLayouts that become
        // mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.story_badges, 4);
        sViewsWithIds.put(R.id.story_badges_divider, 5);
        sViewsWithIds.put(R.id.scan_swipe_refresh, 6);
        sViewsWithIds.put(R.id.scanner_view_layout, 7);
        sViewsWithIds.put(R.id.scanner_view, 8);
        sViewsWithIds.put(R.id.snack_bar_visa_contest, 9);
        sViewsWithIds.put(R.id.snack_bar_visa_campaign, 10);
        sViewsWithIds.put(R.id.snack_bar_gpr_promo, 11);
        sViewsWithIds.put(R.id.snack_bar_hockey_promo, 12);
        sViewsWithIds.put(R.id.scanner_promo_banner, 13);
        sViewsWithIds.put(R.id.code_layout, 14);
        sViewsWithIds.put(R.id.code_msg, 15);
        sViewsWithIds.put(R.id.code, 16);
        sViewsWithIds.put(R.id.scan_write_toggle_btn, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBillScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBillScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is errorLayout and id 1 is customActionBar, matching the switch
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenrero.helper.view.code.CodeView) bindings[16]
            , (android.widget.ScrollView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.fenrero.databinding.ActionBarCustomLayoutBinding) bindings[2]
            , (com.fenrero.databinding.BillScanErrorBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.fenrero.helper.view.promo.ScannerPromoBanner) bindings[13]
            , (com.fenrero.helper.view.scan.ScannerView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.fenrero.helper.view.promo.SnackBarGPRPromo) bindings[11]
            , (com.fenrero.helper.view.promo.SnackBarHockeyPromo) bindings[12]
            , (com.fenrero.helper.view.promo.SnackBarVisaCampaign) bindings[10]
            , (com.fenrero.helper.view.promo.SnackBarVisaContest) bindings[9]
            , (com.fenrero.helper.view.stories.StoryBadgesView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Registering each nested binding makes its changes come back through onFieldChange, so
        // the parent is marked dirty when a child changes.
        setContainedBinding(this.customActionBar);
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to find these layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, kept apart from the child bits 0x1 and 0x2. Both
                // children are invalidated as well, so the next pass redraws them too.
                mDirtyFlags = 0x4L;
        }
        customActionBar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent, even when the parent's
        // own flags are clear.
        if (customActionBar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, because this layout exposes no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both nested bindings, so their observers follow the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        customActionBar.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.fenrero.databinding.BillScanErrorBinding) object, fieldId);
            case 1 :
                return onChangeCustomActionBar((com.fenrero.databinding.ActionBarCustomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.fenrero.databinding.BillScanErrorBinding errorLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole nested binding changed, is handled. For example, an
            // _all change from errorLayout ORs in 0x1 and returns true, which asks for a rebind;
            // any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCustomActionBar(com.fenrero.databinding.ActionBarCustomLayoutBinding CustomActionBar, int fieldId) {
        switch (fieldId) {
            // Same rule as for errorLayout, using bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock, and the children are executed after the lock
            // is released; executeBindingsOn runs each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customActionBar);
        executeBindingsOn(errorLayout);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
