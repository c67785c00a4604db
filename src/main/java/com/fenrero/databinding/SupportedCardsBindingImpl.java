/*
 * Fills in SupportedCardsBinding for the supported cards layout. mapBindings walks the inflated
 * FlexboxLayout and collects it plus nine ImageViews into a ten-slot array indexed by the id map.
 * The private constructor then hands those slots to the parent in its parameter order. No
 * variables or observed fields exist, so a single dirty bit is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class SupportedCardsBindingImpl extends SupportedCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_visa, 1);
        sViewsWithIds.put(R.id.ic_mastercard, 2);
        sViewsWithIds.put(R.id.ic_edenred, 3);
        sViewsWithIds.put(R.id.ic_sodexo, 4);
        sViewsWithIds.put(R.id.ic_benefit_plus, 5);
        sViewsWithIds.put(R.id.ic_mall_pay, 6);
        sViewsWithIds.put(R.id.ic_twisto, 7);
        sViewsWithIds.put(R.id.ic_up, 8);
        // Slots follow put order, from ic_visa at 1 through ic_lidl at 9; slot 0 is the
        // FlexboxLayout root.
        sViewsWithIds.put(R.id.ic_lidl, 9);
    }

    public SupportedCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SupportedCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order. For
        // example, icBenefitPlus receives bindings[5] because ic_benefit_plus was mapped to 5, and
        // icVisa receives bindings[1]. All nine are ImageViews, so a wrong index would not fail a
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            );
        // this.root is the FlexboxLayout field filled from slot 0; the unqualified root on the
        // next line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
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
