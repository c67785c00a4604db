/*
 * Gives typed access to the fragment_pos_card_brands layout: a FrameLayout root holding a
 * swipe-to-refresh list of brands and a nested empty-list binding. The static inflate overloads
 * create the views from the layout, and bind attaches to views already inflated. Each defers to
 * ViewDataBinding with the layout id and returns the concrete subclass chosen for it.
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

public abstract class FragmentPosCardBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandsRecyclerView;

  @NonNull
  public final EmptyListBinding emptyList;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Receives the views the subclass has already located and keeps them in final fields.
   * _localFieldCount is how many observed fields the base class tracks.
   */
  protected FragmentPosCardBrandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView brandsRecyclerView, EmptyListBinding emptyList,
      FrameLayout root, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsRecyclerView = brandsRecyclerView;
    this.emptyList = emptyList;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentPosCardBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to the given parent. With false, the parent is
    // used only for the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosCardBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPosCardBrandsBinding>inflateInternal(inflater, R.layout.fragment_pos_card_brands, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPosCardBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosCardBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPosCardBrandsBinding>inflateInternal(inflater, R.layout.fragment_pos_card_brands, null, false, component);
  }

  public static FragmentPosCardBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosCardBrandsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this binding class for the view.
    return (FragmentPosCardBrandsBinding)bind(component, view, R.layout.fragment_pos_card_brands);
  }
}
