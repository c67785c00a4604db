/*
 * Binds the voucher_view layout and nests a VoucherViewTitleBinding for the included
 * voucher_view_title layout. mapBindings puts the card root in slot 0 and builds the included
 * binding in slot 1. The child is registered as local field 0, so its changes mark this binding
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the child so both bindings move together.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VoucherViewBindingImpl extends VoucherViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the slot count of 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that the view in slot 0 holds one include, voucher_view_title, whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"voucher_view_title"},
            new int[] {1},
            new int[] {com.fenrero.R.layout.voucher_view_title});
        // No views are found by id, because both slots come from the root and the include.
        sViewsWithIds = null;
    }

    public VoucherViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VoucherViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, which onFieldChange treats as the title binding at index
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.fenrero.databinding.VoucherViewTitleBinding) bindings[1]
            );
        this.root.setTag(null);
        // Links the child binding to this one, so a change in title reaches onFieldChange here.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, this binding's own bit. Bit 0x1 is left for title changes recorded
                // by onChangeTitle.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title views.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (title.hasPendingBindings()) {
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
        // Forwarded so the child binding observes with the same lifecycle owner as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.fenrero.databinding.VoucherViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(VoucherViewTitleBinding Title, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other field id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Flags are cleared first, then the child's pending bindings run in the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
