/*
 * Declares the typed view fields for the voucher_unused_alert layout and the static ways to obtain
 * a binding for it. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.voucher_unused_alert, which inflates the layout
 * and returns the binding created for it. The bind overloads wrap a view that has already been
 * inflated. The concrete subclass supplies the view references through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherUnusedAlertBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView description;

    public final com.google.android.material.textview.MaterialTextView proceedWithBtn;

    public final com.google.android.material.textview.MaterialTextView proceedWithoutBtn;

    /**
     * In the concrete subclass this is the layout root, taken from slot 0.
     */
    public final android.widget.ScrollView scroll;

    public final com.google.android.material.textview.MaterialTextView title;

    /**
     * A custom VoucherSmallView embedded in the alert. Its own views are not exposed here.
     */
    public final com.fenrero.helper.view.loyalty.VoucherSmallView voucher;

    public final android.widget.FrameLayout voucherBackground;

    /**
     * Stores each view reference as given. _localFieldCount goes straight to ViewDataBinding and
     * sets how many observable fields the binding tracks.
     */
    protected VoucherUnusedAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView description
        , com.google.android.material.textview.MaterialTextView proceedWithBtn
        , com.google.android.material.textview.MaterialTextView proceedWithoutBtn
        , android.widget.ScrollView scroll
        , com.google.android.material.textview.MaterialTextView title
        , com.fenrero.helper.view.loyalty.VoucherSmallView voucher
        , android.widget.FrameLayout voucherBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.proceedWithBtn = proceedWithBtn;
        this.proceedWithoutBtn = proceedWithoutBtn;
        this.scroll = scroll;
        this.title = title;
        this.voucher = voucher;
        this.voucherBackground = voucherBackground;
    }

    @NonNull
    public static VoucherUnusedAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoucherUnusedAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VoucherUnusedAlertBinding>inflateInternal(inflater, com.fenrero.R.layout.voucher_unused_alert, root, attachToRoot, component);
    }

    @NonNull
    public static VoucherUnusedAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoucherUnusedAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VoucherUnusedAlertBinding>inflateInternal(inflater, com.fenrero.R.layout.voucher_unused_alert, null, false, component);
    }

    /**
     * The view should be the root of a voucher_unused_alert layout, since the result is cast to
     * this type.
     */
    public static VoucherUnusedAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherUnusedAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the lookup builds or returns the binding for that layout, and
        // casts the result.
        return (VoucherUnusedAlertBinding)bind(component, view, com.fenrero.R.layout.voucher_unused_alert);
    }
}
