/*
 * Exposes the views of the payment feedback layout as final fields: a title and subtitle, a
 * LinearLayout tagsLayout, a text input with its TextInputLayout, and a done button, all under a
 * LinearLayout root. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_payment_feedback through ViewDataBinding, or from bind on a view already
 * inflated from that layout. Either way, the concrete subclass resolves the views and passes them
 * to the protected constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentPaymentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView doneBtn;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextInputLayout messageLayout;

  /**
   * The layout's top LinearLayout, the same view as the binding's root; it is unrelated to the
   * root parameter of inflate, which is the parent.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final MaterialTextView title;

  /**
   * Nothing in this layout is observed, so the subclass passes 0 for _localFieldCount.
   */
  protected FragmentPaymentFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView doneBtn, TextInputEditText message,
      TextInputLayout messageLayout, LinearLayout root, MaterialTextView subtitle,
      LinearLayout tagsLayout, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.message = message;
    this.messageLayout = messageLayout;
    this.root = root;
    this.subtitle = subtitle;
    this.tagsLayout = tagsLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentPaymentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates; the parent supplies layout params and is
    // attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_payment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_payment_feedback, null, false, component);
  }

  public static FragmentPaymentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPaymentFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result.
    return (FragmentPaymentFeedbackBinding)bind(component, view, R.layout.fragment_payment_feedback);
  }
}
