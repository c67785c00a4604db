/*
 * Binding for a layout with no named child views; its only handle is the root view that the base
 * class exposes. The static inflate methods create the tree from the layout resource and bind
 * wraps an existing one. Short overloads supply the default component and call their longer forms.
 * The survey view binding embeds an instance of this type for its included layout.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

/**
 * No view fields are declared; callers use getRoot() from ViewDataBinding to reach the layout's
 * root view.
 */
public abstract class StorySurveySentBinding extends ViewDataBinding {
  protected StorySurveySentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StorySurveySentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the result is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorySurveySentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root before the binding is returned.
    return ViewDataBinding.<StorySurveySentBinding>inflateInternal(inflater, R.layout.story_survey_sent, root, attachToRoot, component);
  }

  @NonNull
  public static StorySurveySentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorySurveySentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached root with no layout params from a parent.
    return ViewDataBinding.<StorySurveySentBinding>inflateInternal(inflater, R.layout.story_survey_sent, null, false, component);
  }

  public static StorySurveySentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorySurveySentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout; another layout's binding would make the
    // cast fail.
    return (StorySurveySentBinding)bind(component, view, R.layout.story_survey_sent);
  }
}
