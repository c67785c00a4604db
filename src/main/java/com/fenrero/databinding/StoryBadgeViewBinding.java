/*
 * Declares typed view handles for the story_badge_view layout: a MaterialCardView, a LinearLayout,
 * a FrameLayout, two CircularImageViews, two ImageViews and a MaterialTextView. A subclass locates
 * the views and passes them into the protected constructor, which stores them in final fields, so
 * they stay fixed for the life of the binding. The static inflate and bind overloads create or
 * attach the binding for R.layout.story_badge_view. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class StoryBadgeViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView badgeCard;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final ImageView logoCircle;

  @NonNull
  public final ImageView logoCircleAnimOutline;

  @NonNull
  public final FrameLayout logoLayout;

  @NonNull
  public final CircularImageView logoNoCircles;

  @NonNull
  public final MaterialTextView restaurantName;

  /**
   * Each argument must be the view of the matching type from the same inflated tree. Because the
   * fields are public and final, callers read them directly after inflate or bind.
   */
  protected StoryBadgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView badgeCard, LinearLayout badgeLayout, CircularImageView logo,
      ImageView logoCircle, ImageView logoCircleAnimOutline, FrameLayout logoLayout,
      CircularImageView logoNoCircles, MaterialTextView restaurantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCard = badgeCard;
    this.badgeLayout = badgeLayout;
    this.logo = logo;
    this.logoCircle = logoCircle;
    this.logoCircleAnimOutline = logoCircleAnimOutline;
    this.logoLayout = logoLayout;
    this.logoNoCircles = logoNoCircles;
    this.restaurantName = restaurantName;
  }

  @NonNull
  public static StoryBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the tree is returned unattached.
    return ViewDataBinding.<StoryBadgeViewBinding>inflateInternal(inflater, R.layout.story_badge_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoryBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryBadgeViewBinding>inflateInternal(inflater, R.layout.story_badge_view, null, false, component);
  }

  public static StoryBadgeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryBadgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from story_badge_view; the cast narrows the
    // library's general ViewDataBinding result to this type.
    return (StoryBadgeViewBinding)bind(component, view, R.layout.story_badge_view);
  }
}
