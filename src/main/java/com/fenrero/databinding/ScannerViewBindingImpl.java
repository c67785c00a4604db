/*
 * Builds the scanner_view binding by mapping the inflated tree into six slots and casting them
 * into the parent's fields. It keeps one dirty bit that invalidateAll sets and executeBindings
 * clears, always under the instance lock. No value is ever pushed into a view, because nothing is
 * stored by setVariable and no field is observed.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class ScannerViewBindingImpl extends ScannerViewBinding {

    /**
     * Null since no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the five id-bearing views and their slots. Slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_scanner_placeholder, 1);
        sViewsWithIds.put(R.id.anim_layout, 2);
        sViewsWithIds.put(R.id.qr_code_watermark, 3);
        sViewsWithIds.put(R.id.start_scanning_btn, 4);
        sViewsWithIds.put(R.id.qr_scanner_torch_toggle, 5);
    }

    public ScannerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 6: the root plus five ids, the highest being qr_scanner_torch_toggle at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches the table. animLayout takes bindings[2] because anim_layout is
        // at 2, and qrScannerPlaceholder takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // this.root is the FrameLayout field. Its tag is cleared here after mapping.
        this.root.setTag(null);
        // Attaches this binding to the View parameter, so bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the bit 0x1 and asks for a rebind.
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
        // Any non-zero flag means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id by returning true, without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass. No view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this never reports a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
