/*
 * Gives typed, non-null access to the title and distance text views, the RecyclerView and the
 * outer LinearLayout of the restaurant_map_items_dialog layout. inflate creates a new tree from
 * that layout, and bind wraps an existing one. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated sibling, and only that sibling calls the
 * base class with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class RestaurantMapItemsDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView distance;

  /**
   * Only the reference is held; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The outer LinearLayout; not the same as the root parameter of inflate, which is the parent to
   * inflate into.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * View parameters come in alphabetical order (distance, recyclerView, root, title), and the
   * subclass must match that order.
   */
  protected RestaurantMapItemsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView distance, RecyclerView recyclerView,
      LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.recyclerView = recyclerView;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static RestaurantMapItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMapItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantMapItemsDialogBinding>inflateInternal(inflater, R.layout.restaurant_map_items_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantMapItemsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMapItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree without layout params from a parent.
    return ViewDataBinding.<RestaurantMapItemsDialogBinding>inflateInternal(inflater, R.layout.restaurant_map_items_dialog, null, false, component);
  }

  @NonNull
  public static RestaurantMapItemsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantMapItemsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding by this layout id, so the cast holds only for the root
    // of that layout.
    return (RestaurantMapItemsDialogBinding)bind(component, view, R.layout.restaurant_map_items_dialog);
  }
}
