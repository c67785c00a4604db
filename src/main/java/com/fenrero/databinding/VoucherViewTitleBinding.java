/*
 * Declares the typed view fields of the voucher_view_title layout and the static ways to obtain
 * its binding. Eighteen views are exposed, covering a title image, text with a promo badge and
 * message, a restaurant block with logo, title, subtitle and rating, and a cutout row. The
 * concrete subclass fills these from slots built by mapBindings. The inflate overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and inflate
 * R.layout.voucher_view_title through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that is already inflated. This binding is also held as the title field of
 * VoucherViewBinding when the layout is included there.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherViewTitleBinding extends ViewDataBinding {

    public final android.widget.ImageView cutoutDots;

    public final android.widget.LinearLayout cutoutLayout;

    public final android.widget.ImageView cutoutLeft;

    public final android.widget.ImageView cutoutRight;

    public final com.google.android.material.textview.MaterialTextView message;

    public final com.google.android.material.textview.MaterialTextView promoBadge;

    public final android.widget.ImageView ratingEmoji;

    public final android.widget.LinearLayout ratingLayout;

    public final com.google.android.material.textview.MaterialTextView ratingValue;

    public final android.widget.LinearLayout restaurantInfo;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View restaurantInfoDivider;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView restaurantLogo;

    public final com.google.android.material.textview.MaterialTextView restaurantSubtitle;

    public final com.google.android.material.textview.MaterialTextView restaurantTitle;

    public final android.widget.LinearLayout textLayout;

    public final com.google.android.material.textview.MaterialTextView title;

    /**
     * A custom MyImageView from the app's general view helpers, not a framework ImageView.
     */
    public final com.fenrero.helper.view.general.MyImageView titleImage;

    /**
     * In the concrete subclass this is the layout root, taken from slot 0.
     */
    public final android.widget.FrameLayout titleLayout;

    /**
     * Stores the 18 references in the order given. _localFieldCount goes straight to
     * ViewDataBinding, and the concrete subclass passes 0.
     */
    protected VoucherViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cutoutDots
        , android.widget.LinearLayout cutoutLayout
        , android.widget.ImageView cutoutLeft
        , android.widget.ImageView cutoutRight
        , com.google.android.material.textview.MaterialTextView message
        , com.google.android.material.textview.MaterialTextView promoBadge
        , android.widget.ImageView ratingEmoji
        , android.widget.LinearLayout ratingLayout
        , com.google.android.material.textview.MaterialTextView ratingValue
        , android.widget.LinearLayout restaurantInfo
        , android.view.View restaurantInfoDivider
        , com.google.android.material.imageview.ShapeableImageView restaurantLogo
        , com.google.android.material.textview.MaterialTextView restaurantSubtitle
        , com.google.android.material.textview.MaterialTextView restaurantTitle
        , android.widget.LinearLayout textLayout
        , com.google.android.material.textview.MaterialTextView title
        , com.fenrero.helper.view.general.MyImageView titleImage
        , android.widget.FrameLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutoutDots = cutoutDots;
        this.cutoutLayout = cutoutLayout;
        this.cutoutLeft = cutoutLeft;
        this.cutoutRight = cutoutRight;
        this.message = message;
        this.promoBadge = promoBadge;
        this.ratingEmoji = ratingEmoji;
        this.ratingLayout = ratingLayout;
        this.ratingValue = ratingValue;
        this.restaurantInfo = restaurantInfo;
        this.restaurantInfoDivider = restaurantInfoDivider;
        this.restaurantLogo = restaurantLogo;
        this.restaurantSubtitle = restaurantSubtitle;
        this.restaurantTitle = restaurantTitle;
        this.textLayout = textLayout;
        this.title = title;
        this.titleImage = titleImage;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static VoucherViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoucherViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VoucherViewTitleBinding>inflateInternal(inflater, com.fenrero.R.layout.voucher_view_title, root, attachToRoot, component);
    }

    @NonNull
    public static VoucherViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoucherViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VoucherViewTitleBinding>inflateInternal(inflater, com.fenrero.R.layout.voucher_view_title, null, false, component);
    }

    /**
     * Use this with a view that is the root of a voucher_view_title layout, since the result is
     * cast to this type.
     */
    public static VoucherViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the lookup creates or returns the binding for that layout.
        return (VoucherViewTitleBinding)bind(component, view, com.fenrero.R.layout.voucher_view_title);
    }
}
