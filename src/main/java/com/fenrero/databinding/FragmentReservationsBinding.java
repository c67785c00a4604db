/*
 * Exposes the reservation list screen: a swipe-to-refresh list, an empty-state view, a root
 * FrameLayout and the included error layout. errorLayout is a nested ErrorListBinding rather than
 * a view, so its views are reached through its own fields. The inflate and bind overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on, and the final ones give
 * ViewDataBinding the fragment_reservations id so it can create the concrete subclass.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrero.R;
import com.fenrero.helper.view.general.EmptyLayout;

public abstract class FragmentReservationsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * A binding object for the included error_list layout. Its root view sits inside this screen's
   * tree, and its rebinds are driven by this binding.
   */
  @NonNull
  public final ErrorListBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The top FrameLayout of this layout. It is not the same thing as the ViewGroup root parameter
   * of the inflate methods, which is the parent to attach to.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass passes a local field count of 1 here, because the nested errorLayout binding is
   * observed as a local field.
   */
  protected FragmentReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, ErrorListBinding errorLayout, RecyclerView recyclerView,
      FrameLayout root, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to the parent root; with a null parent it
    // comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached, because it ends in the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, null, false, component);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because fragment_reservations maps to this binding's concrete class.
    return (FragmentReservationsBinding)bind(component, view, R.layout.fragment_reservations);
  }
}
