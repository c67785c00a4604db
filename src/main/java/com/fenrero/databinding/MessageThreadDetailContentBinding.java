/*
 * Exposes typed references to eighteen views of the message_thread_detail_content layout. These
 * cover a restaurant logo and title, a feedback box with header, ratings and note, a restaurant
 * message box, a voucher view, an answer box and a closed-message block. Instances come from the
 * inflate overloads, which inflate R.layout.message_thread_detail_content, or from bind on an
 * existing view. The class only stores the references; it declares no variables, and text or
 * visibility is set by whoever holds the binding. MessageThreadDetailContentBindingImpl supplies
 * the views by reading them out of its mapped slots.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.loyalty.VoucherSmallView;

public abstract class MessageThreadDetailContentBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned, so a reference stays valid as
   * long as the binding object is alive.
   */
  @NonNull
  public final LinearLayout answerBox;

  @NonNull
  public final LinearLayout answerBoxContainer;

  @NonNull
  public final MaterialTextView answerBoxHeader;

  @NonNull
  public final MaterialTextView answerBoxText;

  @NonNull
  public final LinearLayout closedMsgLayout;

  @NonNull
  public final MaterialTextView closedMsgText;

  @NonNull
  public final MaterialTextView closedMsgTitle;

  @NonNull
  public final LinearLayout feedbackBox;

  @NonNull
  public final MaterialTextView feedbackBoxHeader;

  @NonNull
  public final MaterialTextView feedbackBoxNote;

  @NonNull
  public final MaterialTextView feedbackBoxRatings;

  @NonNull
  public final ShapeableImageView restaurantLogo;

  @NonNull
  public final LinearLayout restaurantMsgBox;

  @NonNull
  public final LinearLayout restaurantMsgBoxContainer;

  @NonNull
  public final MaterialTextView restaurantMsgBoxHeader;

  @NonNull
  public final MaterialTextView restaurantMsgBoxText;

  @NonNull
  public final MaterialTextView restaurantTitle;

  /**
   * Holds an app view class rather than a platform widget; the binding only keeps the reference
   * and configures nothing on it.
   */
  @NonNull
  public final VoucherSmallView voucher;

  /**
   * Parameters are in alphabetical order, not in layout order, so a subclass must pass each view
   * in the position of its parameter; MessageThreadDetailContentBindingImpl, for example, passes
   * bindings[13] first because answerBox comes first.
   */
  protected MessageThreadDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerBox, LinearLayout answerBoxContainer,
      MaterialTextView answerBoxHeader, MaterialTextView answerBoxText, LinearLayout closedMsgLayout,
      MaterialTextView closedMsgText, MaterialTextView closedMsgTitle, LinearLayout feedbackBox,
      MaterialTextView feedbackBoxHeader, MaterialTextView feedbackBoxNote,
      MaterialTextView feedbackBoxRatings, ShapeableImageView restaurantLogo,
      LinearLayout restaurantMsgBox, LinearLayout restaurantMsgBoxContainer,
      MaterialTextView restaurantMsgBoxHeader, MaterialTextView restaurantMsgBoxText,
      MaterialTextView restaurantTitle, VoucherSmallView voucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerBox = answerBox;
    this.answerBoxContainer = answerBoxContainer;
    this.answerBoxHeader = answerBoxHeader;
    this.answerBoxText = answerBoxText;
    this.closedMsgLayout = closedMsgLayout;
    this.closedMsgText = closedMsgText;
    this.closedMsgTitle = closedMsgTitle;
    this.feedbackBox = feedbackBox;
    this.feedbackBoxHeader = feedbackBoxHeader;
    this.feedbackBoxNote = feedbackBoxNote;
    this.feedbackBoxRatings = feedbackBoxRatings;
    this.restaurantLogo = restaurantLogo;
    this.restaurantMsgBox = restaurantMsgBox;
    this.restaurantMsgBoxContainer = restaurantMsgBoxContainer;
    this.restaurantMsgBoxHeader = restaurantMsgBoxHeader;
    this.restaurantMsgBoxText = restaurantMsgBoxText;
    this.restaurantTitle = restaurantTitle;
    this.voucher = voucher;
  }

  /**
   * Fills in the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static MessageThreadDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageThreadDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageThreadDetailContentBinding>inflateInternal(inflater, R.layout.message_thread_detail_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static MessageThreadDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageThreadDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageThreadDetailContentBinding>inflateInternal(inflater, R.layout.message_thread_detail_content, null, false, component);
  }

  public static MessageThreadDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageThreadDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from message_thread_detail_content.
    return (MessageThreadDetailContentBinding)bind(component, view, R.layout.message_thread_detail_content);
  }
}
