/*
 * Describes the notification_rationale_dialog layout, a ScrollView holding a title, a message,
 * allow and decline text views, and a row with two preview items. Most fields are views, but
 * preview1 and preview2 are whole NotificationPreviewBinding instances, so their time and title
 * views are reached one level down. Instances come from the inflate overloads for
 * R.layout.notification_rationale_dialog or from bind on an existing view.
 * NotificationRationaleDialogBindingImpl fills the fields from its mapped slots.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class NotificationRationaleDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView allowBtn;

  @NonNull
  public final MaterialTextView declineBtn;

  @NonNull
  public final MaterialTextView msg;

  /**
   * A nested binding for an included notification_preview; its lifecycle and rebinds are driven by
   * the dialog binding.
   */
  @NonNull
  public final NotificationPreviewBinding preview1;

  @NonNull
  public final NotificationPreviewBinding preview2;

  /**
   * The container whose children are the two included previews.
   */
  @NonNull
  public final LinearLayout previewLayout;

  /**
   * The layout's root ScrollView; it is the same view that getRoot() returns, only with its
   * concrete type.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final MaterialTextView title;

  /**
   * The parameter root here is the ScrollView for the field, distinct from _root, the view passed
   * to ViewDataBinding.
   */
  protected NotificationRationaleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView allowBtn, MaterialTextView declineBtn,
      MaterialTextView msg, NotificationPreviewBinding preview1,
      NotificationPreviewBinding preview2, LinearLayout previewLayout, ScrollView root,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowBtn = allowBtn;
    this.declineBtn = declineBtn;
    this.msg = msg;
    this.preview1 = preview1;
    this.preview2 = preview2;
    this.previewLayout = previewLayout;
    this.root = root;
    this.title = title;
  }

  /**
   * Adds the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static NotificationRationaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationRationaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationRationaleDialogBinding>inflateInternal(inflater, R.layout.notification_rationale_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationRationaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationRationaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationRationaleDialogBinding>inflateInternal(inflater, R.layout.notification_rationale_dialog, null, false, component);
  }

  public static NotificationRationaleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationRationaleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to have been inflated from notification_rationale_dialog.
    return (NotificationRationaleDialogBinding)bind(component, view, R.layout.notification_rationale_dialog);
  }
}
