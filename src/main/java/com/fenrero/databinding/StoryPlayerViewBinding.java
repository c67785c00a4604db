/*
 * Gives typed, final-field access to the fourteen named views of the story player layout: a
 * background view, a story container, a loading overlay with a progress bar, an error block with
 * title, subtitle and retry control, and a header with logo, title, close button and a container
 * for progress indicators. The static inflate methods create the tree from the layout resource,
 * while bind attaches to a view that already holds it. Each short overload supplies the default
 * binding component and calls its longer form, so every path runs through inflateInternal or the
 * library's bind using this one layout id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract base for the concrete binding, which locates each view and passes it to the constructor
 * below.
 */
public abstract class StoryPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final View defaultBg;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final MaterialTextView errorRetryBtn;

  @NonNull
  public final MaterialTextView errorSubtitle;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final ImageView headerCloseBtn;

  @NonNull
  public final CircularImageView headerLogo;

  @NonNull
  public final LinearLayout headerProgressBarContainer;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout storyPlayerHeader;

  @NonNull
  public final FrameLayout storyViewContainer;

  /**
   * Parameters are in alphabetical order by field name rather than layout order, so a subclass
   * must line its located views up with this exact sequence or the casts will assign the wrong
   * view to a field.
   */
  protected StoryPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View defaultBg, LinearLayout errorLayout, MaterialTextView errorRetryBtn,
      MaterialTextView errorSubtitle, MaterialTextView errorTitle, ImageView headerCloseBtn,
      CircularImageView headerLogo, LinearLayout headerProgressBarContainer,
      MaterialTextView headerTitle, ProgressBar progressBar, FrameLayout progressLayout,
      FrameLayout root, LinearLayout storyPlayerHeader, FrameLayout storyViewContainer) {
    // The super call has to come first in Java; the view fields are set only once it returns and
    // never change after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBg = defaultBg;
    this.errorLayout = errorLayout;
    this.errorRetryBtn = errorRetryBtn;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.headerCloseBtn = headerCloseBtn;
    this.headerLogo = headerLogo;
    this.headerProgressBarContainer = headerProgressBarContainer;
    this.headerTitle = headerTitle;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.root = root;
    this.storyPlayerHeader = storyPlayerHeader;
    this.storyViewContainer = storyViewContainer;
  }

  @NonNull
  public static StoryPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and gives the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; either way, the binding
    // returned is for the layout's own root view.
    return ViewDataBinding.<StoryPlayerViewBinding>inflateInternal(inflater, R.layout.story_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view carries no layout params until a
    // caller adds it somewhere.
    return ViewDataBinding.<StoryPlayerViewBinding>inflateInternal(inflater, R.layout.story_player_view, null, false, component);
  }

  public static StoryPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, since the lookup is keyed by
    // this layout id.
    return (StoryPlayerViewBinding)bind(component, view, R.layout.story_player_view);
  }
}
