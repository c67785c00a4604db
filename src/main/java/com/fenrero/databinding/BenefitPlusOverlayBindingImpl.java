/*
 * Concrete binding for the benefit overlay layout, which declares no variables or expressions.
 * mapBindings gathers the root and eight identified views into a nine-slot array, and the private
 * constructor casts them into the base class fields in that class's parameter order. A single
 * dirty flag word, guarded by the instance lock, records whether a bind is pending; invalidateAll
 * sets it and executeBindings clears it.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class BenefitPlusOverlayBindingImpl extends BenefitPlusOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids receive slots 1 to 8 in layout order; index 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_layout, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.progress_bar_label, 3);
        sViewsWithIds.put(R.id.code_msg, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.confirm_btn, 6);
        sViewsWithIds.put(R.id.resend_btn, 7);
        sViewsWithIds.put(R.id.verify_layout, 8);
    }

    /**
     * All bits set at creation, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public BenefitPlusOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BenefitPlusOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The slot order differs from the parameter order. code sits in slot 5 but is the first
        // argument, and the root FrameLayout from slot 0 is passed eighth.
        super(bindingComponent, root, 0
            , (com.fenrero.helper.view.code.CodeView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Drops the layout marker tag on the root, then setRootTag records this binding on the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled bind never sees a half-built object.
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
        // No variables exist for this layout; the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates are needed, so the bind consists only of clearing the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
