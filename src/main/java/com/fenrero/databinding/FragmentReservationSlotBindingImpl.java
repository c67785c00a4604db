/*
 * Fills the fields of the reservation slot binding from a real view tree and runs the rebind cycle
 * for a layout that declares no variables and observes nothing. A static table gives each view id
 * a slot index. The public constructor has mapBindings walk the root into an 18-slot array, and
 * the private constructor casts those slots into the parent's fields. Construction ends with
 * invalidateAll, which sets dirty bit 0 and requests a rebind. executeBindings only clears the
 * flags, so hasPendingBindings is true from construction until the first executeBindings.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class FragmentReservationSlotBindingImpl extends FragmentReservationSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form, 1);
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.restaurant_name, 3);
        sViewsWithIds.put(R.id.restaurant_address, 4);
        sViewsWithIds.put(R.id.date_btn_layout, 5);
        sViewsWithIds.put(R.id.date_edit_layout, 6);
        sViewsWithIds.put(R.id.date_edit, 7);
        sViewsWithIds.put(R.id.date_btn, 8);
        sViewsWithIds.put(R.id.person_count_edit_layout, 9);
        sViewsWithIds.put(R.id.person_count_edit, 10);
        sViewsWithIds.put(R.id.slot_btn_layout, 11);
        sViewsWithIds.put(R.id.slot_edit_layout, 12);
        sViewsWithIds.put(R.id.slot_edit, 13);
        sViewsWithIds.put(R.id.slot_btn, 14);
        sViewsWithIds.put(R.id.slots_empty, 15);
        sViewsWithIds.put(R.id.note, 16);
        sViewsWithIds.put(R.id.continue_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReservationSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 indexed views. It has to stay one greater than the
        // largest index in sViewsWithIds, or mapBindings has no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentReservationSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast picks the
        // slot that the static table gave that id; for example, R.id.badge maps to 2, so
        // bindings[2] becomes badge.
        super(bindingComponent, root, 0
            , (com.fenrero.helper.view.stories.StoryBadgeView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used on the root LinearLayout; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, so every
        // read and write of it locks this object.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
