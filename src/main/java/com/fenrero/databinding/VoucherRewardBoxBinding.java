/*
 * Exposes the views of the voucher reward box layout as final public fields: a container, a title,
 * a message, and two more text views, reservationBtn and navigationBtn. A subclass sets each field
 * once through the protected constructor. Instances come only from the static factories, which
 * pass the layout id to ViewDataBinding.inflateInternal or bind. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
public abstract class VoucherRewardBoxBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The concrete class maps this field from slot 0, which is the layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout dealValidityBoxLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dealValidityMessage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dealValidityTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView navigationBtn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView reservationBtn;


    /**
     * Parameters arrive in field-name order, not layout order, so the message precedes the title.
     */
    protected VoucherRewardBoxBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout dealValidityBoxLayout
        , com.google.android.material.textview.MaterialTextView dealValidityMessage
        , com.google.android.material.textview.MaterialTextView dealValidityTitle
        , com.google.android.material.textview.MaterialTextView navigationBtn
        , com.google.android.material.textview.MaterialTextView reservationBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealValidityBoxLayout = dealValidityBoxLayout;
        this.dealValidityMessage = dealValidityMessage;
        this.dealValidityTitle = dealValidityTitle;
        this.navigationBtn = navigationBtn;
        this.reservationBtn = reservationBtn;
    }

    /**
     * attachToRoot decides whether the inflated views are added to root or whether root only lends
     * layout parameters.
     */
    @NonNull
    public static VoucherRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoucherRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for the voucher_reward_box layout id, cast to this type.
        return ViewDataBinding.<VoucherRewardBoxBinding>inflateInternal(inflater, R.layout.voucher_reward_box, root, attachToRoot, component);
    }
    @NonNull
    public static VoucherRewardBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoucherRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless overload always passes null and false.
        return ViewDataBinding.<VoucherRewardBoxBinding>inflateInternal(inflater, R.layout.voucher_reward_box, null, false, component);
    }
    /**
     * Binds views already inflated from this layout rather than inflating new ones.
     */
    @NonNull
    public static VoucherRewardBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VoucherRewardBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library picks the binding class from the layout id.
        return (VoucherRewardBoxBinding)bind(component, view, R.layout.voucher_reward_box);
    }

}
