/*
 * Binds the fragment_login layout to a typed object that exposes nine views: launcherView, the
 * cardLayout container, googleLoginBtn, facebookLoginBtn, emailLoginBtn, otherMethodsBtn, the
 * terms text and two accessibility links. Instances come from the inflate overloads or from bind
 * on an existing view. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones pass
 * R.layout.fragment_login to ViewDataBinding.inflateInternal or bind. A subclass supplies the
 * located views through the protected constructor, and the public final fields hold them for the
 * rest of the binding's life.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.LauncherView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView accessibilityTermsGdprLink;

  @NonNull
  public final MaterialTextView accessibilityTermsLink;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final MaterialTextView emailLoginBtn;

  @NonNull
  public final MaterialTextView facebookLoginBtn;

  @NonNull
  public final MaterialTextView googleLoginBtn;

  @NonNull
  public final LauncherView launcherView;

  @NonNull
  public final MaterialTextView otherMethodsBtn;

  @NonNull
  public final MaterialTextView terms;

  /**
   * Parameters run in alphabetical order of the field names, not in layout order, so a subclass
   * must pass its view slots in this sequence or the views land in the wrong fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView accessibilityTermsGdprLink, MaterialTextView accessibilityTermsLink,
      LinearLayout cardLayout, MaterialTextView emailLoginBtn, MaterialTextView facebookLoginBtn,
      MaterialTextView googleLoginBtn, LauncherView launcherView, MaterialTextView otherMethodsBtn,
      MaterialTextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityTermsGdprLink = accessibilityTermsGdprLink;
    this.accessibilityTermsLink = accessibilityTermsLink;
    this.cardLayout = cardLayout;
    this.emailLoginBtn = emailLoginBtn;
    this.facebookLoginBtn = facebookLoginBtn;
    this.googleLoginBtn = googleLoginBtn;
    this.launcherView = launcherView;
    this.otherMethodsBtn = otherMethodsBtn;
    this.terms = terms;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated FrameLayout root
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are ignored and the view is left
    // unattached for the caller to add.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login layout; the returned binding is cast
    // to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
