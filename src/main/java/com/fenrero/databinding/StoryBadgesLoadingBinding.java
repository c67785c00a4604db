/*
 * Gives a typed binding for the story_badges_loading layout, exposing its TouchInterceptorLayout
 * as storyBadgesLoadingRoot. A subclass supplies that view to the protected constructor. The
 * inflate overloads build the tree from R.layout.story_badges_loading through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of that layout.
 * Component-less forms pass DataBindingUtil.getDefaultComponent() along.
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
import com.fenrero.helper.view.general.TouchInterceptorLayout;

public abstract class StoryBadgesLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TouchInterceptorLayout storyBadgesLoadingRoot;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking from
   * it; the view handle is set once and never reassigned.
   */
  protected StoryBadgesLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchInterceptorLayout storyBadgesLoadingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyBadgesLoadingRoot = storyBadgesLoadingRoot;
  }

  @NonNull
  public static StoryBadgesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root, if not null, only
    // provides layout parameters.
    return ViewDataBinding.<StoryBadgesLoadingBinding>inflateInternal(inflater, R.layout.story_badges_loading, root, attachToRoot, component);
  }

  @NonNull
  public static StoryBadgesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryBadgesLoadingBinding>inflateInternal(inflater, R.layout.story_badges_loading, null, false, component);
  }

  public static StoryBadgesLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryBadgesLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryBadgesLoadingBinding)bind(component, view, R.layout.story_badges_loading);
  }
}
