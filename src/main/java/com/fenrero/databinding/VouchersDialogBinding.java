/*
 * Declares the typed views of the vouchers_dialog layout: a LinearLayout root, a title text and a
 * RecyclerView for the voucher list. The inflate overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and then call ViewDataBinding.inflateInternal with
 * R.layout.vouchers_dialog. The bind overloads wrap an already inflated view of that layout. A
 * concrete subclass supplies the view references through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VouchersDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout root;

    public final com.google.android.material.textview.MaterialTextView title;

    /**
     * Only the RecyclerView is exposed here. Its adapter and layout manager are set up elsewhere.
     */
    public final androidx.recyclerview.widget.RecyclerView vouchersRecyclerView;

    /**
     * Stores the three view references unchanged. _localFieldCount is handed to ViewDataBinding to
     * size its observed-field tracking.
     */
    protected VouchersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root
        , com.google.android.material.textview.MaterialTextView title
        , androidx.recyclerview.widget.RecyclerView vouchersRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
        this.vouchersRecyclerView = vouchersRecyclerView;
    }

    @NonNull
    public static VouchersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VouchersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VouchersDialogBinding>inflateInternal(inflater, com.fenrero.R.layout.vouchers_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static VouchersDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VouchersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VouchersDialogBinding>inflateInternal(inflater, com.fenrero.R.layout.vouchers_dialog, null, false, component);
    }

    /**
     * The view should be the root of a vouchers_dialog layout, since the result is cast to this
     * type.
     */
    public static VouchersDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VouchersDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the lookup returns the binding made for that layout, then casts
        // it.
        return (VouchersDialogBinding)bind(component, view, com.fenrero.R.layout.vouchers_dialog);
    }
}
