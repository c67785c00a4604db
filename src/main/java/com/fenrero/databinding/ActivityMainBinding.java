/*
 * Declares the view fields of the activity_main layout and the static ways to get a binding for
 * it. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_main, and bind ends in ViewDataBinding.bind with the same id. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass
 * fills the final fields through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;
import com.fenrero.helper.view.BottomBarView;
import com.fenrero.helper.view.EmergencyBar;
import com.fenrero.helper.view.LauncherView;
import com.fenrero.helper.view.general.SnackBar;
import com.fenrero.helper.view.general.TouchInterceptorLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final FrameLayout contentPlaceholder;

  @NonNull
  public final EmergencyBar emergencyBar;

  @NonNull
  public final View insetBottom;

  @NonNull
  public final View insetTop;

  @NonNull
  public final LauncherView launcherView;

  /**
   * A view field named root, separate from the _root View handed to the superclass and from the
   * parent ViewGroup parameter of inflate.
   */
  @NonNull
  public final TouchInterceptorLayout root;

  @NonNull
  public final LinearLayout scaffold;

  @NonNull
  public final SnackBar snackBar;

  @NonNull
  public final TextView testFlag;

  /**
   * Each view argument is stored as given; the parameter order is the order in which a subclass
   * must pass its views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar, BottomBarView bottomBar, FrameLayout contentPlaceholder,
      EmergencyBar emergencyBar, View insetBottom, View insetTop, LauncherView launcherView,
      TouchInterceptorLayout root, LinearLayout scaffold, SnackBar snackBar, TextView testFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bottomBar = bottomBar;
    this.contentPlaceholder = contentPlaceholder;
    this.emergencyBar = emergencyBar;
    this.insetBottom = insetBottom;
    this.insetTop = insetTop;
    this.launcherView = launcherView;
    this.root = root;
    this.scaffold = scaffold;
    this.snackBar = snackBar;
    this.testFlag = testFlag;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup; with attachToRoot false it only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is in no hierarchy until
    // the caller adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityMainBinding subtype.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
