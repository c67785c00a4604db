/*
 * Gives typed entry points for the story_badge_loading layout. The inflate overloads build the
 * view tree and its binding through ViewDataBinding.inflateInternal, and the bind overloads attach
 * a binding to a view already inflated from that layout. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so
 * every path ends in one library call carrying R.layout.story_badge_loading.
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

public abstract class StoryBadgeLoadingBinding extends ViewDataBinding {
  @NonNull
  public static StoryBadgeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryBadgeLoadingBinding>inflateInternal(inflater, R.layout.story_badge_loading, root, attachToRoot, component);
  }

  @NonNull
  public static StoryBadgeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root gets no layout parameters from a parent
    // and is returned unattached.
    return ViewDataBinding.<StoryBadgeLoadingBinding>inflateInternal(inflater, R.layout.story_badge_loading, null, false, component);
  }

  public static StoryBadgeLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryBadgeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryBadgeLoadingBinding)bind(component, view, R.layout.story_badge_loading);
  }

  protected StoryBadgeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
