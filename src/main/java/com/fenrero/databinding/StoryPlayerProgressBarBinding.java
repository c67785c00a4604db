/*
 * Gives typed access to a layout whose one named view is a Material linear progress indicator,
 * held in a final field. The static inflate methods build the view tree from the layout resource,
 * and bind wraps a view that was already inflated from it. Each shorter overload fills in the
 * default binding component and hands off to its longer counterpart, so every path ends in
 * inflateInternal or the library's bind with this layout id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenrero.R;

/**
 * Abstract holder whose constructor receives the indicator view already found in the layout;
 * callers get an instance through the static factories below.
 */
public abstract class StoryPlayerProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator storyPlayerProgressBar;

  protected StoryPlayerProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator storyPlayerProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyPlayerProgressBar = storyPlayerProgressBar;
  }

  @NonNull
  public static StoryPlayerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the result is the same as calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryPlayerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryPlayerProgressBarBinding>inflateInternal(inflater, R.layout.story_player_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static StoryPlayerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryPlayerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is not attached and gets no layout params from a
    // parent; the caller has to add it to a container.
    return ViewDataBinding.<StoryPlayerProgressBarBinding>inflateInternal(inflater, R.layout.story_player_progress_bar, null, false, component);
  }

  public static StoryPlayerProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryPlayerProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from this same layout, because the binding is
    // looked up under this layout id.
    return (StoryPlayerProgressBarBinding)bind(component, view, R.layout.story_player_progress_bar);
  }
}
