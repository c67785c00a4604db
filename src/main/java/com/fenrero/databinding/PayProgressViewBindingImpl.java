/*
 * Concrete binding for the pay progress layout, which nests the payment bubble layout inside the
 * progress content container. The constructor collects fifteen slots and registers the bubble
 * binding as observed field 0, so changes inside it reach this binding. It then schedules a first
 * pass. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on
 * the bubble, which keeps parent and child in step. A pass here only clears this binding's flags
 * and runs the bubble's pending work.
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

public class PayProgressViewBindingImpl extends PayProgressViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the progress content at 1, the bubble at 2 and twelve ids
        // at 3 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view at slot 1, and its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"payment_bubble"},
            new int[] {2},
            new int[] {R.layout.payment_bubble});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.circular_progress_bar, 5);
        sViewsWithIds.put(R.id.circle, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.custom_image, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.paragraph_title, 11);
        sViewsWithIds.put(R.id.paragraph_subtitle, 12);
        sViewsWithIds.put(R.id.custom_btns, 13);
        sViewsWithIds.put(R.id.ok_btn, 14);
    }

    public PayProgressViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover every slot index used below, the highest being 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PayProgressViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, the bubble alone. Slot order differs from argument
        // order: for example, okBtn comes from slot 14, title from slot 9 and root from slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.fenrero.databinding.PaymentBubbleBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fenrero.helper.view.general.UIButtonsView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Makes the bubble field 0 of this binding, so a change inside it arrives at onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.bubble);
        // Clearing the tags of the two views taken from slots 1 and 0 removes the markers they
        // carried once they were found.
        this.progressContentLayout.setTag(null);
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The bubble bit 0x1 is not set here because the bubble
                // is invalidated directly in the next step.
                mDirtyFlags = 0x2L;
        }
        // The bubble is invalidated as well, so its pending state does not lag behind this
        // binding.
        bubble.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bubble counts as pending here, so a caller that waits on this
        // binding also waits for the bubble.
        if (bubble.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the bubble, so parent and child observe under one lifecycle.
        bubble.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the bubble and the only observed field; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBubble((com.fenrero.databinding.PaymentBubbleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBubble(com.fenrero.databinding.PaymentBubbleBinding Bubble, int fieldId) {
        // Only a whole-binding change, BR._all, sets bit 0x1 and returns true to ask for a rebind;
        // any other field id returns false and is ignored.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the bubble's pending bindings as part of this pass.
        executeBindingsOn(bubble);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubble
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
