/*
 * Concrete binding for fragment_vouchers. It finds the screen's views once, passes them to
 * FragmentVouchersBinding, and drives the included action bar binding. The static tables map
 * include and view ids to slots of a twelve-entry array that mapBindings fills from the root
 * LinearLayout. Pending work is tracked in mDirtyFlags under a lock on this. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on customActionBar, so
 * the two bindings behave as one unit.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentVouchersBindingImpl extends FragmentVouchersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the action bar binding, and 2 to 11 are the ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include hangs off slot 0, the root itself, so action_bar_custom_layout is a direct
        // child of the root and its binding takes slot 1.
        sIncludes.setIncludes(0
            , new String[] {"action_bar_custom_layout"}
            , new int[] {1}
            , new int[] {R.layout.action_bar_custom_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its array slot; views whose ids are not listed are not
        // captured.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.vouchers_rewards, 3);
        sViewsWithIds.put(R.id.vouchers_rewards_empty_small_layout, 4);
        sViewsWithIds.put(R.id.vouchers_rewards_empty_layout, 5);
        sViewsWithIds.put(R.id.vouchers_rewards_empty_btn, 6);
        sViewsWithIds.put(R.id.vouchers_progresses_layout, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.vouchers_progresses_container, 10);
        sViewsWithIds.put(R.id.expired_btn, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: expiredBtn is slot
        // 11, subtitle is 9 and title is 8.
        super(bindingComponent, root, 1
            , (com.fenrero.databinding.ActionBarCustomLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.fenrero.helper.view.loyalty.VouchersView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.fenrero.helper.view.general.EmptyLayout) bindings[5]
            , (com.fenrero.helper.view.general.EmptySmallLayout) bindings[4]
            );
        // Runs before rootLayout is assigned, which works because it only touches the included
        // binding.
        setContainedBinding(this.customActionBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the view's plain tag; setRootTag stores this binding under its own key so bind can
        // find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which leaves flag 0 free for customActionBar changes.
                mDirtyFlags = 0x2L;
        }
        customActionBar.invalidateAll();
        // Defers the pass, so executeBindings runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are zero.
        if (customActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same owner as the parent.
        customActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is customActionBar; any other id falls through to false.
                return onChangeCustomActionBar((com.fenrero.databinding.ActionBarCustomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomActionBar(com.fenrero.databinding.ActionBarCustomLayoutBinding CustomActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets bit 0 without touching bit 1, and returning true tells the caller a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work in the pass: the child's pending bindings are executed, and this layout
        // sets no values itself.
        executeBindingsOn(customActionBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and writes no field.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customActionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
