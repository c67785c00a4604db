/*
 * Builds the concrete binding for fragment_notification_settings from a five-slot array produced
 * by one pass over the inflated tree. The layout contains one include, the master switch, and this
 * class owns that child binding and keeps it in step: invalidation, the lifecycle owner, pending
 * checks and execution are all passed on to it. The dirty mask uses bit 0x1 for a whole-object
 * change in that child and 0x2 for a full invalidation. Since there are no expressions of its own,
 * executing bindings just clears the mask and runs the child.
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

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the inner LinearLayout that holds the include, slot 2 is
        // the master switch binding, and slots 3 and 4 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at index 1 rather than the root, so its parent index is
        // 1 and its binding goes to index 2.
        sIncludes.setIncludes(1, 
            new String[] {"notification_settings_master_switch"},
            new int[] {2},
            new int[] {R.layout.notification_settings_master_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.categories_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the master switch, which onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.fenrero.databinding.NotificationSettingsMasterSwitchBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept because it is the include's parent, and its tag is cleared after
        // mapping just like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.masterSwitch);
        setRootTag(root);
        // Narrows the mask from all bits to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. A pending child bit 0x1 is discarded because the child is
                // invalidated right after.
                mDirtyFlags = 0x2L;
        }
        masterSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending state counts too, so this returns true even when this mask is
        // zero.
        if (masterSwitch.hasPendingBindings()) {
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
        // The child gets the same lifecycle owner, so anything it observes follows this owner's
        // lifecycle.
        masterSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMasterSwitch((com.fenrero.databinding.NotificationSettingsMasterSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMasterSwitch(com.fenrero.databinding.NotificationSettingsMasterSwitchBinding MasterSwitch, int fieldId) {
        // Any field id other than BR._all returns false and leaves the mask unchanged.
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
            // The mask is cleared before the child runs, so a change raised during its pass marks
            // a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(masterSwitch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): masterSwitch
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
