/*
 * Declares the binding type for the feedback_stars layout and exposes eight views as public final
 * fields: five ImageViews named feedbackStar1 to feedbackStar5, and three MaterialTextViews for
 * the subtitle, the title and a value label. A subclass passes the views in through the protected
 * constructor, which stores them in the order of its parameters. The static inflate overloads
 * inflate feedback_stars through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the one that takes it.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FeedbackStarsBinding extends ViewDataBinding {
  /**
   * The five star fields are separate references rather than an array, so code that treats them as
   * a row has to name each one.
   */
  @NonNull
  public final ImageView feedbackStar1;

  @NonNull
  public final ImageView feedbackStar2;

  @NonNull
  public final ImageView feedbackStar3;

  @NonNull
  public final ImageView feedbackStar4;

  @NonNull
  public final ImageView feedbackStar5;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView valueLabel;

  /**
   * The three text views share one type, so a subclass must pass them in the order subtitle,
   * title, valueLabel; a swapped order still compiles but fills the wrong fields.
   */
  protected FeedbackStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackStar1, ImageView feedbackStar2, ImageView feedbackStar3,
      ImageView feedbackStar4, ImageView feedbackStar5, MaterialTextView subtitle,
      MaterialTextView title, MaterialTextView valueLabel) {
    // The superclass constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackStar1 = feedbackStar1;
    this.feedbackStar2 = feedbackStar2;
    this.feedbackStar3 = feedbackStar3;
    this.feedbackStar4 = feedbackStar4;
    this.feedbackStar5 = feedbackStar5;
    this.subtitle = subtitle;
    this.title = title;
    this.valueLabel = valueLabel;
  }

  @NonNull
  public static FeedbackStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackStarsBinding>inflateInternal(inflater, R.layout.feedback_stars, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root view has no parent and no layout parameters from one.
    return ViewDataBinding.<FeedbackStarsBinding>inflateInternal(inflater, R.layout.feedback_stars, null, false, component);
  }

  public static FeedbackStarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackStarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from feedback_stars, the layout id passed to bind.
    return (FeedbackStarsBinding)bind(component, view, R.layout.feedback_stars);
  }
}
