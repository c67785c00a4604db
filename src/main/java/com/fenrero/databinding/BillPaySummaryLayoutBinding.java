/*
 * Exposes the pay summary layout's views as typed final fields. It also offers static ways to get
 * such a binding, either by inflating R.layout.bill_pay_summary_layout or by wrapping a view tree
 * that is already inflated. The abstract class only stores the views it is handed; a subclass
 * finds them in the tree and passes them up in the constructor's fixed argument order. Each
 * non-deprecated factory supplies DataBindingUtil's default component and forwards to the matching
 * overload that takes an explicit component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class BillPaySummaryLayoutBinding extends ViewDataBinding {
    /**
     * Row container for the discount line, whose label and value views follow. The fast checkout
     * fee, items total, tip and total rows below have the same container, label and value shape.
     */
    @NonNull
    public final LinearLayout paySummaryDiscount;
    @NonNull
    public final MaterialTextView paySummaryDiscountLabel;
    @NonNull
    public final MaterialTextView paySummaryDiscountValue;
    @NonNull
    public final LinearLayout paySummaryFastCheckoutFee;
    @NonNull
    public final MaterialTextView paySummaryFastCheckoutFeeLabel;
    @NonNull
    public final MaterialTextView paySummaryFastCheckoutFeeValue;
    @NonNull
    public final LinearLayout paySummaryItemsTotal;
    @NonNull
    public final MaterialTextView paySummaryItemsTotalLabel;
    @NonNull
    public final MaterialTextView paySummaryItemsTotalValue;
    /**
     * The summary layout's root view, filled from slot 0 by the concrete subclass.
     */
    @NonNull
    public final LinearLayout paySummaryLayout;
    @NonNull
    public final LinearLayout paySummaryTip;
    @NonNull
    public final MaterialTextView paySummaryTipLabel;
    @NonNull
    public final MaterialTextView paySummaryTipValue;
    @NonNull
    public final MaterialTextView paySummaryTitle;
    @NonNull
    public final LinearLayout paySummaryTotal;
    @NonNull
    public final MaterialTextView paySummaryTotalLabel;
    @NonNull
    public final MaterialTextView paySummaryTotalValue;
    /**
     * Container for upcharge rows; it has no label or value fields of its own.
     */
    @NonNull
    public final LinearLayout paySummaryUpcharges;
    /**
     * Arguments are in alphabetical order of field name, not layout order, so a subclass must pass
     * each view in the matching position. Two views of the same type passed in swapped positions
     * would still compile but would bind the wrong view.
     */
    protected BillPaySummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout paySummaryDiscount,
        MaterialTextView paySummaryDiscountLabel, MaterialTextView paySummaryDiscountValue,
        LinearLayout paySummaryFastCheckoutFee, MaterialTextView paySummaryFastCheckoutFeeLabel,
        MaterialTextView paySummaryFastCheckoutFeeValue, LinearLayout paySummaryItemsTotal,
        MaterialTextView paySummaryItemsTotalLabel, MaterialTextView paySummaryItemsTotalValue,
        LinearLayout paySummaryLayout, LinearLayout paySummaryTip, MaterialTextView paySummaryTipLabel,
        MaterialTextView paySummaryTipValue, MaterialTextView paySummaryTitle,
        LinearLayout paySummaryTotal, MaterialTextView paySummaryTotalLabel,
        MaterialTextView paySummaryTotalValue, LinearLayout paySummaryUpcharges) {
        // _localFieldCount sizes the base class's table of observed fields, and the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.paySummaryDiscount = paySummaryDiscount;
        this.paySummaryDiscountLabel = paySummaryDiscountLabel;
        this.paySummaryDiscountValue = paySummaryDiscountValue;
        this.paySummaryFastCheckoutFee = paySummaryFastCheckoutFee;
        this.paySummaryFastCheckoutFeeLabel = paySummaryFastCheckoutFeeLabel;
        this.paySummaryFastCheckoutFeeValue = paySummaryFastCheckoutFeeValue;
        this.paySummaryItemsTotal = paySummaryItemsTotal;
        this.paySummaryItemsTotalLabel = paySummaryItemsTotalLabel;
        this.paySummaryItemsTotalValue = paySummaryItemsTotalValue;
        this.paySummaryLayout = paySummaryLayout;
        this.paySummaryTip = paySummaryTip;
        this.paySummaryTipLabel = paySummaryTipLabel;
        this.paySummaryTipValue = paySummaryTipValue;
        this.paySummaryTitle = paySummaryTitle;
        this.paySummaryTotal = paySummaryTotal;
        this.paySummaryTotalLabel = paySummaryTotalLabel;
        this.paySummaryTotalValue = paySummaryTotalValue;
        this.paySummaryUpcharges = paySummaryUpcharges;
    }
    @NonNull
    public static BillPaySummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillPaySummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With root null, the layout
        // params of the XML root element are not applied.
        return (BillPaySummaryLayoutBinding)ViewDataBinding.<BillPaySummaryLayoutBinding>inflateInternal(inflater, R.layout.bill_pay_summary_layout, root, attachToRoot, component);
    }
    @NonNull
    public static BillPaySummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillPaySummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BillPaySummaryLayoutBinding)ViewDataBinding.<BillPaySummaryLayoutBinding>inflateInternal(inflater, R.layout.bill_pay_summary_layout, null, false, component);
    }
    /**
     * Binds an already inflated view, which must be the root of this layout.
     */
    public static BillPaySummaryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillPaySummaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding produced for this layout id is of this type.
        return (BillPaySummaryLayoutBinding)bind(component, view, R.layout.bill_pay_summary_layout);
    }
}
