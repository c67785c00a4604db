/*
 * Exposes only the root of the notification settings master switch layout and supplies static
 * factories to inflate it or bind an already inflated root. Overloads without a component use the
 * default component and forward to deprecated twins. Those twins delegate to ViewDataBinding with
 * the layout id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public abstract class NotificationSettingsMasterSwitchBinding extends ViewDataBinding {
  /**
   * No child views are stored; only the component, the root and the local field count reach
   * ViewDataBinding.
   */
  protected NotificationSettingsMasterSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationSettingsMasterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsMasterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsMasterSwitchBinding>inflateInternal(inflater, R.layout.notification_settings_master_switch, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsMasterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsMasterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<NotificationSettingsMasterSwitchBinding>inflateInternal(inflater, R.layout.notification_settings_master_switch, null, false, component);
  }

  public static NotificationSettingsMasterSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsMasterSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from notification_settings_master_switch, because the
    // result is cast to this type.
    return (NotificationSettingsMasterSwitchBinding)bind(component, view, R.layout.notification_settings_master_switch);
  }
}
