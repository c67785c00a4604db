/*
 * Concrete binding for the profile loyalty layout: the constructor walks the inflated tree once,
 * fills the parent's view fields from the resulting array, and starts a first pass. The layout has
 * no variables, so a rebind only forwards work to the included action bar binding. Shared state is
 * mDirtyFlags, guarded by synchronizing on this: invalidateAll and field-change callbacks set
 * bits, hasPendingBindings reads them, and executeBindings clears them. The nested binding must be
 * registered before the first invalidateAll, because that method calls into it.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class FragmentProfileLoyaltyBindingImpl extends FragmentProfileLoyaltyBinding  {

    /**
     * Describes the one include under the root (index 0): action_bar_custom_layout, whose binding
     * lands in slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the bindings array: slot 0 is the root, slot 1 is the include, and
        // slots 2 to 8 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_custom_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_custom_layout});
        // Maps each view id to its slot; the private constructor casts the same indices, so
        // changing one side needs the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.vouchers_rewards, 4);
        sViewsWithIds.put(R.id.vouchers_rewards_before_start, 5);
        sViewsWithIds.put(R.id.vouchers_progresses, 6);
        sViewsWithIds.put(R.id.vouchers_expired, 7);
        sViewsWithIds.put(R.id.empty_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 9-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included action bar, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenrero.databinding.ActionBarCustomLayoutBinding) bindings[1]
            , (com.fenrero.helper.view.general.EmptyLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.fenrero.helper.view.loyalty.VouchersView) bindings[7]
            , (com.fenrero.helper.view.loyalty.VouchersView) bindings[6]
            , (com.fenrero.helper.view.loyalty.VouchersView) bindings[4]
            , (com.fenrero.helper.view.loyalty.VouchersView) bindings[5]
            );
        // Registering the nested binding ties it to this one, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.customActionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding as a whole; the action bar bit 0x1 is not set because the
                // nested binding is invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        customActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts, so this returns true while either
        // binding is dirty.
        if (customActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar uses the same lifecycle owner as this binding.
        customActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the action bar, is observed; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomActionBar((com.fenrero.databinding.ActionBarCustomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomActionBar(com.fenrero.databinding.ActionBarCustomLayoutBinding CustomActionBar, int fieldId) {
        // Only a change to the whole nested binding (BR._all) sets 0x1 and returns true to request
        // a rebind; other field ids return false.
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
            // Flags are cleared before the work runs, so a change during execution sets a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings inside this pass instead of waiting for a
        // separate one.
        executeBindingsOn(customActionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customActionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
