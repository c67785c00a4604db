/*
 * Typed access to the story_buttons_view layout, which exposes a single LinearLayout as
 * btnsContainer. Every static inflate and bind method resolves R.layout.story_buttons_view through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which either inflate the layout or attach to an existing view.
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

public abstract class StoryButtonsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnsContainer;

  /**
   * btnsContainer is final and is set only here, from the container that the concrete subclass
   * located.
   */
  protected StoryButtonsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsContainer = btnsContainer;
  }

  @NonNull
  public static StoryButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null parent, no layout params are taken from it and attachToRoot has no effect.
    return ViewDataBinding.<StoryButtonsViewBinding>inflateInternal(inflater, R.layout.story_buttons_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<StoryButtonsViewBinding>inflateInternal(inflater, R.layout.story_buttons_view, null, false, component);
  }

  public static StoryButtonsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryButtonsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from story_buttons_view.
    return (StoryButtonsViewBinding)bind(component, view, R.layout.story_buttons_view);
  }
}
