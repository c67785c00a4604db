/*
 * Gives typed access to the deal_stats_box layout. Its root LinearLayout holds an ImageView and
 * two text views, one for a rating value and one for a rating count. Callers get an instance
 * through the static inflate and bind methods. Each passes the layout id to ViewDataBinding, which
 * creates the concrete subclass, and that subclass's constructor fills the final fields below. The
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class DealStatsBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dealStatsBoxLayout;

  @NonNull
  public final ImageView dealStatsEmoji;

  @NonNull
  public final MaterialTextView dealStatsRatingCount;

  @NonNull
  public final MaterialTextView dealStatsRatingValue;

  /**
   * The views arrive already found. Note that the count comes before the value in this parameter
   * list, and the subclass must match that order.
   */
  protected DealStatsBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dealStatsBoxLayout, ImageView dealStatsEmoji,
      MaterialTextView dealStatsRatingCount, MaterialTextView dealStatsRatingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealStatsBoxLayout = dealStatsBoxLayout;
    this.dealStatsEmoji = dealStatsEmoji;
    this.dealStatsRatingCount = dealStatsRatingCount;
    this.dealStatsRatingValue = dealStatsRatingValue;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only provides layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static DealStatsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component is handed straight to ViewDataBinding. The three-argument form passes the
   * default instead.
   */
  @Deprecated
  @NonNull
  public static DealStatsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealStatsBoxBinding>inflateInternal(inflater, R.layout.deal_stats_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached until the caller adds it to a container.
   */
  @NonNull
  public static DealStatsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealStatsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealStatsBoxBinding>inflateInternal(inflater, R.layout.deal_stats_box, null, false, component);
  }

  /**
   * Wraps an existing deal_stats_box view with the default component, without inflating anything.
   */
  public static DealStatsBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealStatsBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from deal_stats_box, because ViewDataBinding chooses the class
    // by that layout id.
    return (DealStatsBoxBinding)bind(component, view, R.layout.deal_stats_box);
  }
}
