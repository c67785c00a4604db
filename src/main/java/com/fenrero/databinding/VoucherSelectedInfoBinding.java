/*
 * Exposes the views of the selected-voucher info layout as final public fields: a scroll view, a
 * background frame, a VoucherSmallView, title and description text, and a close text view. A
 * subclass fills these through the protected constructor. The static factories turn the layout id
 * into a binding via ViewDataBinding.inflateInternal or bind. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent().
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
public abstract class VoucherSelectedInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView closeBtn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView description;
    /**
     * The concrete class maps this field from slot 0, so it is the layout's root view.
     */
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    /**
     * An app-defined view type; the binding only keeps the reference.
     */
    @NonNull
    public final com.fenrero.helper.view.loyalty.VoucherSmallView voucher;
    @NonNull
    public final android.widget.FrameLayout voucherBackground;


    /**
     * Parameters follow field-name order; the concrete class casts each one from its own array
     * slot.
     */
    protected VoucherSelectedInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView closeBtn
        , com.google.android.material.textview.MaterialTextView description
        , android.widget.ScrollView scroll
        , com.google.android.material.textview.MaterialTextView title
        , com.fenrero.helper.view.loyalty.VoucherSmallView voucher
        , android.widget.FrameLayout voucherBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.description = description;
        this.scroll = scroll;
        this.title = title;
        this.voucher = voucher;
        this.voucherBackground = voucherBackground;
    }

    /**
     * attachToRoot decides whether the inflated views join root or whether root only lends layout
     * parameters.
     */
    @NonNull
    public static VoucherSelectedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoucherSelectedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the voucher_selected_info layout id, cast to this type.
        return ViewDataBinding.<VoucherSelectedInfoBinding>inflateInternal(inflater, R.layout.voucher_selected_info, root, attachToRoot, component);
    }
    @NonNull
    public static VoucherSelectedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoucherSelectedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation, with a null parent and the views never attached.
        return ViewDataBinding.<VoucherSelectedInfoBinding>inflateInternal(inflater, R.layout.voucher_selected_info, null, false, component);
    }
    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    @NonNull
    public static VoucherSelectedInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VoucherSelectedInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library chooses the binding class by layout id.
        return (VoucherSelectedInfoBinding)bind(component, view, R.layout.voucher_selected_info);
    }

}
