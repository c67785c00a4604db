/*
 * Wires the restaurant_detail_tab_info layout into the abstract binding by mapping the inflated
 * view tree into a 35-slot array and handing each slot to the parent constructor in its parameter
 * order. The static tables give the slot for each view id and say that slot 0 includes the
 * supported_cards layout at slot 1. Apart from that nested binding the layout binds no
 * expressions, so the dirty flags only record that the child changed or that a full rebind was
 * asked for, and executeBindings just clears them and runs the child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the child so the two act as one unit.
 */
package com.fenrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.BR;
import com.fenrero.R;

public class RestaurantDetailTabInfoBindingImpl extends RestaurantDetailTabInfoBinding {

    /**
     * The size 35 matches the slot count given to mapBindings; the single entry, at parent slot 0,
     * places the supported_cards include directly inside the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This table maps each view id that the parent's fields need to a fixed slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"supported_cards"},
            new int[] {1},
            new int[] {R.layout.supported_cards});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because slot 0 is the root and slot 1 is the included binding; a
        // new id needs an unused slot below 35, and the count passed to mapBindings must grow if
        // it goes beyond.
        sViewsWithIds.put(R.id.feature_tags, 2);
        sViewsWithIds.put(R.id.tag_garden, 3);
        sViewsWithIds.put(R.id.tag_loyalty, 4);
        sViewsWithIds.put(R.id.tag_reservation, 5);
        sViewsWithIds.put(R.id.supported_meal_cards_title, 6);
        sViewsWithIds.put(R.id.map_layout, 7);
        sViewsWithIds.put(R.id.map_placeholder, 8);
        sViewsWithIds.put(R.id.map_marker_bg, 9);
        sViewsWithIds.put(R.id.map_marker, 10);
        sViewsWithIds.put(R.id.map_click_curtain, 11);
        sViewsWithIds.put(R.id.address_layout, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.navigate_btn, 14);
        sViewsWithIds.put(R.id.openingHoursMondayLabel, 15);
        sViewsWithIds.put(R.id.openingHoursMonday, 16);
        sViewsWithIds.put(R.id.openingHoursTuesdayLabel, 17);
        sViewsWithIds.put(R.id.openingHoursTuesday, 18);
        sViewsWithIds.put(R.id.openingHoursWednesdayLabel, 19);
        sViewsWithIds.put(R.id.openingHoursWednesday, 20);
        sViewsWithIds.put(R.id.openingHoursThursdayLabel, 21);
        sViewsWithIds.put(R.id.openingHoursThursday, 22);
        sViewsWithIds.put(R.id.openingHoursFridayLabel, 23);
        sViewsWithIds.put(R.id.openingHoursFriday, 24);
        sViewsWithIds.put(R.id.openingHoursSaturdayLabel, 25);
        sViewsWithIds.put(R.id.openingHoursSaturday, 26);
        sViewsWithIds.put(R.id.openingHoursSundayLabel, 27);
        sViewsWithIds.put(R.id.openingHoursSunday, 28);
        sViewsWithIds.put(R.id.phoneLayout, 29);
        sViewsWithIds.put(R.id.phoneBtn, 30);
        sViewsWithIds.put(R.id.wifiLayout, 31);
        sViewsWithIds.put(R.id.wifiInfo, 32);
        sViewsWithIds.put(R.id.webLayout, 33);
        sViewsWithIds.put(R.id.webBtn, 34);
    }

    public RestaurantDetailTabInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places every view with a listed id, plus the
        // root and the include, into a 35-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Trace for address: R.id.address is mapped to slot 13, so bindings[13] is cast to
     * MaterialTextView and passed as the first view argument, which the parent stores in its
     * address field.
     */
    private RestaurantDetailTabInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the included binding, and onFieldChange dispatches
        // on that id.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[0]
            , (com.fenrero.databinding.SupportedCardsBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            );
        // This drops the root view's tag once mapBindings has used it to locate the root.
        this.root.setTag(null);
        // This makes the child defer its rebind requests to this binding, so both are rebound in
        // one pass.
        setContainedBinding(this.supportedMealCards);
        // This ties this binding to the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // This schedules the first binding pass; hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock.
        synchronized(this) {
                // The assignment replaces rather than ORs the bits, so a pending 0x1 becomes 0x2;
                // any nonzero value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass redoes the included layout's bindings as
        // well.
        supportedMealCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can have work pending even when this binding's own flags are 0, for example
        // after the child alone was invalidated.
        if (supportedMealCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps any LiveData the child observes tied to the same lifecycle.
        supportedMealCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, because the count 1 was passed to super; any other id returns
        // false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSupportedMealCards((com.fenrero.databinding.SupportedCardsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupportedMealCards(com.fenrero.databinding.SupportedCardsBinding SupportedMealCards, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single named property of
        // the child returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets new bits and causes another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(supportedMealCards);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // bit 0 (0x1L): supportedMealCards changed; bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
