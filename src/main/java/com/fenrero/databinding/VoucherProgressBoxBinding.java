/*
 * Holds the views of the voucher_progress_box layout, including a nested
 * VoucherProgressLayoutBinding for an included layout, and offers static inflate and bind entry
 * points. The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated ones, which inflate or bind by the layout's resource id. The voucher detail
 * binding includes this layout and treats an instance of this class as one of its nested bindings.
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

public abstract class VoucherProgressBoxBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dealValidityBoxLayout;
    /**
     * This field is a binding, not a view, so the included layout's views are reached through its
     * own fields.
     */
    @NonNull
    public final VoucherProgressLayoutBinding progressLayout;
    @NonNull
    public final MaterialTextView progressMessage;
    @NonNull
    public final MaterialTextView progressTitle;

    /**
     * The subclass supplies these values already cast from its binding slots, with the nested
     * progress layout passed as its binding object.
     */
    protected VoucherProgressBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout dealValidityBoxLayout
            , VoucherProgressLayoutBinding progressLayout
            , MaterialTextView progressMessage
            , MaterialTextView progressTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealValidityBoxLayout = dealValidityBoxLayout;
        this.progressLayout = progressLayout;
        this.progressMessage = progressMessage;
        this.progressTitle = progressTitle;
    }

    /**
     * When attachToRoot is false, root only provides layout params and the new view is not added
     * to it.
     */
    @NonNull
    public static VoucherProgressBoxBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherProgressBoxBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        // The cast relies on this layout resource being mapped to this binding type.
        return (VoucherProgressBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.voucher_progress_box, root, attachToRoot, component);
    }

    @NonNull
    public static VoucherProgressBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherProgressBoxBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.<VoucherProgressBoxBinding>inflateInternal(inflater, R.layout.voucher_progress_box, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static VoucherProgressBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherProgressBoxBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The view must be the root of this layout, because the layout id tells the base class
        // which binding to build.
        return (VoucherProgressBoxBinding) bind(component, view, R.layout.voucher_progress_box);
    }
}
