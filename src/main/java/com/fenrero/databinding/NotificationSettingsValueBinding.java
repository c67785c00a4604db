/*
 * Exposes the four id-bearing views of the notification_settings_value layout as final public
 * fields. A caller gets an instance from an inflate overload, which inflates that layout, or from
 * bind, which wraps a view already inflated from it. Every path ends in ViewDataBinding with
 * R.layout.notification_settings_value, using DataBindingUtil's default component unless one is
 * passed. A subclass locates the views and hands them to the protected constructor in a fixed
 * order.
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

public abstract class NotificationSettingsValueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView settingsItemChannelStatus;

  @NonNull
  public final LinearLayout settingsItemValue;

  @NonNull
  public final MaterialTextView settingsItemValueLabel;

  @NonNull
  public final ImageView settingsItemValueSwitchBtn;

  /**
   * Only subclasses call this. It forwards the component, root and observed-field count to
   * ViewDataBinding and stores each view as given, in parameter order: channel status, value
   * container, label, switch button.
   */
  protected NotificationSettingsValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView settingsItemChannelStatus,
      LinearLayout settingsItemValue, MaterialTextView settingsItemValueLabel,
      ImageView settingsItemValueSwitchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsItemChannelStatus = settingsItemChannelStatus;
    this.settingsItemValue = settingsItemValue;
    this.settingsItemValueLabel = settingsItemValueLabel;
    this.settingsItemValueSwitchBtn = settingsItemValueSwitchBtn;
  }

  @NonNull
  public static NotificationSettingsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in DataBindingUtil's default component and delegates to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged into the inflation, so a null root yields a layout that
    // is not attached to any parent.
    return ViewDataBinding.<NotificationSettingsValueBinding>inflateInternal(inflater, R.layout.notification_settings_value, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root belongs to no
    // view group.
    return ViewDataBinding.<NotificationSettingsValueBinding>inflateInternal(inflater, R.layout.notification_settings_value, null, false, component);
  }

  public static NotificationSettingsValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from notification_settings_value, because bind
    // resolves the binding against that layout id.
    return (NotificationSettingsValueBinding)bind(component, view, R.layout.notification_settings_value);
  }
}
