/*
 * Binds the fragment_message_thread_detail layout to a typed object that exposes a
 * SwipeRefreshLayout, a ScrollView and three bindings for included layouts: topBar, content and
 * bottomLayout. The inflate overloads create the views from
 * R.layout.fragment_message_thread_detail, and bind wraps a root that is already inflated.
 * Variants without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones. A subclass supplies every reference through the protected constructor,
 * and each final field then holds it for the life of the binding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrero.R;

public abstract class FragmentMessageThreadDetailBinding extends ViewDataBinding {
  /**
   * Included-layout binding, not a View; its widgets are reached through its own fields.
   */
  @NonNull
  public final MessageThreadDetailBottomBinding bottomLayout;

  /**
   * Binding of the included content layout; the subclass links it so changes in it reach this
   * binding.
   */
  @NonNull
  public final MessageThreadDetailContentBinding content;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TopBarBinding topBar;

  /**
   * Parameters follow alphabetical field order (bottomLayout, content, scroll, swipeRefresh,
   * topBar), which a subclass must match.
   */
  protected FragmentMessageThreadDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MessageThreadDetailBottomBinding bottomLayout,
      MessageThreadDetailContentBinding content, ScrollView scroll,
      SwipeRefreshLayout swipeRefresh, TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.content = content;
    this.scroll = scroll;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentMessageThreadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageThreadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageThreadDetailBinding>inflateInternal(inflater, R.layout.fragment_message_thread_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageThreadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageThreadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's XML layout parameters are not applied and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentMessageThreadDetailBinding>inflateInternal(inflater, R.layout.fragment_message_thread_detail, null, false, component);
  }

  public static FragmentMessageThreadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageThreadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_message_thread_detail layout; the result
    // is cast to this type.
    return (FragmentMessageThreadDetailBinding)bind(component, view, R.layout.fragment_message_thread_detail);
  }
}
