/*
 * Provides inflate and bind factories for R.layout.fragment_story_after_pay, a layout that exposes
 * no view fields. The binding reaches its views only through the root kept by the base class.
 * Every overload without a component argument uses DataBindingUtil's default component, and all
 * paths end in ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentStoryAfterPayBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; _localFieldCount is how many observed fields it tracks.
   */
  protected FragmentStoryAfterPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStoryAfterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryAfterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryAfterPayBinding>inflateInternal(inflater, R.layout.fragment_story_after_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentStoryAfterPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryAfterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryAfterPayBinding>inflateInternal(inflater, R.layout.fragment_story_after_pay, null, false, component);
  }

  @NonNull
  public static FragmentStoryAfterPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must come from fragment_story_after_pay.
   */
  @NonNull
  @Deprecated
  public static FragmentStoryAfterPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoryAfterPayBinding)bind(component, view, R.layout.fragment_story_after_pay);
  }
}
