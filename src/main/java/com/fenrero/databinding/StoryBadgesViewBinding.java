/*
 * Declares the typed handles for the story_badges_view layout: a FrameLayout named root, a
 * RecyclerView, and three nested bindings for the included loading, empty and error layouts. Each
 * included layout is exposed as its own binding object, so callers reach its views through it, for
 * example storyBadgesLoading.storyBadgesLoadingRoot. A subclass supplies all five handles to the
 * protected constructor. The static inflate and bind overloads create or attach the binding for
 * R.layout.story_badges_view, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;

public abstract class StoryBadgesViewBinding extends ViewDataBinding {
  /**
   * This field is the FrameLayout filled from slot 0, the view the binding is rooted on. It is
   * separate from the root parameter of the inflate methods.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final StoryBadgesEmptyBinding storyBadgesEmpty;

  @NonNull
  public final StoryBadgesErrorBinding storyBadgesError;

  @NonNull
  public final StoryBadgesLoadingBinding storyBadgesLoading;

  @NonNull
  public final RecyclerView storyBadgesRecyclerView;

  protected StoryBadgesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, StoryBadgesEmptyBinding storyBadgesEmpty,
      StoryBadgesErrorBinding storyBadgesError, StoryBadgesLoadingBinding storyBadgesLoading,
      RecyclerView storyBadgesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.storyBadgesEmpty = storyBadgesEmpty;
    this.storyBadgesError = storyBadgesError;
    this.storyBadgesLoading = storyBadgesLoading;
    this.storyBadgesRecyclerView = storyBadgesRecyclerView;
  }

  @NonNull
  public static StoryBadgesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryBadgesViewBinding>inflateInternal(inflater, R.layout.story_badges_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryBadgesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds without a parent, so the tree gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<StoryBadgesViewBinding>inflateInternal(inflater, R.layout.story_badges_view, null, false, component);
  }

  public static StoryBadgesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryBadgesViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryBadgesViewBinding)bind(component, view, R.layout.story_badges_view);
  }
}
