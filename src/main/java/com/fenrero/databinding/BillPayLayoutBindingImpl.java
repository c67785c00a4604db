/*
 * Binds the bill pay screen layout. At construction it walks the inflated view tree once and
 * collects nineteen views into an array: the root, a scroll container, an included summary binding
 * and sixteen views found by id. It hands them to the base class and then schedules a first
 * binding pass. The layout has no variables or expressions, so each pass only clears its dirty
 * bits and runs the pending work of the included summary binding. Dirty state is a bit mask
 * guarded by synchronizing on this binding, and invalidation, lifecycle owner and pending-work
 * checks are all forwarded to the included binding so parent and child stay in step.
 */
package com.fenrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public class BillPayLayoutBindingImpl extends BillPayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container view, holds one include, and the bill_pay_summary_layout binding
        // goes into slot 2. Slots 0 and 1 are tagged views and slot 2 is the include, which leaves
        // view ids to fill slots 3 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"bill_pay_summary_layout"},
            new int[] {2},
            new int[] {R.layout.bill_pay_summary_layout});
        // Maps each view id to its slot in the bindings array; for example, a view with
        // R.id.tip_view lands in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_layout_thumb_layout, 3);
        sViewsWithIds.put(R.id.pay_layout_corners, 4);
        sViewsWithIds.put(R.id.pay_layout_thumb, 5);
        sViewsWithIds.put(R.id.upcharges, 6);
        sViewsWithIds.put(R.id.tip_view, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.pay_slide_layout, 9);
        sViewsWithIds.put(R.id.slide_button, 10);
        sViewsWithIds.put(R.id.paymethod_select_button, 11);
        sViewsWithIds.put(R.id.pos_card_apply_layout, 12);
        sViewsWithIds.put(R.id.pos_card_apply_button, 13);
        sViewsWithIds.put(R.id.pos_card_apply_button_label, 14);
        sViewsWithIds.put(R.id.pos_card_apply_button_sublabel, 15);
        sViewsWithIds.put(R.id.pos_card_apply_discount_info, 16);
        sViewsWithIds.put(R.id.terms, 17);
        sViewsWithIds.put(R.id.pay_layout_bottom_padding, 18);
    }

    public BillPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must exceed the highest index used, 18, since indices run from 0 to
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BillPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. For example, bindings[8], the
        // R.id.banner view, is cast to BillPromoBanner, so changing that view's type in the XML
        // without updating this line throws ClassCastException. The 1 is the count of observed
        // local fields, which is the included summary binding.
        super(bindingComponent, root, 1
            , (com.fenrero.helper.view.promo.BillPromoBanner) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Space) bindings[18]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.fenrero.helper.view.bill.PayMethodSelectButton) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.fenrero.helper.view.bill.SlideButton) bindings[10]
            , (com.fenrero.databinding.BillPaySummaryLayoutBinding) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (com.fenrero.helper.view.general.TokenizedTextView) bindings[17]
            , (com.fenrero.helper.view.tip.TipManagerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The tags on these two views were needed only to locate them during mapping, so they are
        // cleared once mapping is done.
        this.payLayout.setTag(null);
        // Links the included binding to this one so that its rebinds run through this binding's
        // pass.
        setContainedBinding(this.summaryLayout);
        this.summaryLayoutContainer.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass, so the views are bound on the next frame even if nothing else
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag. The assignment overwrites any pending 0x1 bit,
                // since a full pass covers the child anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because this binding's pass has nothing of its own to bind
        // beyond running the child.
        summaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included summary counts as pending here, so callers waiting on
        // this binding also wait for the child.
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that observers in the included layout follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, which matches the count 1 passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryLayout((com.fenrero.databinding.BillPaySummaryLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryLayout(com.fenrero.databinding.BillPaySummaryLayoutBinding SummaryLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means every property of the child changed. It sets bit 0x1 and returns
            // true so that a rebind is requested, while other ids return false and change nothing.
            // For example, flags of 0x2 become 0x3.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work and under the lock, so a change arriving during
            // the pass sets a bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now rather than on a later frame.
        executeBindingsOn(summaryLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since no variable fields exist here.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
