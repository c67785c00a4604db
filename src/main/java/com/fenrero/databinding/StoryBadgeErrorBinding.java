/*
 * Declares the binding type for the story_badge_error layout, exposing a single LinearLayout,
 * storyBadgeErrorItem. Callers get an instance in one of two ways: an inflate overload creates the
 * tree, or bind attaches to a tree already inflated. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload with an explicit
 * component, so every path passes R.layout.story_badge_error to the base helpers.
 * StoryBadgeErrorBindingImpl supplies the view through the protected constructor.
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

import com.fenrero.R;

public abstract class StoryBadgeErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout storyBadgeErrorItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  protected StoryBadgeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout storyBadgeErrorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyBadgeErrorItem = storyBadgeErrorItem;
  }

  @NonNull
  public static StoryBadgeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so this overload and the four-argument one inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only informs layout
    // parameters.
    return ViewDataBinding.<StoryBadgeErrorBinding>inflateInternal(inflater, R.layout.story_badge_error, root, attachToRoot, component);
  }

  @NonNull
  public static StoryBadgeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false for attaching, so the caller must place the returned
    // root.
    return ViewDataBinding.<StoryBadgeErrorBinding>inflateInternal(inflater, R.layout.story_badge_error, null, false, component);
  }

  public static StoryBadgeErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryBadgeErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing story_badge_error tree and casts the result to this type.
    return (StoryBadgeErrorBinding)bind(component, view, R.layout.story_badge_error);
  }
}
