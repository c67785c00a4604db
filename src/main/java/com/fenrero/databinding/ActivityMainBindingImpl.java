/*
 * Concrete binding for the main activity layout, which has no variables and no expressions. The
 * public constructor has mapBindings walk the view tree into an array indexed by the ids
 * registered in the static block. The private constructor casts each slot to its view type, hands
 * the views to the base class, tags the root and schedules a first bind. The dirty flag word is
 * the only mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array; slot 0 is left for the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scaffold, 1);
        sViewsWithIds.put(R.id.inset_top, 2);
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.content_placeholder, 4);
        sViewsWithIds.put(R.id.snack_bar, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
        sViewsWithIds.put(R.id.emergency_bar, 7);
        sViewsWithIds.put(R.id.inset_bottom, 8);
        sViewsWithIds.put(R.id.launcher_view, 9);
        sViewsWithIds.put(R.id.test_flag, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 plus the ten ids numbered 1 to 10 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, the toolbar registered as action_bar comes from slot 3 and the touch
        // interceptor root from slot 0. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.fenrero.helper.view.BottomBarView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.fenrero.helper.view.EmergencyBar) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (com.fenrero.helper.view.LauncherView) bindings[9]
            , (com.fenrero.helper.view.general.TouchInterceptorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fenrero.helper.view.general.SnackBar) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout marker tag on the root view before setRootTag stores this binding
        // there.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true comes back for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; resetting the flags only marks the pending
            // bind as done.
            mDirtyFlags = 0;
        }
    }
}
