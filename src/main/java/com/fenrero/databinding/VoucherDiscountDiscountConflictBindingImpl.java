/*
 * Fills the abstract binding's fields from the five slots that mapBindings returns for this
 * layout, and keeps a single dirty bit. The layout has no included layouts, no observed fields and
 * no variables. invalidateAll therefore only sets the bit and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public class VoucherDiscountDiscountConflictBindingImpl extends VoucherDiscountDiscountConflictBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Slots 1 to 4 are found by id. Slot 0 is the root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.proceed_btn, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
    }

    /**
     * Starting at -1 keeps the binding pending until the constructor's invalidateAll sets the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public VoucherDiscountDiscountConflictBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VoucherDiscountDiscountConflictBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                       @NonNull View root, @NonNull Object[] bindings) {
        // A field count of 0 matches onFieldChange, which handles no ids. The arguments follow the
        // superclass order: slot 4 back button, 3 proceed button, 0 scroll root, 2 text, 1 title.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (ScrollView) bindings[0]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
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
        // With no observed fields, every change returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no expressions to apply to the views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
