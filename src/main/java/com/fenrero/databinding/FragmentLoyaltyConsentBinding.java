/*
 * Exposes typed references to the seven views of the fragment_loyalty_consent layout: a checkbox
 * image and its label, a close image, a done action text, the scroll root, and a body and title
 * text. There is no nested binding, so every field is a plain view. The protected constructor
 * assigns each field once. The inflate and bind overloads all resolve to this layout id, with the
 * shorter forms supplying DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Instances come from the static factories, which return a concrete subclass.
 */
public abstract class FragmentLoyaltyConsentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView checkbox;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView checkboxLabel;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView doneBtn;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView text;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    /**
     * Parameters are in alphabetical field order, and a subclass must pass its views in that
     * sequence.
     */
    protected FragmentLoyaltyConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkbox
        , com.google.android.material.textview.MaterialTextView checkboxLabel
        , android.widget.ImageView closeBtn
        , com.google.android.material.textview.MaterialTextView doneBtn
        , android.widget.ScrollView scroll
        , com.google.android.material.textview.MaterialTextView text
        , com.google.android.material.textview.MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.checkboxLabel = checkboxLabel;
        this.closeBtn = closeBtn;
        this.doneBtn = doneBtn;
        this.scroll = scroll;
        this.text = text;
        this.title = title;
    }
    @NonNull
    public static FragmentLoyaltyConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoyaltyConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout, attaches it to root only when attachToRoot is true, and returns its
        // binding.
        return ViewDataBinding.<FragmentLoyaltyConsentBinding>inflateInternal(inflater, com.fenrero.R.layout.fragment_loyalty_consent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoyaltyConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root view detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoyaltyConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the caller adds the returned root to a hierarchy.
        return ViewDataBinding.<FragmentLoyaltyConsentBinding>inflateInternal(inflater, com.fenrero.R.layout.fragment_loyalty_consent, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLoyaltyConsentBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoyaltyConsentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is looked up by this layout id and cast to this type.
        return (FragmentLoyaltyConsentBinding)bind(bindingComponent, view, com.fenrero.R.layout.fragment_loyalty_consent);
    }
}
