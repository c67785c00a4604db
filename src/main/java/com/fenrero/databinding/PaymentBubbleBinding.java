/*
 * Abstract holder for the payment_bubble layout. It exposes three text views, a title emoji, a
 * title and a body text, and offers static factories to inflate the layout or bind an existing
 * view. The non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.payment_bubble to ViewDataBinding.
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

public abstract class PaymentBubbleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bubbleText;

  @NonNull
  public final MaterialTextView bubbleTitle;

  @NonNull
  public final MaterialTextView bubbleTitleEmoji;

  /**
   * Stores the three views handed over by the subclass; the field annotations declare that none of
   * them is null.
   */
  protected PaymentBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bubbleText, MaterialTextView bubbleTitle, MaterialTextView bubbleTitleEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleText = bubbleText;
    this.bubbleTitle = bubbleTitle;
    this.bubbleTitleEmoji = bubbleTitleEmoji;
  }

  @NonNull
  public static PaymentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view joins root, or whether root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource picks which concrete binding class is built for the inflated views.
    return ViewDataBinding.<PaymentBubbleBinding>inflateInternal(inflater, R.layout.payment_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attachment, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentBubbleBinding>inflateInternal(inflater, R.layout.payment_bubble, null, false, component);
  }

  public static PaymentBubbleBinding bind(@NonNull View view) {
    // Binds views that are already inflated from payment_bubble, instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's concrete subclass.
    return (PaymentBubbleBinding)bind(component, view, R.layout.payment_bubble);
  }
}
