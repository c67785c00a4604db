/*
 * Declares the binding type for the feedback_chip_positive layout and exposes its single Chip as a
 * public final field. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, either under a given parent or with none. The bind overloads
 * wrap a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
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

public abstract class FeedbackChipPositiveBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  protected FeedbackChipPositiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    // A subclass chooses _localFieldCount, and FeedbackChipPositiveBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static FeedbackChipPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is only used for layout parameters, and the chip is
    // returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackChipPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackChipPositiveBinding>inflateInternal(inflater, R.layout.feedback_chip_positive, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackChipPositiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackChipPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the chip gets no layout parameters from a parent when it is inflated.
    return ViewDataBinding.<FeedbackChipPositiveBinding>inflateInternal(inflater, R.layout.feedback_chip_positive, null, false, component);
  }

  public static FeedbackChipPositiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackChipPositiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is feedback_chip_positive, the id passed in this
    // call.
    return (FeedbackChipPositiveBinding)bind(component, view, R.layout.feedback_chip_positive);
  }
}
