/*
 * Declares typed handles for the tabletag hub layout, a RecyclerView and a LinearLayout, plus
 * static factories that inflate fragment_tabletag_hub or bind an existing view of it. Overloads
 * without a component argument forward DataBindingUtil's default component to the overloads that
 * take one, and those pass the layout id to ViewDataBinding. A concrete subclass supplies the
 * views to the constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;

@SuppressWarnings("unchecked")
public abstract class FragmentTabletagHubBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView hubRecyclerView;

  @NonNull
  public final LinearLayout root;

  /**
   * Both views are stored as given, and _localFieldCount sets how many observed fields the
   * subclass may track.
   */
  protected FragmentTabletagHubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hubRecyclerView, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hubRecyclerView = hubRecyclerView;
    this.root = root;
  }

  @NonNull
  public static FragmentTabletagHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabletagHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view
    // without adding it.
    return ViewDataBinding.<FragmentTabletagHubBinding>inflateInternal(inflater, R.layout.fragment_tabletag_hub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabletagHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabletagHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentTabletagHubBinding>inflateInternal(inflater, R.layout.fragment_tabletag_hub, null, false, component);
  }

  public static FragmentTabletagHubBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabletagHubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tabletag_hub layout for the cast to hold.
    return (FragmentTabletagHubBinding)bind(component, view, R.layout.fragment_tabletag_hub);
  }
}
