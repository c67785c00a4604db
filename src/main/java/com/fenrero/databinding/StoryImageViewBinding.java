/*
 * Typed access to the story_image_view layout: a background image, a fade view, a content
 * FrameLayout, a ShapeableImageView, a StoryButtonsView and the root FrameLayout, held as final
 * fields. Every static inflate and bind method resolves R.layout.story_image_view through
 * ViewDataBinding. The overloads without a component supply DataBindingUtil's default and forward
 * to the deprecated ones. The concrete subclass assigns the fields from the mapped view tree, so
 * they can be used as soon as inflate or bind returns.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrero.R;
import com.fenrero.helper.view.stories.types.StoryButtonsView;

public abstract class StoryImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final View contentFade;

  @NonNull
  public final ShapeableImageView contentImageView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final StoryButtonsView linkBtns;

  @NonNull
  public final FrameLayout root;

  /**
   * The parameters are in alphabetical order by field name. linkBtns is typed as StoryButtonsView,
   * so the view with the link_btns ID must be of that type or the subclass cast fails.
   */
  protected StoryImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, View contentFade, ShapeableImageView contentImageView,
      FrameLayout contentLayout, StoryButtonsView linkBtns, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.contentFade = contentFade;
    this.contentImageView = contentImageView;
    this.contentLayout = contentLayout;
    this.linkBtns = linkBtns;
    this.root = root;
  }

  @NonNull
  public static StoryImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params. When attachToRoot is true, the new tree is also added to
    // the parent.
    return ViewDataBinding.<StoryImageViewBinding>inflateInternal(inflater, R.layout.story_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add the returned FrameLayout to a hierarchy
    // itself.
    return ViewDataBinding.<StoryImageViewBinding>inflateInternal(inflater, R.layout.story_image_view, null, false, component);
  }

  public static StoryImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from story_image_view.
    return (StoryImageViewBinding)bind(component, view, R.layout.story_image_view);
  }
}
