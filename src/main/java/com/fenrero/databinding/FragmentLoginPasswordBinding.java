/*
 * Exposes typed references to every view of the fragment_login_password layout, along with the
 * nested binding for its included top bar. A subclass passes each view once to the protected
 * constructor, and the public final fields never change afterwards. Each inflate and bind factory
 * resolves to the same layout id. The two-argument and four-argument forms take an explicit
 * component, while the others supply DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers use the inflate or bind methods rather than the constructor, and they get back a
 * concrete subclass.
 */
public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView loginBtn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView logoutBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pwdEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pwdEditLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView resetBtn;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    /**
     * A nested binding for the included layout, not a view. Its own views are reached through it.
     */
    @NonNull
    public final com.fenrero.databinding.TopBarBinding topBar;
    /**
     * Parameters follow the alphabetical field order. _localFieldCount sizes the superclass's
     * table of observed fields.
     */
    protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView loginBtn
        , com.google.android.material.textview.MaterialTextView logoutBtn
        , com.google.android.material.textfield.TextInputEditText pwdEdit
        , com.google.android.material.textfield.TextInputLayout pwdEditLayout
        , com.google.android.material.textview.MaterialTextView resetBtn
        , android.widget.ScrollView scroll
        , com.google.android.material.textview.MaterialTextView subtitle
        , com.google.android.material.textview.MaterialTextView title
        , com.fenrero.databinding.TopBarBinding topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
        this.logoutBtn = logoutBtn;
        this.pwdEdit = pwdEdit;
        this.pwdEditLayout = pwdEditLayout;
        this.resetBtn = resetBtn;
        this.scroll = scroll;
        this.subtitle = subtitle;
        this.title = title;
        this.topBar = topBar;
    }
    @NonNull
    public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root when attachToRoot is true, following
        // LayoutInflater's rules, and returns the binding for its root view.
        return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, com.fenrero.R.layout.fragment_login_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means no parent layout params are applied to the root.
        return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, com.fenrero.R.layout.fragment_login_password, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLoginPasswordBinding bind(@NonNull View view) {
        // Binds views that are already inflated from this layout, for example a fragment's
        // existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The superclass looks up the binding for this layout id, and the cast narrows it to this
        // type.
        return (FragmentLoginPasswordBinding)bind(bindingComponent, view, com.fenrero.R.layout.fragment_login_password);
    }
}
