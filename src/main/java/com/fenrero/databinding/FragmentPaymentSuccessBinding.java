/*
 * Declares typed handles to the views of the payment success layout: title, subtitle, icon, a done
 * button, a feedback area with four FeedbackStars rows and an included BillRestaurantInfoBinding
 * header. A concrete subclass passes the mapped views into the protected constructor, which only
 * stores them, and the static inflate and bind overloads are how callers obtain instances. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate, and the
 * deprecated ones hand R.layout.fragment_payment_success to ViewDataBinding for inflating or
 * binding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.FeedbackStars;

public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView doneBtn;

  /**
   * An included layout, so this is a nested binding rather than a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final BillRestaurantInfoBinding feedbackHeader;

  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * The four star rows share one type, so callers tell them apart only by field.
   */
  @NonNull
  public final FeedbackStars feedbackStarsAmbience;

  @NonNull
  public final FeedbackStars feedbackStarsDeal;

  @NonNull
  public final FeedbackStars feedbackStarsFood;

  @NonNull
  public final FeedbackStars feedbackStarsService;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final MaterialTextView title;

  protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView doneBtn, BillRestaurantInfoBinding feedbackHeader, LinearLayout feedbackLayout,
      FeedbackStars feedbackStarsAmbience, FeedbackStars feedbackStarsDeal,
      FeedbackStars feedbackStarsFood, FeedbackStars feedbackStarsService,
      MaterialTextView subtitle, ImageView successIcon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.feedbackHeader = feedbackHeader;
    this.feedbackLayout = feedbackLayout;
    this.feedbackStarsAmbience = feedbackStarsAmbience;
    this.feedbackStarsDeal = feedbackStarsDeal;
    this.feedbackStarsFood = feedbackStarsFood;
    this.feedbackStarsService = feedbackStarsService;
    this.subtitle = subtitle;
    this.successIcon = successIcon;
    this.title = title;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is created without parent layout params.
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, null, false, component);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of this layout; the cast assumes the base bind returned a
    // binding for that layout id.
    return (FragmentPaymentSuccessBinding)bind(component, view, R.layout.fragment_payment_success);
  }
}
