/*
 * Gives a typed binding for the story_badges_empty layout, exposing one TouchInterceptorLayout
 * handle that a subclass supplies to the protected constructor. The inflate overloads build the
 * tree through ViewDataBinding.inflateInternal with R.layout.story_badges_empty, and the bind
 * overloads attach a binding to a view that already came from that layout. Forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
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

public abstract class StoryBadgesEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TouchInterceptorLayout storyBadgesEmptyTouchInterceptor;

  /**
   * The handle is stored once in a final field, so it refers to the same view for the life of the
   * binding.
   */
  protected StoryBadgesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchInterceptorLayout storyBadgesEmptyTouchInterceptor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyBadgesEmptyTouchInterceptor = storyBadgesEmptyTouchInterceptor;
  }

  @NonNull
  public static StoryBadgesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryBadgesEmptyBinding>inflateInternal(inflater, R.layout.story_badges_empty, root, attachToRoot, component);
  }

  @NonNull
  public static StoryBadgesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is built without parent layout parameters and left
    // unattached for the caller to add.
    return ViewDataBinding.<StoryBadgesEmptyBinding>inflateInternal(inflater, R.layout.story_badges_empty, null, false, component);
  }

  public static StoryBadgesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryBadgesEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryBadgesEmptyBinding)bind(component, view, R.layout.story_badges_empty);
  }
}
