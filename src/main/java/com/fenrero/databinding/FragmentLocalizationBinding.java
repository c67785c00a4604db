/*
 * Binds the fragment_localization layout to a typed object that exposes its two
 * ProfileSettingsGroupView children, languageGroup and currencyGroup. Callers get an instance by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking ones, which hand R.layout.fragment_localization to the ViewDataBinding helpers.
 * A subclass passes the views it finds to the protected constructor, and the final fields keep
 * them from then on.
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
import com.fenrero.helper.view.profile.ProfileSettingsGroupView;

public abstract class FragmentLocalizationBinding extends ViewDataBinding {
  @NonNull
  public final ProfileSettingsGroupView currencyGroup;

  @NonNull
  public final ProfileSettingsGroupView languageGroup;

  /**
   * The views are assigned in parameter order, so a subclass must pass the currency group before
   * the language group.
   */
  protected FragmentLocalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileSettingsGroupView currencyGroup, ProfileSettingsGroupView languageGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyGroup = currencyGroup;
    this.languageGroup = languageGroup;
  }

  @NonNull
  public static FragmentLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalizationBinding>inflateInternal(inflater, R.layout.fragment_localization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against a container, and
    // the view is returned unattached.
    return ViewDataBinding.<FragmentLocalizationBinding>inflateInternal(inflater, R.layout.fragment_localization, null, false, component);
  }

  public static FragmentLocalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_localization layout; the result is cast to
    // this type.
    return (FragmentLocalizationBinding)bind(component, view, R.layout.fragment_localization);
  }
}
