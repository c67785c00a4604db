/*
 * Gives a typed binding for the story_badges_error layout, whose one exposed view is a
 * MaterialTextView kept in storyBadgesErrorRetryBtn. Subclasses pass that view to the protected
 * constructor. The inflate overloads build the tree from R.layout.story_badges_error, and the bind
 * overloads wrap a view already built from it. The forms lacking a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class StoryBadgesErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView storyBadgesErrorRetryBtn;

  /**
   * The text view is fixed at construction in a public final field, so callers reach it directly
   * for the life of the binding.
   */
  protected StoryBadgesErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView storyBadgesErrorRetryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyBadgesErrorRetryBtn = storyBadgesErrorRetryBtn;
  }

  @NonNull
  public static StoryBadgesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryBadgesErrorBinding>inflateInternal(inflater, R.layout.story_badges_error, root, attachToRoot, component);
  }

  @NonNull
  public static StoryBadgesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryBadgesErrorBinding>inflateInternal(inflater, R.layout.story_badges_error, null, false, component);
  }

  public static StoryBadgesErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryBadgesErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from story_badges_error; the cast narrows
    // the library's general ViewDataBinding result to this type.
    return (StoryBadgesErrorBinding)bind(component, view, R.layout.story_badges_error);
  }
}
