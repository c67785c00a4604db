/*
 * Exposes the 27 views of the small voucher layout as final public fields. These are cutout images
 * and a cutout container, a full and an empty ShapeableImageView with an image frame, a promo
 * badge, a title and subtitle with a text container, a switch image, and a progress section with a
 * label and ten stamp images. Only the static factories create instances; each passes the layout
 * id to ViewDataBinding.inflateInternal or bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies every view through the protected
 * constructor, which stores them unchanged.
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
public abstract class VoucherSmallViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cutoutBottom;
    @NonNull
    public final android.widget.ImageView cutoutDots;
    @NonNull
    public final android.widget.LinearLayout cutoutLayout;
    @NonNull
    public final android.widget.ImageView cutoutTop;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;
    /**
     * Held alongside image as a separate ShapeableImageView, so callers can address the two
     * independently.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageEmpty;
    @NonNull
    public final android.widget.FrameLayout imageLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView progressLabel;
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    /**
     * A LinearLayout here, whereas VoucherProgressLayoutBinding holds its stamps in a
     * FlexboxLayout, so code shared between the two cannot assume one container type.
     */
    @NonNull
    public final android.widget.LinearLayout progressStamps;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView promoBadge;
    /**
     * This is a view field named root. It is separate from the binding's root view, which the
     * constructor receives as _root and which getRoot() returns.
     */
    @NonNull
    public final android.widget.FrameLayout root;
    /**
     * The stamps are declared in name order, so stamp10 sits between stamp1 and stamp2 here and in
     * the constructor parameters.
     */
    @NonNull
    public final android.widget.ImageView stamp1;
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
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final android.widget.ImageView switchBtn;
    @NonNull
    public final android.widget.LinearLayout textLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final android.widget.LinearLayout voucherItem;


    /**
     * Parameters arrive in field-name order, the same order as the assignments below. A subclass
     * must match this order exactly, since many arguments share the ImageView or LinearLayout type
     * and a swap would still compile.
     */
    protected VoucherSmallViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView cutoutBottom
        , android.widget.ImageView cutoutDots
        , android.widget.LinearLayout cutoutLayout
        , android.widget.ImageView cutoutTop
        , com.google.android.material.imageview.ShapeableImageView image
        , com.google.android.material.imageview.ShapeableImageView imageEmpty
        , android.widget.FrameLayout imageLayout
        , com.google.android.material.textview.MaterialTextView progressLabel
        , android.widget.LinearLayout progressLayout
        , android.widget.LinearLayout progressStamps
        , com.google.android.material.textview.MaterialTextView promoBadge
        , android.widget.FrameLayout root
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
        , com.google.android.material.textview.MaterialTextView subtitle
        , android.widget.ImageView switchBtn
        , android.widget.LinearLayout textLayout
        , com.google.android.material.textview.MaterialTextView title
        , android.widget.LinearLayout voucherItem
    ) {
        // _root goes only to the base class; it is unrelated to the root parameter stored further
        // down.
        super(_bindingComponent, _root, _localFieldCount);
        this.cutoutBottom = cutoutBottom;
        this.cutoutDots = cutoutDots;
        this.cutoutLayout = cutoutLayout;
        this.cutoutTop = cutoutTop;
        this.image = image;
        this.imageEmpty = imageEmpty;
        this.imageLayout = imageLayout;
        this.progressLabel = progressLabel;
        this.progressLayout = progressLayout;
        this.progressStamps = progressStamps;
        this.promoBadge = promoBadge;
        // Takes the FrameLayout argument, not _root.
        this.root = root;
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
        this.subtitle = subtitle;
        this.switchBtn = switchBtn;
        this.textLayout = textLayout;
        this.title = title;
        this.voucherItem = voucherItem;
    }

    /**
     * attachToRoot decides whether the inflated views are added to root or whether root only
     * supplies layout parameters.
     */
    @NonNull
    public static VoucherSmallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoucherSmallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the voucher_small_view layout id, cast to this type.
        return ViewDataBinding.<VoucherSmallViewBinding>inflateInternal(inflater, R.layout.voucher_small_view, root, attachToRoot, component);
    }
    /**
     * Parentless form, which defaults the component.
     */
    @NonNull
    public static VoucherSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoucherSmallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and never attaches the result.
        return ViewDataBinding.<VoucherSmallViewBinding>inflateInternal(inflater, R.layout.voucher_small_view, null, false, component);
    }
    /**
     * Binds views already inflated from this layout instead of inflating new ones.
     */
    @NonNull
    public static VoucherSmallViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VoucherSmallViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library resolves the binding class from the layout id passed
        // here.
        return (VoucherSmallViewBinding)bind(component, view, R.layout.voucher_small_view);
    }

}
