/*
 * Gives typed access to a layout whose one named view is a Material text view, held in a final
 * field. The static inflate methods build the tree from the layout resource and bind wraps a view
 * already inflated from it. Shorter overloads fill in the default binding component and call their
 * longer forms, and all of them resolve through this single layout id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

/**
 * Abstract holder; a concrete subclass finds the text view and passes it to the constructor.
 */
public abstract class StorySurveyButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView surveyBtn;

  protected StorySurveyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView surveyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyBtn = surveyBtn;
  }

  @NonNull
  public static StorySurveyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorySurveyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorySurveyButtonBinding>inflateInternal(inflater, R.layout.story_survey_button, root, attachToRoot, component);
  }

  @NonNull
  public static StorySurveyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorySurveyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to place the returned
    // root view itself.
    return ViewDataBinding.<StorySurveyButtonBinding>inflateInternal(inflater, R.layout.story_survey_button, null, false, component);
  }

  public static StorySurveyButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorySurveyButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, because the lookup is keyed by its layout
    // id.
    return (StorySurveyButtonBinding)bind(component, view, R.layout.story_survey_button);
  }
}
