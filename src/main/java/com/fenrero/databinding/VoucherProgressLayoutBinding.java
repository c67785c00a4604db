/*
 * Exposes the views of the voucher progress layout as final public fields: a label, its suffix,
 * and a flexbox holding ten stamp images. Instances come only from the static inflate and bind
 * factories, which hand the layout id to ViewDataBinding. A concrete subclass then fills the
 * fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every factory ends in either inflateInternal or the
 * library's bind.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

/**
 * This class holds all view bindings for the corresponding layout.
 */
public abstract class VoucherProgressLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView progressLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView progressLabelSuffix;
    /**
     * The container of the ten stamp ImageViews declared below.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout progressStamps;
    @NonNull
    public final android.widget.ImageView stamp1;
    /**
     * Declared right after stamp1, not after stamp9; the constructor parameters keep this same
     * order, so arguments must follow it rather than numeric order.
     */
    @NonNull
    public final android.widget.ImageView stamp10;
    @NonNull
    public final android.widget.ImageView stamp2;
    @NonNull
    public final android.widget.ImageView stamp3;
    @NonNull
    public final android.widget.ImageView stamp4;
    @NonNull
    public final android.widget.ImageView stamp5;
    @NonNull
    public final android.widget.ImageView stamp6;
    @NonNull
    public final android.widget.ImageView stamp7;
    @NonNull
    public final android.widget.ImageView stamp8;
    @NonNull
    public final android.widget.ImageView stamp9;


    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; each
     * view argument is stored as given.
     */
    protected VoucherProgressLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView progressLabel
        , com.google.android.material.textview.MaterialTextView progressLabelSuffix
        , com.google.android.flexbox.FlexboxLayout progressStamps
        , android.widget.ImageView stamp1
        , android.widget.ImageView stamp10
        , android.widget.ImageView stamp2
        , android.widget.ImageView stamp3
        , android.widget.ImageView stamp4
        , android.widget.ImageView stamp5
        , android.widget.ImageView stamp6
        , android.widget.ImageView stamp7
        , android.widget.ImageView stamp8
        , android.widget.ImageView stamp9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLabel = progressLabel;
        this.progressLabelSuffix = progressLabelSuffix;
        this.progressStamps = progressStamps;
        this.stamp1 = stamp1;
        this.stamp10 = stamp10;
        this.stamp2 = stamp2;
        this.stamp3 = stamp3;
        this.stamp4 = stamp4;
        this.stamp5 = stamp5;
        this.stamp6 = stamp6;
        this.stamp7 = stamp7;
        this.stamp8 = stamp8;
        this.stamp9 = stamp9;
    }

    /**
     * Inflates under an optional parent. With attachToRoot true the new views are added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static VoucherProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoucherProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding cast to this type.
        return ViewDataBinding.<VoucherProgressLayoutBinding>inflateInternal(inflater, R.layout.voucher_progress_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the views are never attached and get no parent layout
     * parameters.
     */
    @NonNull
    public static VoucherProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoucherProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VoucherProgressLayoutBinding>inflateInternal(inflater, R.layout.voucher_progress_layout, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static VoucherProgressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VoucherProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library resolves the binding class from the layout id passed
        // here.
        return (VoucherProgressLayoutBinding)bind(component, view, R.layout.voucher_progress_layout);
    }

}
