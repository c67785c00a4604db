/*
 * Maps ten id-tagged views of a wallet screen into the typed fields of its abstract base. Those
 * views are a swipe refresh, a balance text, a QR image, an lnurl row with its value and copy
 * button, a text, an info button with its label, and an action button. mapBindings fills an
 * eleven-slot array from the static id table, and the private constructor casts each slot into its
 * superclass parameter. The root LinearLayout stays private as mboundView0. With no variables,
 * rebinding reduces to setting and clearing one dirty bit.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentBtcWalletBindingImpl extends FragmentBtcWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids in slots 1 to 10 plus the root in slot 0 make the count 11 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.balance, 2);
        sViewsWithIds.put(R.id.qr_image, 3);
        sViewsWithIds.put(R.id.lnurl, 4);
        sViewsWithIds.put(R.id.lnurl_value, 5);
        sViewsWithIds.put(R.id.lnurl_copy_btn, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.info_btn, 8);
        sViewsWithIds.put(R.id.info_btn_text, 9);
        sViewsWithIds.put(R.id.action_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBtcWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBtcWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is alphabetical by field, so slots appear as 10, 2, 8, 9, 4, 6, 5,
        // 3, 1, 7. For example, action_btn in slot 10 comes first and swipe_refresh in slot 1
        // comes second to last. Any new id needs an entry in both places.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must stay after all assignments, because it queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it marks everything stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Resets the bit without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
