/*
 * Fills the abstract binding's six fields from the slots that mapBindings returns for this layout,
 * and keeps a single dirty bit. The layout has no includes, no observed fields and no variables.
 * invalidateAll therefore only sets the bit and schedules a rebind, and executeBindings only
 * clears it again.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherSmallView;

public class VoucherDiscountPoscardConflictBindingImpl extends VoucherDiscountPoscardConflictBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Slots 1 to 5 are located by id. Slot 0 is the root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_background, 1);
        sViewsWithIds.put(R.id.voucher, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
    }

    /**
     * Starting at -1 keeps the binding pending until the constructor's invalidateAll sets the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public VoucherDiscountPoscardConflictBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VoucherDiscountPoscardConflictBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                      @NonNull View root, @NonNull Object[] bindings) {
        // A field count of 0 matches onFieldChange, which handles no ids. The argument order must
        // match the superclass: slot 5 close button, 4 description, 0 scroll root, 3 title, 2
        // voucher and 1 voucher background.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
                , (ScrollView) bindings[0]
                , (MaterialTextView) bindings[3]
                , (VoucherSmallView) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields, every change returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because this layout has no expressions to apply.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
