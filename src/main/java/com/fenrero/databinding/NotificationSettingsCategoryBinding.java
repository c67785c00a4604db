/*
 * Gives callers typed access to a notification settings category's title, description and values
 * container. Its static factories inflate the notification_settings_category layout or attach to
 * an existing root of it. Each overload without a component supplies the default one and forwards
 * to a deprecated twin, which delegates to ViewDataBinding with the layout id.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class NotificationSettingsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView settingsCategoryDescription;

  @NonNull
  public final MaterialTextView settingsCategoryTitle;

  @NonNull
  public final LinearLayout settingsCategoryValuesContainer;

  /**
   * Stores the views that the implementing class has already cast; the implementation must pass
   * them in this parameter order.
   */
  protected NotificationSettingsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView settingsCategoryDescription,
      MaterialTextView settingsCategoryTitle, LinearLayout settingsCategoryValuesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsCategoryDescription = settingsCategoryDescription;
    this.settingsCategoryTitle = settingsCategoryTitle;
    this.settingsCategoryValuesContainer = settingsCategoryValuesContainer;
  }

  @NonNull
  public static NotificationSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the view stays detached; with
    // true, the view is added to root.
    return ViewDataBinding.<NotificationSettingsCategoryBinding>inflateInternal(inflater, R.layout.notification_settings_category, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return ViewDataBinding.<NotificationSettingsCategoryBinding>inflateInternal(inflater, R.layout.notification_settings_category, null, false, component);
  }

  public static NotificationSettingsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from notification_settings_category, because the returned
    // binding is cast to this type.
    return (NotificationSettingsCategoryBinding)bind(component, view, R.layout.notification_settings_category);
  }
}
