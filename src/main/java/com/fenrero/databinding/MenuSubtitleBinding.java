/*
 * Exposes six views of the menu_subtitle layout as public final fields, among them a
 * RestaurantItemBanner and a plain View typed divider. It also supplies inflate and bind entry
 * points for that layout. All of them pass R.layout.menu_subtitle to ViewDataBinding, and the
 * binding that comes back fills the fields through the protected constructor.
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
import com.fenrero.helper.view.promo.RestaurantItemBanner;

public abstract class MenuSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final RestaurantItemBanner banner;

  @NonNull
  public final LinearLayout btnsLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView menuLoginBtn;

  @NonNull
  public final MaterialTextView menuOrdersBtn;

  @NonNull
  public final MaterialTextView menuSubtitle;

  /**
   * Arguments follow alphabetical field order. Because menuLoginBtn, menuOrdersBtn and
   * menuSubtitle share one type, a subclass passing them out of order would compile and still bind
   * the wrong views.
   */
  protected MenuSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RestaurantItemBanner banner, LinearLayout btnsLayout, View divider,
      MaterialTextView menuLoginBtn, MaterialTextView menuOrdersBtn,
      MaterialTextView menuSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnsLayout = btnsLayout;
    this.divider = divider;
    this.menuLoginBtn = menuLoginBtn;
    this.menuOrdersBtn = menuOrdersBtn;
    this.menuSubtitle = menuSubtitle;
  }

  @NonNull
  public static MenuSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null until one is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuSubtitleBinding>inflateInternal(inflater, R.layout.menu_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuSubtitleBinding>inflateInternal(inflater, R.layout.menu_subtitle, null, false, component);
  }

  public static MenuSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a menu_subtitle layout.
    return (MenuSubtitleBinding)bind(component, view, R.layout.menu_subtitle);
  }
}
