/*
 * Declares typed handles for the views of the fragment_profile layout and the static factories
 * that inflate it or attach it to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile. bind casts what
 * ViewDataBinding.bind returns. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). customActionBar is the binding of an included layout. The
 * remaining fields are four ProfileGroupView sections, a ScrollView and a SwipeRefreshLayout, all
 * final and set once by the protected constructor that a concrete subclass calls.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrero.R;
import com.fenrero.helper.view.profile.ProfileGroupView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarCustomLayoutBinding customActionBar;

  @NonNull
  public final ProfileGroupView helpGroup;

  @NonNull
  public final ProfileGroupView logoutGroup;

  @NonNull
  public final ProfileGroupView myQerkoGroup;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ProfileGroupView settingsGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount reports how many observed fields the subclass registers. The other arguments
   * are views already cast by the subclass from its mapped array.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarCustomLayoutBinding customActionBar, ProfileGroupView helpGroup,
      ProfileGroupView logoutGroup, ProfileGroupView myQerkoGroup, ScrollView scroll,
      ProfileGroupView settingsGroup, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionBar = customActionBar;
    this.helpGroup = helpGroup;
    this.logoutGroup = logoutGroup;
    this.myQerkoGroup = myQerkoGroup;
    this.scroll = scroll;
    this.settingsGroup = settingsGroup;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is true, the inflated layout is also
    // added to root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the views start detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
