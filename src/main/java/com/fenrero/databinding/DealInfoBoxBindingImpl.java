/*
 * Holds the concrete binding for deal_info_box. It finds the root LinearLayout, icon, label and
 * value in one walk and passes them to the superclass. The constructor then clears the root's tag,
 * records the binding on the root and schedules a first pass. No variables or observed fields
 * exist, so setVariable, onFieldChange and executeBindings leave the views alone. A single
 * dirty-flag long, read and written under this object's lock, is the only state those methods
 * share.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class DealInfoBoxBindingImpl extends DealInfoBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and these ids take slots 1 to 3, so mapBindings is asked for four
        // entries.
        sViewsWithIds.put(R.id.info_box_icon, 1);
        sViewsWithIds.put(R.id.info_box_label, 2);
        sViewsWithIds.put(R.id.info_box_value, 3);
    }

    public DealInfoBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup runs before delegating, since the superclass stores the views in final
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DealInfoBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass parameter order matches slot order: the root layout from 0, the icon
        // from 1, the label from 2 and the value from 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the root's plain tag once mapBindings has used it to put the root in slot 0.
        this.dealInfoBoxLayout.setTag(null);
        // Records this binding on the root view so it can be found from the view again.
        setRootTag(root);
        // Sets the first dirty bit and requests a pass, so a pass is pending straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used. Setting it here replaces the all-ones starting value.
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
}
