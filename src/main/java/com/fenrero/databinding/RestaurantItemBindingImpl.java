/*
 * Builds the concrete binding for restaurant_item by walking the inflated tree once and casting
 * each view it finds into the matching field of the parent class. A static table maps view ids to
 * slots of a 19-entry array, and slot 0 holds the root. The layout declares no variables or
 * observables, so the dirty-flag cycle only concerns a single bit. The constructor sets it through
 * invalidateAll, the base schedules a rebind, and executeBindings resets it without updating any
 * view.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VouchersSmallView;
import com.fenrero.helper.view.loyalty.VouchersView;
import com.fenrero.helper.view.promo.RestaurantItemBanner;
import com.fenrero.helper.view.restaurant.RestaurantItemChipsView;
import com.fenrero.helper.view.stories.StoryBadgeView;

public class RestaurantItemBindingImpl extends RestaurantItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the base looks for no nested bindings.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The 18 ids fill slots 1 to 18; with the root in slot 0 that gives the 19 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.item_card, 1);
        sViewsWithIds.put(R.id.restaurant_layout, 2);
        sViewsWithIds.put(R.id.restaurant_badge, 3);
        sViewsWithIds.put(R.id.restaurant_name, 4);
        sViewsWithIds.put(R.id.restaurant_type, 5);
        sViewsWithIds.put(R.id.restaurant_divider_type_distance, 6);
        sViewsWithIds.put(R.id.restaurant_distance, 7);
        sViewsWithIds.put(R.id.restaurant_opening_layout, 8);
        sViewsWithIds.put(R.id.restaurant_opening_title, 9);
        sViewsWithIds.put(R.id.restaurant_opening_decs, 10);
        sViewsWithIds.put(R.id.restaurant_image_layout, 11);
        sViewsWithIds.put(R.id.restaurant_image, 12);
        sViewsWithIds.put(R.id.restaurant_image_fade_top, 13);
        sViewsWithIds.put(R.id.restaurant_image_fade_bottom, 14);
        sViewsWithIds.put(R.id.chips, 15);
        sViewsWithIds.put(R.id.vouchers, 16);
        sViewsWithIds.put(R.id.item_banner, 17);
        sViewsWithIds.put(R.id.promo_deals, 18);
    }

    public RestaurantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor can call super, which is why it is
        // evaluated as an argument of this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RestaurantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type. For example, R.id.item_card is put in slot 1, so
        // bindings[1] becomes itemCard, while slot 0, the root, becomes itemRoot. If the layout
        // changes a view's class, the matching cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (RestaurantItemChipsView) bindings[15]
            , (RestaurantItemBanner) bindings[17]
            , (MaterialCardView) bindings[1]
            , (LinearLayout) bindings[0]
            , (VouchersView) bindings[18]
            , (StoryBadgeView) bindings[3]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[10]
            , (LinearLayout) bindings[8]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[5]
            , (VouchersSmallView) bindings[16]
            );
        // Clears the tag the inflated root carried for slot lookup, then setRootTag stores this
        // binding on the root so later bind calls for the same view can find it.
        this.itemRoot.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags is still all ones from its initializer; invalidateAll narrows
        // it to the single bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, as there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags,
        // so a check cannot interleave with a reset.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no expressions to evaluate; hasPendingBindings
        // then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
