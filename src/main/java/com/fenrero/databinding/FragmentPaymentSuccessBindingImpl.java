/*
 * Builds the concrete binding for the payment success layout, filling an eleven-slot array from
 * one pass over the inflated tree. The root holds one include, bill_restaurant_info, whose child
 * binding is exposed as feedbackHeader. This class owns that child, forwarding invalidation, the
 * lifecycle owner, pending checks and execution to it. The remaining slots hold the success icon,
 * title, subtitle, feedback container, four FeedbackStars views and the done button. The dirty
 * mask uses 0x1 for a whole-object change in feedbackHeader and 0x2 for a full invalidation, and
 * there are no expressions to evaluate.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.BR;
import com.fenrero.R;

public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included binding, and slots 2 to 10 are the views
        // listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"bill_restaurant_info"},
            new int[] {1},
            new int[] {R.layout.bill_restaurant_info});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot: icon 2, title 3, subtitle 4, feedback layout 5, the food,
        // service, ambience and deal stars 6 to 9, and the done button 10.
        sViewsWithIds.put(R.id.success_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.feedback_layout, 5);
        sViewsWithIds.put(R.id.feedback_stars_food, 6);
        sViewsWithIds.put(R.id.feedback_stars_service, 7);
        sViewsWithIds.put(R.id.feedback_stars_ambience, 8);
        sViewsWithIds.put(R.id.feedback_stars_deal, 9);
        sViewsWithIds.put(R.id.done_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order. Slot 10, the
        // done button, comes first, and the four star views are passed as 8, 9, 6 and 7. Keep each
        // index matched to its field whenever the layout changes.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.fenrero.databinding.BillRestaurantInfoBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fenrero.helper.view.FeedbackStars) bindings[8]
            , (com.fenrero.helper.view.FeedbackStars) bindings[9]
            , (com.fenrero.helper.view.FeedbackStars) bindings[6]
            , (com.fenrero.helper.view.FeedbackStars) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.feedbackHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, since the header is invalidated directly after.
                mDirtyFlags = 0x2L;
        }
        feedbackHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending work also counts as pending here.
        if (feedbackHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner as this binding.
        feedbackHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackHeader((com.fenrero.databinding.BillRestaurantInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackHeader(com.fenrero.databinding.BillRestaurantInfoBinding FeedbackHeader, int fieldId) {
        // Only BR._all marks the header dirty with 0x1, and any other field id returns false.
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
            // The mask is cleared before the header runs, so changes made during that pass set a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(feedbackHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackHeader
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
