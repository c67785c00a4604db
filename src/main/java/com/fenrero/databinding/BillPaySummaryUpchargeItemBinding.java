/*
 * Holds typed references to the five views of the summary upcharge row: container, label, value,
 * error text and progress bar. It provides factories that either inflate
 * R.layout.bill_pay_summary_upcharge_item or wrap an existing view tree. The constructor only
 * stores the views passed in; a subclass finds them and supplies them in order.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class BillPaySummaryUpchargeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout paySummaryUpchargeItem;
    /**
     * The error text and progress bar sit beside the label and value. These fields only expose the
     * views, and which ones are shown is left to callers.
     */
    @NonNull
    public final MaterialTextView paySummaryUpchargeItemError;
    @NonNull
    public final MaterialTextView paySummaryUpchargeItemLabel;
    @NonNull
    public final ProgressBar paySummaryUpchargeItemProgress;
    @NonNull
    public final MaterialTextView paySummaryUpchargeItemValue;
    /**
     * Arguments follow alphabetical field order. The subclass must pass each view in the matching
     * position, including the three text views that share one type.
     */
    protected BillPaySummaryUpchargeItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout paySummaryUpchargeItem,
        MaterialTextView paySummaryUpchargeItemError, MaterialTextView paySummaryUpchargeItemLabel,
        ProgressBar paySummaryUpchargeItemProgress, MaterialTextView paySummaryUpchargeItemValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paySummaryUpchargeItem = paySummaryUpchargeItem;
        this.paySummaryUpchargeItemError = paySummaryUpchargeItemError;
        this.paySummaryUpchargeItemLabel = paySummaryUpchargeItemLabel;
        this.paySummaryUpchargeItemProgress = paySummaryUpchargeItemProgress;
        this.paySummaryUpchargeItemValue = paySummaryUpchargeItemValue;
    }
    @NonNull
    public static BillPaySummaryUpchargeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil's default and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillPaySummaryUpchargeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BillPaySummaryUpchargeItemBinding)ViewDataBinding.<BillPaySummaryUpchargeItemBinding>inflateInternal(inflater, R.layout.bill_pay_summary_upcharge_item, root, attachToRoot, component);
    }
    @NonNull
    public static BillPaySummaryUpchargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillPaySummaryUpchargeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (BillPaySummaryUpchargeItemBinding)ViewDataBinding.<BillPaySummaryUpchargeItemBinding>inflateInternal(inflater, R.layout.bill_pay_summary_upcharge_item, null, false, component);
    }
    public static BillPaySummaryUpchargeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillPaySummaryUpchargeItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects the given view to be the root of the summary upcharge item layout.
        return (BillPaySummaryUpchargeItemBinding)bind(component, view, R.layout.bill_pay_summary_upcharge_item);
    }
}
