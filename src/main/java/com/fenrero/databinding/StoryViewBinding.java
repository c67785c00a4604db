/*
 * Gives typed access to the story layout, whose only named view is its root frame, held in a final
 * field. The static inflate methods build it from the layout resource and bind wraps an existing
 * one. Short overloads fill in the default binding component and call their longer forms.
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

import com.fenrero.R;

/**
 * Abstract base; the concrete subclass passes the root frame it finds to the constructor.
 */
public abstract class StoryViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * The root parameter is the layout's top-level FrameLayout, and it is stored as the public root
   * field.
   */
  protected StoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryViewBinding>inflateInternal(inflater, R.layout.story_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no layout params from a parent until a
    // caller adds it.
    return ViewDataBinding.<StoryViewBinding>inflateInternal(inflater, R.layout.story_view, null, false, component);
  }

  public static StoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout, because the lookup uses this layout id.
    return (StoryViewBinding)bind(component, view, R.layout.story_view);
  }
}
