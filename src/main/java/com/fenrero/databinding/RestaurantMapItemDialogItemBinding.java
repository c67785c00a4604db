/*
 * Gives typed, non-null access to the outer LinearLayout and the title, subtitle and tag text
 * views of the restaurant_map_item_dialog_item layout. Callers get an instance through inflate,
 * which builds a new tree from the layout, or through bind, which wraps an existing one. Overloads
 * that lack a component argument supply DataBindingUtil's default component and delegate, so only
 * the deprecated overloads reach the base class with the layout id.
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

public abstract class RestaurantMapItemDialogItemBinding extends ViewDataBinding {
  /**
   * The outer LinearLayout of the layout; it is unrelated to the root parameter of inflate, which
   * names the intended parent.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView tag;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameters after _localFieldCount run in alphabetical order by name, so the subclass must pass
   * its views in that order, not in layout order.
   */
  protected RestaurantMapItemDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, MaterialTextView subtitle, MaterialTextView tag,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.subtitle = subtitle;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static RestaurantMapItemDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMapItemDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantMapItemDialogItemBinding>inflateInternal(inflater, R.layout.restaurant_map_item_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantMapItemDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMapItemDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and carries no layout params from a
    // parent.
    return ViewDataBinding.<RestaurantMapItemDialogItemBinding>inflateInternal(inflater, R.layout.restaurant_map_item_dialog_item, null, false, component);
  }

  @NonNull
  public static RestaurantMapItemDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMapItemDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so view should be the root of this layout or the cast
    // fails.
    return (RestaurantMapItemDialogItemBinding)bind(component, view, R.layout.restaurant_map_item_dialog_item);
  }
}
