/*
 * Gives typed access to the voucher_view layout: a MaterialCardView root and a nested binding for
 * its title part. The inflate overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and inflate R.layout.voucher_view through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherViewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView root;

    /**
     * A child binding, not a view. Its views are reached through title's own fields, and the
     * concrete subclass keeps it in step with this binding.
     */
    @NonNull
    public final com.fenrero.databinding.VoucherViewTitleBinding title;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The concrete subclass passes 1 so
     * it can observe the title binding.
     */
    protected VoucherViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView root
        , com.fenrero.databinding.VoucherViewTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
    }

    @NonNull
    public static VoucherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoucherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VoucherViewBinding>inflateInternal(inflater, com.fenrero.R.layout.voucher_view, root, attachToRoot, component);
    }

    @NonNull
    public static VoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoucherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VoucherViewBinding>inflateInternal(inflater, com.fenrero.R.layout.voucher_view, null, false, component);
    }

    public static VoucherViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should be the root of a voucher_view
        // layout.
        return (VoucherViewBinding)bind(component, view, com.fenrero.R.layout.voucher_view);
    }
}
