/*
 * Declares the binding type for the stories_player_dialog layout and exposes five views. These are
 * a ViewPager2 that pages stories, the TouchInterceptorLayout that wraps it, a LinearLayout of
 * control buttons, and back and next ImageViews. Callers get an instance in one of two ways:
 * inflate the layout through an inflate overload, or bind to a view that is already inflated. Each
 * non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated twin that takes the component explicitly, so every path uses
 * R.layout.stories_player_dialog. StoriesPlayerDialogBindingImpl fills the fields through the
 * protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrero.R;
import com.fenrero.helper.view.general.TouchInterceptorLayout;

public abstract class StoriesPlayerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView controlBackBtn;

  @NonNull
  public final LinearLayout controlButtonsLayout;

  @NonNull
  public final ImageView controlNextBtn;

  @NonNull
  public final ViewPager2 storyPlayerViewPager;

  @NonNull
  public final TouchInterceptorLayout storyPlayerViewPagerTouchInterceptor;

  /**
   * The view parameters come in name order: back button, buttons layout, next button, pager, then
   * interceptor. This is not the nesting order in the layout.
   */
  protected StoriesPlayerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView controlBackBtn, LinearLayout controlButtonsLayout, ImageView controlNextBtn,
      ViewPager2 storyPlayerViewPager, TouchInterceptorLayout storyPlayerViewPagerTouchInterceptor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBackBtn = controlBackBtn;
    this.controlButtonsLayout = controlButtonsLayout;
    this.controlNextBtn = controlNextBtn;
    this.storyPlayerViewPager = storyPlayerViewPager;
    this.storyPlayerViewPagerTouchInterceptor = storyPlayerViewPagerTouchInterceptor;
  }

  @NonNull
  public static StoriesPlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so this and the four-argument overload inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only informs
    // its layout parameters.
    return ViewDataBinding.<StoriesPlayerDialogBinding>inflateInternal(inflater, R.layout.stories_player_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StoriesPlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is free for the caller to
    // place.
    return ViewDataBinding.<StoriesPlayerDialogBinding>inflateInternal(inflater, R.layout.stories_player_dialog, null, false, component);
  }

  public static StoriesPlayerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPlayerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of stories_player_dialog and casts the result to this type.
    return (StoriesPlayerDialogBinding)bind(component, view, R.layout.stories_player_dialog);
  }
}
