/*
 * Gives typed access to the feedback_chip_negative layout, whose only view is a Material Chip. A
 * caller can inflate R.layout.feedback_chip_negative with an inflate overload, or wrap an existing
 * chip view with bind. Each overload without a component argument fills in DataBindingUtil's
 * default component and calls its deprecated counterpart, which calls ViewDataBinding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.fenrero.R;

/**
 * There is no separate root field: the chip is the layout's root view, as slot 0 of the bindings
 * array in the concrete class.
 */
public abstract class FeedbackChipNegativeBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  protected FeedbackChipNegativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static FeedbackChipNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackChipNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the chip is added to the parent as it is inflated.
    return ViewDataBinding.<FeedbackChipNegativeBinding>inflateInternal(inflater, R.layout.feedback_chip_negative, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackChipNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackChipNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The chip has no parent on return, so the caller must add it to a container.
    return ViewDataBinding.<FeedbackChipNegativeBinding>inflateInternal(inflater, R.layout.feedback_chip_negative, null, false, component);
  }

  public static FeedbackChipNegativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackChipNegativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from feedback_chip_negative.
    return (FeedbackChipNegativeBinding)bind(component, view, R.layout.feedback_chip_negative);
  }
}
