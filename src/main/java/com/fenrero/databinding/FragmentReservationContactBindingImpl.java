/*
 * Builds the concrete binding for the reservation contact form. A static table gives each view
 * with an id a slot, mapBindings walks the inflated tree once to fill a nine-slot array, and the
 * constructor hands those slots to the parent's fields. The public constructor chains through the
 * private one so that the array exists before super runs. The layout binds no expressions, so the
 * dirty-flag methods only track whether a rebind is pending.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentReservationContactBindingImpl extends FragmentReservationContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are indices into the bindings array. Slot 0 is kept for the root LinearLayout, so
        // ids start at 1, and the size passed to mapBindings is 9: one more than the highest slot,
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_edit_layout, 1);
        sViewsWithIds.put(R.id.name_edit, 2);
        sViewsWithIds.put(R.id.email_edit_layout, 3);
        sViewsWithIds.put(R.id.email_edit, 4);
        sViewsWithIds.put(R.id.phone_edit_layout, 5);
        sViewsWithIds.put(R.id.phone_edit, 6);
        sViewsWithIds.put(R.id.note_edit, 7);
        sViewsWithIds.put(R.id.continue_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReservationContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReservationContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the parent takes views alphabetically by field. For
        // example, continueBtn is the first argument but sits in slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.fenrero.helper.view.general.RegisterTextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.fenrero.helper.view.general.RegisterTextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.fenrero.helper.view.general.RegisterTextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping. setRootTag then stores this binding
        // on the root, so DataBindingUtil.getBinding on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. mDirtyFlags starts with every bit set, so the binding already
        // reports pending before this narrows it to bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding because flags can be written by callers on other threads while the
        // rebind pass reads and clears them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending while any bit is set, which lasts from construction until
        // executeBindings has run once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so callers get true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; the local field count given to super is 0.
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
