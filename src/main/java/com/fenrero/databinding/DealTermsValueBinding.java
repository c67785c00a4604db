/*
 * Gives typed access to the two text views of the deal_terms_value layout: one named as a value
 * and one named as a title. Static factories either inflate R.layout.deal_terms_value through
 * ViewDataBinding.inflateInternal or attach to an existing tree through ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The object returned is the concrete subclass registered for
 * the layout.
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
 * Silences the generic cast inside inflateInternal and the calls from the public overloads into
 * their deprecated siblings.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class DealTermsValueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dealTermsValueText;

  @NonNull
  public final MaterialTextView dealTermsValueTitle;

  // The two MaterialTextView references are supplied by the concrete subclass after it has located
  // them in the inflated tree.
  protected DealTermsValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dealTermsValueText, MaterialTextView dealTermsValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealTermsValueText = dealTermsValueText;
    this.dealTermsValueTitle = dealTermsValueTitle;
  }

  @NonNull
  public static DealTermsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is only consulted for layout parameters unless attachToRoot is true, in which
    // case the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealTermsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component is handed to the binding so that any binding adapters it provides are
    // used.
    return ViewDataBinding.<DealTermsValueBinding>inflateInternal(inflater, R.layout.deal_terms_value, root, attachToRoot, component);
  }

  @NonNull
  public static DealTermsValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealTermsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealTermsValueBinding>inflateInternal(inflater, R.layout.deal_terms_value, null, false, component);
  }

  @NonNull
  public static DealTermsValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealTermsValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view that came from deal_terms_value; the result is cast to this type.
    return (DealTermsValueBinding)bind(component, view, R.layout.deal_terms_value);
  }
}
