/*
 * Gives typed handles to four views of the message_thread_detail_bottom layout: one image view,
 * one text input and two text views. An instance is obtained either by inflating the layout
 * through an inflate overload or by attaching to an already inflated view with bind. Every
 * overload ends in a ViewDataBinding helper that is given R.layout.message_thread_detail_bottom.
 * The constructor hands each view in once, and the final fields keep those references for the
 * binding's lifetime.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class MessageThreadDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerBtn;

  @NonNull
  public final TextInputEditText answerEdit;

  @NonNull
  public final MaterialTextView bottomSubtitle;

  @NonNull
  public final MaterialTextView bottomTitle;

  /**
   * Subclasses call this with views already located in the inflated layout; _localFieldCount goes
   * to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected MessageThreadDetailBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView answerBtn, TextInputEditText answerEdit,
      MaterialTextView bottomSubtitle, MaterialTextView bottomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerBtn = answerBtn;
    this.answerEdit = answerEdit;
    this.bottomSubtitle = bottomSubtitle;
    this.bottomTitle = bottomTitle;
  }

  /**
   * Fills in the default binding component and forwards to the four-argument overload, so both
   * forms inflate the same layout id.
   */
  @NonNull
  public static MessageThreadDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageThreadDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageThreadDetailBottomBinding>inflateInternal(inflater, R.layout.message_thread_detail_bottom, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated tree is detached and is not given layout params from a
   * parent.
   */
  @NonNull
  public static MessageThreadDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageThreadDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageThreadDetailBottomBinding>inflateInternal(inflater, R.layout.message_thread_detail_bottom, null, false, component);
  }

  public static MessageThreadDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageThreadDetailBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to message_thread_detail_bottom; the
    // view must have been inflated from that layout.
    return (MessageThreadDetailBottomBinding)bind(component, view, R.layout.message_thread_detail_bottom);
  }
}
