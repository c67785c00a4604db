/*
 * Binds the restaurant-detail menu-tab layout to typed view references and holds no data
 * variables. The public constructor has mapBindings collect the root and 31 id-tagged views into a
 * 32-slot array. The private constructor casts those slots and passes them to the superclass. Then
 * it clears the root tag, registers the binding on the root and forces one rebind. The dirty-flag
 * methods share one long under the instance lock: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;

public class RestaurantDetailTabMenuBindingImpl extends RestaurantDetailTabMenuBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings, so mapBindings
     * creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the tagged root, so
     * the ids use slots 1 to 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, R.id.address is put with 10, so mapBindings stores that view in
        // bindings[10], and the private constructor casts it to MaterialTextView. Changing a
        // number here without changing the matching cast breaks the binding.
        sViewsWithIds.put(R.id.menu_switch_layout, 1);
        sViewsWithIds.put(R.id.menu_switch_toTable, 2);
        sViewsWithIds.put(R.id.menu_switch_toTable_text, 3);
        sViewsWithIds.put(R.id.menu_switch_byCustomer, 4);
        sViewsWithIds.put(R.id.menu_switch_byCustomer_text, 5);
        sViewsWithIds.put(R.id.menu_switch_divider, 6);
        sViewsWithIds.put(R.id.menu_view, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.address_layout, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.navigate_btn, 11);
        sViewsWithIds.put(R.id.openingHoursMondayLabel, 12);
        sViewsWithIds.put(R.id.openingHoursMonday, 13);
        sViewsWithIds.put(R.id.openingHoursTuesdayLabel, 14);
        sViewsWithIds.put(R.id.openingHoursTuesday, 15);
        sViewsWithIds.put(R.id.openingHoursWednesdayLabel, 16);
        sViewsWithIds.put(R.id.openingHoursWednesday, 17);
        sViewsWithIds.put(R.id.openingHoursThursdayLabel, 18);
        sViewsWithIds.put(R.id.openingHoursThursday, 19);
        sViewsWithIds.put(R.id.openingHoursFridayLabel, 20);
        sViewsWithIds.put(R.id.openingHoursFriday, 21);
        sViewsWithIds.put(R.id.openingHoursSaturdayLabel, 22);
        sViewsWithIds.put(R.id.openingHoursSaturday, 23);
        sViewsWithIds.put(R.id.openingHoursSundayLabel, 24);
        sViewsWithIds.put(R.id.openingHoursSunday, 25);
        sViewsWithIds.put(R.id.phoneLayout, 26);
        sViewsWithIds.put(R.id.phoneBtn, 27);
        sViewsWithIds.put(R.id.wifiLayout, 28);
        sViewsWithIds.put(R.id.wifiInfo, 29);
        sViewsWithIds.put(R.id.webLayout, 30);
        sViewsWithIds.put(R.id.webBtn, 31);
    }

    /**
     * The size 32 must be one more than the highest slot in sViewsWithIds (31). A smaller array
     * would have no room for the views in the upper slots.
     */
    public RestaurantDetailTabMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RestaurantDetailTabMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The casts assume
        // that each view in the layout has the type expected at its slot, so a changed view type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.fenrero.helper.view.general.TouchInterceptorLayout) bindings[0]
            , (com.fenrero.helper.view.menu.MenuView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Clears the root's tag once mapBindings has used it to find the views, so the view's tag
        // is free again.
        this.menuTouchInterceptor.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on that view
        // finds the existing instance.
        setRootTag(root);
        // Runs last so that all fields are assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Sets the flag to a single bit under the lock and then requests a rebind. hasPendingBindings
     * reports true until executeBindings clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The check is done under the same lock as the writes, so it sees the latest value from
     * invalidateAll or executeBindings.
     */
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
     * Nothing is stored and the id is not checked, so every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, because the layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
