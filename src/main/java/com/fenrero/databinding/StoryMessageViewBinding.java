/*
 * Typed access to the story_message_view layout: a background image, a fade view, a content
 * LinearLayout, the title and content text views, a content ImageView, a StoryButtonsView and the
 * root FrameLayout, held as final fields. Every static inflate and bind method resolves
 * R.layout.story_message_view through ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated ones. The concrete subclass sets the
 * fields from the mapped view tree before inflate or bind returns.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.stories.types.StoryButtonsView;

public abstract class StoryMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final View contentFade;

  @NonNull
  public final ImageView contentImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StoryButtonsView linkBtns;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * The eight views arrive in alphabetical parameter order. contentImageView is a plain ImageView,
   * and linkBtns must be a StoryButtonsView for the subclass cast to succeed.
   */
  protected StoryMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, MaterialTextView content, View contentFade,
      ImageView contentImageView, LinearLayout contentLayout, StoryButtonsView linkBtns,
      FrameLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.content = content;
    this.contentFade = contentFade;
    this.contentImageView = contentImageView;
    this.contentLayout = contentLayout;
    this.linkBtns = linkBtns;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static StoryMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params. When attachToRoot is true, the new tree is also added to
    // that parent.
    return ViewDataBinding.<StoryMessageViewBinding>inflateInternal(inflater, R.layout.story_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<StoryMessageViewBinding>inflateInternal(inflater, R.layout.story_message_view, null, false, component);
  }

  public static StoryMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from story_message_view.
    return (StoryMessageViewBinding)bind(component, view, R.layout.story_message_view);
  }
}
