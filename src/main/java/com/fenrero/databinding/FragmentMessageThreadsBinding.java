/*
 * Declares the typed view holder for the fragment_message_threads layout. Its public final fields
 * expose the included action bar and error-list bindings, the empty-state view, the recycler view
 * and the swipe-refresh container, and all of them are assigned once in the protected constructor.
 * Callers get an instance in one of two ways: the inflate overloads build the tree from the layout
 * resource, and the bind overloads wrap a view that already exists. Both routes go through
 * ViewDataBinding with the same layout id, and the base class returns the concrete implementation.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrero.R;
import com.fenrero.helper.view.general.EmptyLayout;

public abstract class FragmentMessageThreadsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarCustomLayoutBinding customActionBar;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ErrorListBinding errorLayout;

  @NonNull
  public final RecyclerView messageThreadRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only subclasses call this constructor. _localFieldCount tells the base class how many observed
   * local fields the subclass tracks. The five views arrive already cast from the mapped bindings
   * array.
   */
  protected FragmentMessageThreadsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarCustomLayoutBinding customActionBar, EmptyLayout emptyLayout,
      ErrorListBinding errorLayout, RecyclerView messageThreadRecyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionBar = customActionBar;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.messageThreadRecyclerView = messageThreadRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMessageThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentMessageThreadsBinding>inflateInternal(inflater, R.layout.fragment_message_threads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root that has no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentMessageThreadsBinding>inflateInternal(inflater, R.layout.fragment_message_threads, null, false, component);
  }

  public static FragmentMessageThreadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageThreadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_messag_threads, because the base bind
    // looks up the binding class by this layout id.
    return (FragmentMessageThreadsBinding)bind(component, view, R.layout.fragment_message_threads);
  }
}
