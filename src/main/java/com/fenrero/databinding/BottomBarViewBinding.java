/*
 * Gives typed access to the views of the bottom_bar_view layout. The layout has five tabs (bill,
 * messages, profile, restaurants and vouchers), and each tab is a LinearLayout holding an icon and
 * a label. Callers get an instance from an inflate overload, which inflates the layout through
 * ViewDataBinding, or from bind, which wraps a root view that is already inflated. Either way, the
 * result is a subclass instance whose constructor filled the final fields once for the binding's
 * whole life.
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

public abstract class BottomBarViewBinding extends ViewDataBinding {
  /**
   * Each tab has a container, an icon and a label field. Messages and restaurants also have an
   * image badge, while vouchersIconBadge is a MaterialTextView rather than an ImageView. Bill and
   * profile have no badge.
   */
  @NonNull
  public final LinearLayout bill;

  @NonNull
  public final ImageView billIcon;

  @NonNull
  public final MaterialTextView billLabel;

  @NonNull
  public final LinearLayout messages;

  @NonNull
  public final ImageView messagesIcon;

  @NonNull
  public final ImageView messagesIconBadge;

  @NonNull
  public final MaterialTextView messagesLabel;

  @NonNull
  public final LinearLayout profile;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final MaterialTextView profileLabel;

  @NonNull
  public final LinearLayout restaurants;

  @NonNull
  public final ImageView restaurantsIcon;

  @NonNull
  public final ImageView restaurantsIconBadge;

  @NonNull
  public final MaterialTextView restaurantsLabel;

  @NonNull
  public final LinearLayout vouchers;

  @NonNull
  public final ImageView vouchersIcon;

  @NonNull
  public final MaterialTextView vouchersIconBadge;

  @NonNull
  public final MaterialTextView vouchersLabel;

  /**
   * Views arrive in field order, which is alphabetical by tab. This is not the slot order that
   * BottomBarViewBindingImpl maps them from. A subclass must pass them in exactly this sequence,
   * or fields hold the wrong views and its casts fail.
   */
  protected BottomBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bill, ImageView billIcon, MaterialTextView billLabel, LinearLayout messages,
      ImageView messagesIcon, ImageView messagesIconBadge, MaterialTextView messagesLabel,
      LinearLayout profile, ImageView profileIcon, MaterialTextView profileLabel,
      LinearLayout restaurants, ImageView restaurantsIcon, ImageView restaurantsIconBadge,
      MaterialTextView restaurantsLabel, LinearLayout vouchers, ImageView vouchersIcon,
      MaterialTextView vouchersIconBadge, MaterialTextView vouchersLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bill = bill;
    this.billIcon = billIcon;
    this.billLabel = billLabel;
    this.messages = messages;
    this.messagesIcon = messagesIcon;
    this.messagesIconBadge = messagesIconBadge;
    this.messagesLabel = messagesLabel;
    this.profile = profile;
    this.profileIcon = profileIcon;
    this.profileLabel = profileLabel;
    this.restaurants = restaurants;
    this.restaurantsIcon = restaurantsIcon;
    this.restaurantsIconBadge = restaurantsIconBadge;
    this.restaurantsLabel = restaurantsLabel;
    this.vouchers = vouchers;
    this.vouchersIcon = vouchersIcon;
    this.vouchersIconBadge = vouchersIconBadge;
    this.vouchersLabel = vouchersLabel;
  }

  @NonNull
  public static BottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot true the inflated bar is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBarViewBinding>inflateInternal(inflater, R.layout.bottom_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomBarViewBinding>inflateInternal(inflater, R.layout.bottom_bar_view, null, false, component);
  }

  public static BottomBarViewBinding bind(@NonNull View view) {
    // The view should be the root of a bottom_bar_view inflation, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomBarViewBinding)bind(component, view, R.layout.bottom_bar_view);
  }
}
