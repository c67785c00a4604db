/*
 * Holds typed references to the eight views of slide_button: a TouchInterceptorLayout root, a
 * LinearLayout holding two text views, two ImageViews, a ProgressBar and a plain View. Static
 * inflate overloads create the binding from the layout, and bind attaches it to a view already
 * inflated from it. Overloads without a component read DataBindingUtil's default component and
 * delegate to deprecated overloads, which call ViewDataBinding with R.layout.slide_button. A
 * subclass fills the final fields once through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.TouchInterceptorLayout;

public abstract class SlideButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animatedView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TouchInterceptorLayout root;

  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View stretcher;

  @NonNull
  public final MaterialTextView sublabel;

  /**
   * Parameter order matters. animatedView and button are both ImageViews, and label and sublabel
   * are both MaterialTextViews, so a swap would compile and still wire the wrong view.
   */
  protected SlideButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animatedView, ImageView button, MaterialTextView label, LinearLayout labelLayout,
      ProgressBar progressBar, TouchInterceptorLayout root, View stretcher,
      MaterialTextView sublabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedView = animatedView;
    this.button = button;
    this.label = label;
    this.labelLayout = labelLayout;
    this.progressBar = progressBar;
    this.root = root;
    this.stretcher = stretcher;
    this.sublabel = sublabel;
  }

  /**
   * The parent lends layout params. attachToRoot decides whether the root is also added to it.
   */
  @NonNull
  public static SlideButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends with the slide_button layout id.
    return ViewDataBinding.<SlideButtonBinding>inflateInternal(inflater, R.layout.slide_button, root, attachToRoot, component);
  }

  /**
   * Creates the views without any parent.
   */
  @NonNull
  public static SlideButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideButtonBinding>inflateInternal(inflater, R.layout.slide_button, null, false, component);
  }

  /**
   * Binds to an existing view from slide_button instead of inflating.
   */
  public static SlideButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to pick this binding class before the cast.
    return (SlideButtonBinding)bind(component, view, R.layout.slide_button);
  }
}
