/*
 * Exposes typed references to the views of the fragment_login_register layout. These are a name,
 * email, password, phone and birthday input, each with its wrapping layout, several action texts,
 * a spacer, and the nested top bar binding. A subclass supplies each view once through the
 * protected constructor, and the final fields keep them for the binding's life. Each inflate and
 * bind overload resolves to this layout id. The shorter forms fill in DataBindingUtil's default
 * component, and the longer ones take an explicit one.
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
public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
    @NonNull
    public final View birthdayBtn;
    @NonNull
    public final android.widget.ImageView birthdayClearBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText birthdayEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout birthdayEditLayout;
    @NonNull
    public final android.widget.FrameLayout birthdayLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView changePwdBtn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView deleteAccountBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailEditLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView finishBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameEditLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView huFiskalizationEditBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameEditLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneEditLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pwdEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pwdEditLayout;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.fenrero.databinding.TopBarBinding topBar;
    @NonNull
    public final android.widget.Space topBarSpace;
    /**
     * Parameters follow alphabetical field order, so a subclass must pass its cast slots in
     * exactly this sequence. _localFieldCount sizes the superclass's observed-field table.
     */
    protected FragmentLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View birthdayBtn
        , android.widget.ImageView birthdayClearBtn
        , com.google.android.material.textfield.TextInputEditText birthdayEdit
        , com.google.android.material.textfield.TextInputLayout birthdayEditLayout
        , android.widget.FrameLayout birthdayLayout
        , com.google.android.material.textview.MaterialTextView changePwdBtn
        , com.google.android.material.textview.MaterialTextView deleteAccountBtn
        , com.google.android.material.textfield.TextInputEditText emailEdit
        , com.google.android.material.textfield.TextInputLayout emailEditLayout
        , com.google.android.material.textview.MaterialTextView finishBtn
        , com.google.android.material.textfield.TextInputEditText firstNameEdit
        , com.google.android.material.textfield.TextInputLayout firstNameEditLayout
        , com.google.android.material.textview.MaterialTextView huFiskalizationEditBtn
        , com.google.android.material.textfield.TextInputEditText lastNameEdit
        , com.google.android.material.textfield.TextInputLayout lastNameEditLayout
        , com.google.android.material.textfield.TextInputEditText phoneEdit
        , com.google.android.material.textfield.TextInputLayout phoneEditLayout
        , com.google.android.material.textfield.TextInputEditText pwdEdit
        , com.google.android.material.textfield.TextInputLayout pwdEditLayout
        , android.widget.ScrollView scroll
        , com.google.android.material.textview.MaterialTextView subtitle
        , com.google.android.material.textview.MaterialTextView title
        , com.fenrero.databinding.TopBarBinding topBar
        , android.widget.Space topBarSpace
    ) {
        // The superclass is set up before any field is assigned, and each field is then written
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayBtn = birthdayBtn;
        this.birthdayClearBtn = birthdayClearBtn;
        this.birthdayEdit = birthdayEdit;
        this.birthdayEditLayout = birthdayEditLayout;
        this.birthdayLayout = birthdayLayout;
        this.changePwdBtn = changePwdBtn;
        this.deleteAccountBtn = deleteAccountBtn;
        this.emailEdit = emailEdit;
        this.emailEditLayout = emailEditLayout;
        this.finishBtn = finishBtn;
        this.firstNameEdit = firstNameEdit;
        this.firstNameEditLayout = firstNameEditLayout;
        this.huFiskalizationEditBtn = huFiskalizationEditBtn;
        this.lastNameEdit = lastNameEdit;
        this.lastNameEditLayout = lastNameEditLayout;
        this.phoneEdit = phoneEdit;
        this.phoneEditLayout = phoneEditLayout;
        this.pwdEdit = pwdEdit;
        this.pwdEditLayout = pwdEditLayout;
        this.scroll = scroll;
        this.subtitle = subtitle;
        this.title = title;
        this.topBar = topBar;
        this.topBarSpace = topBarSpace;
    }
    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and returns
        // the binding for its root view.
        return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, com.fenrero.R.layout.fragment_login_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false yields a detached root view that the caller must add to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, com.fenrero.R.layout.fragment_login_register, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLoginRegisterBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this binds it using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The superclass looks the binding up by layout id, and the cast narrows the result to
        // this type.
        return (FragmentLoginRegisterBinding)bind(bindingComponent, view, com.fenrero.R.layout.fragment_login_register);
    }
}
