/*
 * Concrete binding for bill_list_data_header. It maps nine slots in one pass: the root, three
 * included layout bindings, and five empty-state views. The three included bindings are registered
 * as contained children and watched as local fields 0 to 2. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to those children. The host's own dirty bit 0x8
 * and the per-child bits 0x1, 0x2 and 0x4 only schedule work, because the host binds no
 * expressions of its own.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class BillListDataHeaderBindingImpl extends BillListDataHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in total. The three includes are children of slot 0 and take slots
        // 1 to 3 in the order of the names, so slot 1 holds the bill_item_order_edit binding, slot
        // 2 the title binding and slot 3 the select-all binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bill_item_order_edit", "bill_item_order_title", "bill_item_select_all"},
            new int[] {1, 2, 3},
            new int[] {com.fenrero.R.layout.bill_item_order_edit,
                com.fenrero.R.layout.bill_item_order_title,
                com.fenrero.R.layout.bill_item_select_all});
        // The empty-state views follow the includes in slots 4 to 8; for example, empty_menu_btn
        // in slot 8 becomes emptyMenuBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.empty_image, 5);
        sViewsWithIds.put(R.id.empty_title, 6);
        sViewsWithIds.put(R.id.empty_msg, 7);
        sViewsWithIds.put(R.id.empty_menu_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BillListDataHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BillListDataHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here sets up three local fields for the included bindings, which onFieldChange
        // addresses by ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.fenrero.databinding.BillItemOrderEditBinding) bindings[1]
            , (com.fenrero.databinding.BillItemOrderTitleBinding) bindings[2]
            , (com.fenrero.databinding.BillItemSelectAllBinding) bindings[3]
            );
        // The root LinearLayout has no id, so it is kept privately from slot 0, and its tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each included binding as contained in this one, so the children are rebound as
        // part of the host's pass instead of scheduling their own.
        setContainedBinding(this.orderEditItem);
        setContainedBinding(this.orderTitleItem);
        setContainedBinding(this.selectAllItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), the host's own flag. The child bits are not needed
                // because each child is invalidated directly on the next lines.
                mDirtyFlags = 0x8L;
        }
        orderEditItem.invalidateAll();
        orderTitleItem.invalidateAll();
        selectAllItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in any included layout counts even when the host's flags are clear, so
        // the answer covers the whole header.
        if (orderEditItem.hasPendingBindings()) {
            return true;
        }
        if (orderTitleItem.hasPendingBindings()) {
            return true;
        }
        if (selectAllItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so the children observe under the same
        // lifecycle as the host.
        super.setLifecycleOwner(lifecycleOwner);
        orderEditItem.setLifecycleOwner(lifecycleOwner);
        orderTitleItem.setLifecycleOwner(lifecycleOwner);
        selectAllItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow a different order from the include slots: 0 is orderTitleItem, 1 is
        // orderEditItem and 2 is selectAllItem. For example, a whole-object change at id 1 sets
        // bit 0x2. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderTitleItem((com.fenrero.databinding.BillItemOrderTitleBinding) object, fieldId);
            case 1 :
                return onChangeOrderEditItem((com.fenrero.databinding.BillItemOrderEditBinding) object, fieldId);
            case 2 :
                return onChangeSelectAllItem((com.fenrero.databinding.BillItemSelectAllBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all). It sets this child's bit and returns true so
     * the base class requests a rebind; specific field ids are ignored and return false.
     */
    private boolean onChangeOrderTitleItem(com.fenrero.databinding.BillItemOrderTitleBinding OrderTitleItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title child, but for the edit child's bit, 0x2.
     */
    private boolean onChangeOrderEditItem(com.fenrero.databinding.BillItemOrderEditBinding OrderEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, for the select-all child's bit, 0x4.
     */
    private boolean onChangeSelectAllItem(com.fenrero.databinding.BillItemSelectAllBinding SelectAllItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The host has no expressions of its own. After clearing its flags it only runs each
            // included binding's pending work, in the order edit, title, select-all.
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderEditItem);
        executeBindingsOn(orderTitleItem);
        executeBindingsOn(selectAllItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderTitleItem
        flag 1 (0x2L): orderEditItem
        flag 2 (0x4L): selectAllItem
        flag 3 (0x8L): null
    flag mapping end*/
}
