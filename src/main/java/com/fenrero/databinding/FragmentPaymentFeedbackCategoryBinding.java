/*
 * Exposes the three views of the feedback category layout: a LinearLayout root holding a title
 * text view and a ChipGroup. The inflate overloads inflate
 * R.layout.fragment_payment_feedback_category through ViewDataBinding, and bind wraps a view
 * already inflated from it. In both cases the concrete subclass resolves the views and passes them
 * to the protected constructor, which stores them in final fields.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentPaymentFeedbackCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * The same view as the binding's root, held again as a typed field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing in this layout is observed.
   */
  protected FragmentPaymentFeedbackCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static FragmentPaymentFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which can be null, and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_feedback_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new views to root only when attachToRoot is true; the returned binding still
    // refers to the inflated layout's own root, not the parent.
    return ViewDataBinding.<FragmentPaymentFeedbackCategoryBinding>inflateInternal(inflater, R.layout.fragment_payment_feedback_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_feedback_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentPaymentFeedbackCategoryBinding>inflateInternal(inflater, R.layout.fragment_payment_feedback_category, null, false, component);
  }

  public static FragmentPaymentFeedbackCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPaymentFeedbackCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout id and casts the result.
    return (FragmentPaymentFeedbackCategoryBinding)bind(component, view, R.layout.fragment_payment_feedback_category);
  }
}
