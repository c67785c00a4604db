/*
 * Concrete binding for menu_view. It collects the root FrameLayout and sixteen id-bearing views
 * into a seventeen-slot array in one walk of the tree, then passes fifteen of those views and the
 * root into the parent's final fields. The layout has no variables or observed fields, so the
 * binding cycle consists only of setting a dirty flag on invalidate and clearing it in
 * executeBindings.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class MenuViewBindingImpl extends MenuViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots are numbered from 1 because slot 0 is the root. For example, menu_layout gets 1,
        // menu_recycler 4 and summary_paused_layout 16, the highest index.
        sViewsWithIds.put(R.id.menu_layout, 1);
        sViewsWithIds.put(R.id.menu_tab_chip_group_scroll, 2);
        sViewsWithIds.put(R.id.menu_tab_chip_group, 3);
        sViewsWithIds.put(R.id.menu_recycler, 4);
        sViewsWithIds.put(R.id.menu_empty_layout, 5);
        sViewsWithIds.put(R.id.menu_empty_layout_title, 6);
        sViewsWithIds.put(R.id.menu_empty_layout_retry_btn, 7);
        sViewsWithIds.put(R.id.menu_loader_layout, 8);
        sViewsWithIds.put(R.id.menu_loader_layout_progress, 9);
        sViewsWithIds.put(R.id.confirm_layout, 10);
        sViewsWithIds.put(R.id.confirm_subtitle, 11);
        sViewsWithIds.put(R.id.scanner_view, 12);
        sViewsWithIds.put(R.id.summary_layout, 13);
        sViewsWithIds.put(R.id.summary_price, 14);
        sViewsWithIds.put(R.id.summary_confirm_btn, 15);
        sViewsWithIds.put(R.id.summary_paused_layout, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MenuViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the root slot plus the sixteen ids above, so the highest mapped slot, 16,
        // is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MenuViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id received in the map. For example, summaryConfirmBtn
        // takes bindings[15] and summaryPrice bindings[14]. Editing the map without updating these
        // indexes hands a field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.fenrero.helper.view.scan.ScannerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // The root has no public field of its own, so it is kept here from slot 0, typed as the
        // FrameLayout it is in the layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping has read the tree; setRootTag then stores this
        // binding on the root, where later bind calls look for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so the binding reports pending work from the end
        // of construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing it, since the layout defines no variables to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated from data, so this only clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
