/*
 * Holds references to the time and title text views of the notification_preview layout. The
 * rationale dialog binding uses it as the type of the two included previews, preview1 and
 * preview2. It can also be inflated alone through the inflate overloads or attached to an existing
 * view with bind. Every path passes R.layout.notification_preview to ViewDataBinding.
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

public abstract class NotificationPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView previewTime;

  @NonNull
  public final MaterialTextView previewTitle;

  /**
   * Stores the two text views; _localFieldCount is passed through to ViewDataBinding to size its
   * observed-field table.
   */
  protected NotificationPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView previewTime, MaterialTextView previewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewTime = previewTime;
    this.previewTitle = previewTitle;
  }

  /**
   * Adds the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static NotificationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationPreviewBinding>inflateInternal(inflater, R.layout.notification_preview, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationPreviewBinding>inflateInternal(inflater, R.layout.notification_preview, null, false, component);
  }

  public static NotificationPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from notification_preview, because the result is cast to
    // this type.
    return (NotificationPreviewBinding)bind(component, view, R.layout.notification_preview);
  }
}
