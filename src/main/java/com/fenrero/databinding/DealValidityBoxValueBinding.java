/*
 * Binds the two text views of the deal_validity_box_value layout, dealConditionsValue and
 * dealConditionsValueLabel, to typed final fields. Static factories keyed on
 * R.layout.deal_validity_box_value either inflate a new tree through
 * ViewDataBinding.inflateInternal or wrap an existing one through ViewDataBinding.bind. Each
 * convenience overload supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * component-taking overload. The concrete subclass registered for the layout finds the views and
 * passes them to the constructor.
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
 * Needed because the public overloads call deprecated overloads and the inflateInternal call uses
 * an unchecked generic cast.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class DealValidityBoxValueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dealConditionsValue;

  @NonNull
  public final MaterialTextView dealConditionsValueLabel;

  // The subclass passes both label and value views along with the number of observable fields it
  // tracks.
  protected DealValidityBoxValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView dealConditionsValue,
      MaterialTextView dealConditionsValueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealConditionsValue = dealConditionsValue;
    this.dealConditionsValueLabel = dealConditionsValueLabel;
  }

  @NonNull
  public static DealValidityBoxValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves component selection to DataBindingUtil's default; a null root means no layout
    // parameters are taken from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealValidityBoxValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates the inflation and the construction of the binding to the base class.
    return ViewDataBinding.<DealValidityBoxValueBinding>inflateInternal(inflater, R.layout.deal_validity_box_value, root, attachToRoot, component);
  }

  @NonNull
  public static DealValidityBoxValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view unattached; the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealValidityBoxValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealValidityBoxValueBinding>inflateInternal(inflater, R.layout.deal_validity_box_value, null, false, component);
  }

  @NonNull
  public static DealValidityBoxValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealValidityBoxValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for deal_validity_box_value on the given view's tree.
    return (DealValidityBoxValueBinding)bind(component, view, R.layout.deal_validity_box_value);
  }
}
