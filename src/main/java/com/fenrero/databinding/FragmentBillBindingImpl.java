/*
 * Connects the bill screen's inflated view tree to the typed view fields of its base binding. The
 * static id table tells mapBindings which slot of an eleven-slot array each view goes into. The
 * private constructor then casts every slot and hands it to the superclass. The dirty-flag methods
 * track one "rebind everything" bit. No expressions are evaluated: executeBindings only clears
 * that bit, and setVariable and onFieldChange do nothing.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentBillBindingImpl extends FragmentBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 10 are found by id; slots 0 and 1 are filled from views that carry
        // binding tags, which is why the constructor later clears the tags on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.bill_recycler_view, 3);
        sViewsWithIds.put(R.id.top_overflow_container, 4);
        sViewsWithIds.put(R.id.discount_konfetti_text, 5);
        sViewsWithIds.put(R.id.order_promo, 6);
        sViewsWithIds.put(R.id.dim_view, 7);
        sViewsWithIds.put(R.id.pay_layout, 8);
        sViewsWithIds.put(R.id.menu_bottom_layout, 9);
        sViewsWithIds.put(R.id.menu_bottom_btn, 10);
    }

    public FragmentBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the highest slot index plus one (slot 10 here); adding a view with a
        // new slot means raising it, or mapBindings cannot store the view there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable fields means onFieldChange is never given a real field. Each
        // index must match the superclass parameter order; a wrong index fails with a
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.fenrero.helper.view.bill.BillOrderPromo) bindings[6]
            , (com.fenrero.helper.view.bill.BillPayLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clearing the tags stops the layout's binding markers from staying on the views;
        // setRootTag then records this binding on the root so it can be found from that view
        // again.
        this.discountKonfettiLayout.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings, so a new binding
        // always starts with a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any non-zero value counts as pending.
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

    /**
     * Returns true for every id without storing anything, so a caller setting any variable never
     * sees a failure.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view here has a bound expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1, so
     * hasPendingBindings is true from construction until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
