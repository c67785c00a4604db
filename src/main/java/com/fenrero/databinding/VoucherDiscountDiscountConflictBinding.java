/*
 * Holds the five views of the voucher_discount_discount_conflict layout as final fields and offers
 * static inflate and bind entry points that return a binding for that layout. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call into ViewDataBinding with the layout's resource id. The views are wired and dirty state is
 * tracked in the Impl subclass.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class VoucherDiscountDiscountConflictBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView backBtn;
    @NonNull
    public final MaterialTextView proceedBtn;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final MaterialTextView text;
    @NonNull
    public final MaterialTextView title;

    /**
     * The subclass passes in views already cast from its binding slots. The local field count goes
     * through to the base class, which uses it to size its observed fields.
     */
    protected VoucherDiscountDiscountConflictBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView backBtn
            , MaterialTextView proceedBtn
            , ScrollView scroll
            , MaterialTextView text
            , MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.proceedBtn = proceedBtn;
        this.scroll = scroll;
        this.text = text;
        this.title = title;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the returned binding's root
     * view is not added to it.
     */
    @NonNull
    public static VoucherDiscountDiscountConflictBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherDiscountDiscountConflictBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. The cast
        // relies on this layout resource being mapped to this binding type.
        return (VoucherDiscountDiscountConflictBinding) ViewDataBinding.inflateInternal(inflater, R.layout.voucher_discount_discount_conflict, root, attachToRoot, component);
    }

    @NonNull
    public static VoucherDiscountDiscountConflictBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherDiscountDiscountConflictBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.<VoucherDiscountDiscountConflictBinding>inflateInternal(inflater, R.layout.voucher_discount_discount_conflict, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static VoucherDiscountDiscountConflictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherDiscountDiscountConflictBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The view must be the root of this layout, because the layout id tells the base class
        // which binding to build.
        return (VoucherDiscountDiscountConflictBinding) bind(component, view, R.layout.voucher_discount_discount_conflict);
    }
}
