/*
 * Holds typed references to the five views of an upcharge row in R.layout.bill_pay_upcharge_item:
 * a container, label, value, error text and progress bar. It provides factories that either
 * inflate that layout or bind an existing view tree. The constructor only stores the views it is
 * handed. The non-deprecated factories fill in DataBindingUtil's default component before
 * forwarding.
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

public abstract class BillPayUpchargeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout upchargeItem;
    /**
     * The error text and progress bar are exposed as plain views, and this class sets nothing on
     * them.
     */
    @NonNull
    public final MaterialTextView upchargeItemError;
    @NonNull
    public final MaterialTextView upchargeItemLabel;
    @NonNull
    public final ProgressBar upchargeItemProgress;
    @NonNull
    public final MaterialTextView upchargeItemValue;
    /**
     * Arguments follow alphabetical field order, so a subclass must pass each view in the matching
     * position.
     */
    protected BillPayUpchargeItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout upchargeItem,
        MaterialTextView upchargeItemError, MaterialTextView upchargeItemLabel,
        ProgressBar upchargeItemProgress, MaterialTextView upchargeItemValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upchargeItem = upchargeItem;
        this.upchargeItemError = upchargeItemError;
        this.upchargeItemLabel = upchargeItemLabel;
        this.upchargeItemProgress = upchargeItemProgress;
        this.upchargeItemValue = upchargeItemValue;
    }
    @NonNull
    public static BillPayUpchargeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillPayUpchargeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root null and attachToRoot false, the root is neither attached nor given the layout
        // params from the XML.
        return (BillPayUpchargeItemBinding)ViewDataBinding.<BillPayUpchargeItemBinding>inflateInternal(inflater, R.layout.bill_pay_upcharge_item, root, attachToRoot, component);
    }
    @NonNull
    public static BillPayUpchargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillPayUpchargeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the same layout as the other overloads, but with no parent.
        return (BillPayUpchargeItemBinding)ViewDataBinding.<BillPayUpchargeItemBinding>inflateInternal(inflater, R.layout.bill_pay_upcharge_item, null, false, component);
    }
    public static BillPayUpchargeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillPayUpchargeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of bill_pay_upcharge_item, and the result is cast to
        // this type.
        return (BillPayUpchargeItemBinding)bind(component, view, R.layout.bill_pay_upcharge_item);
    }
}
