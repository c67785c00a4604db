/*
 * Gives typed, final-field access to the survey layout: text views for title and content, a fade
 * view, a content layout, a stretcher view, a button container, the root frame and the binding of
 * an included survey-sent layout. The static inflate methods build the tree from the layout
 * resource and bind attaches to an existing one. Short overloads supply the default component and
 * call their longer forms. Unlike the plain view fields, surveySentLayout is itself a binding, so
 * its views are reached through it.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

/**
 * Abstract base; the concrete subclass finds each view, and the included binding, and passes them
 * to the constructor.
 */
public abstract class StorySurveyViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final View contentFade;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View stretcher;

  @NonNull
  public final LinearLayout surveyBtnsContainer;

  /**
   * Holds the nested binding of the included layout, not a View; its root view comes from
   * getRoot() on this object.
   */
  @NonNull
  public final StorySurveySentBinding surveySentLayout;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameters are alphabetical by field name, so the subclass must pass its array slots in this
   * order, not in layout order.
   */
  protected StorySurveyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView content, View contentFade, LinearLayout contentLayout, FrameLayout root,
      View stretcher, LinearLayout surveyBtnsContainer, StorySurveySentBinding surveySentLayout,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentFade = contentFade;
    this.contentLayout = contentLayout;
    this.root = root;
    this.stretcher = stretcher;
    this.surveyBtnsContainer = surveyBtnsContainer;
    this.surveySentLayout = surveySentLayout;
    this.title = title;
  }

  @NonNull
  public static StorySurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorySurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorySurveyViewBinding>inflateInternal(inflater, R.layout.story_survey_view, root, attachToRoot, component);
  }

  @NonNull
  public static StorySurveyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorySurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<StorySurveyViewBinding>inflateInternal(inflater, R.layout.story_survey_view, null, false, component);
  }

  public static StorySurveyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorySurveyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout id.
    return (StorySurveyViewBinding)bind(component, view, R.layout.story_survey_view);
  }
}
