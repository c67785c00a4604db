/*
 * Holds the six views of the voucher_discount_poscard_conflict layout as final fields, including a
 * VoucherSmallView and the FrameLayout behind it, and offers static inflate and bind entry points.
 * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout's resource id to ViewDataBinding. The fields are filled
 * from binding slots in the Impl subclass.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherSmallView;

public abstract class VoucherDiscountPoscardConflictBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView closeBtn;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final VoucherSmallView voucher;
    @NonNull
    public final FrameLayout voucherBackground;

    /**
     * The subclass supplies each view already cast from its slot. The local field count is handed
     * to the base class for sizing its observed fields.
     */
    protected VoucherDiscountPoscardConflictBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView closeBtn
            , MaterialTextView description
            , ScrollView scroll
            , MaterialTextView title
            , VoucherSmallView voucher
            , FrameLayout voucherBackground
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
     * When attachToRoot is false, root only supplies layout params and the new view is not added
     * to it.
     */
    @NonNull
    public static VoucherDiscountPoscardConflictBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherDiscountPoscardConflictBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        // The cast relies on this layout resource being mapped to this binding type when
        // inflateInternal builds the binding.
        return (VoucherDiscountPoscardConflictBinding) ViewDataBinding.inflateInternal(inflater, R.layout.voucher_discount_poscard_conflict, root, attachToRoot, component);
    }

    @NonNull
    public static VoucherDiscountPoscardConflictBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherDiscountPoscardConflictBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.<VoucherDiscountPoscardConflictBinding>inflateInternal(inflater, R.layout.voucher_discount_poscard_conflict, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static VoucherDiscountPoscardConflictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherDiscountPoscardConflictBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The view must be the root of this layout, because the layout id selects which binding
        // class the base class builds.
        return (VoucherDiscountPoscardConflictBinding) bind(component, view, R.layout.voucher_discount_poscard_conflict);
    }
}
