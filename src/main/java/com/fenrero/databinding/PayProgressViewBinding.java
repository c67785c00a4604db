/*
 * Abstract view holder for the pay_progress_view layout. It exposes fourteen views and the nested
 * bubble binding as final fields, and offers static factories that either inflate the layout or
 * bind a view that already exists. The non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass R.layout.pay_progress_view to
 * ViewDataBinding. A concrete subclass finds the views and hands them in through the constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.UIButtonsView;

public abstract class PayProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  /**
   * This is the binding of the included bubble layout, not a view; its text views are reached
   * through its own fields.
   */
  @NonNull
  public final PaymentBubbleBinding bubble;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final UIButtonsView customBtns;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView okBtn;

  @NonNull
  public final MaterialTextView paragraphSubtitle;

  @NonNull
  public final MaterialTextView paragraphTitle;

  @NonNull
  public final LinearLayout progressContentLayout;

  /**
   * The subclass fills this from slot 0 of its bindings array, which is the top FrameLayout of the
   * layout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive in alphabetical field order, and each is stored as given.
   */
  protected PayProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, PaymentBubbleBinding bubble, ImageView circle, ProgressBar circularProgressBar,
      LinearLayout content, UIButtonsView customBtns, ImageView customImage, ImageView logo,
      MaterialTextView okBtn, MaterialTextView paragraphSubtitle, MaterialTextView paragraphTitle,
      LinearLayout progressContentLayout, FrameLayout root, MaterialTextView subtitle,
      MaterialTextView title) {
    // The base class must be set up before the fields are assigned, because the super call has to
    // come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bubble = bubble;
    this.circle = circle;
    this.circularProgressBar = circularProgressBar;
    this.content = content;
    this.customBtns = customBtns;
    this.customImage = customImage;
    this.logo = logo;
    this.okBtn = okBtn;
    this.paragraphSubtitle = paragraphSubtitle;
    this.paragraphTitle = paragraphTitle;
    this.progressContentLayout = progressContentLayout;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static PayProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource picks which concrete binding class is built for the inflated views.
    return ViewDataBinding.<PayProgressViewBinding>inflateInternal(inflater, R.layout.pay_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static PayProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the same as the three-argument form with no parent and no
    // attachment.
    return ViewDataBinding.<PayProgressViewBinding>inflateInternal(inflater, R.layout.pay_progress_view, null, false, component);
  }

  public static PayProgressViewBinding bind(@NonNull View view) {
    // Binds a hierarchy that is already inflated from pay_progress_view, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's concrete subclass.
    return (PayProgressViewBinding)bind(component, view, R.layout.pay_progress_view);
  }
}
