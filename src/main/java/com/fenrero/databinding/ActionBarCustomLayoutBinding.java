/*
 * Holds typed references to the two views of the action_bar_custom_layout resource, so callers
 * reach them without view lookups. The inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a tree that is already inflated. In each family the overload without
 * a component argument forwards to the deprecated one, passing DataBindingUtil's default binding
 * component.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class ActionBarCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * Subclasses pass the views in this fixed order. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ActionBarCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ActionBarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces this same view tree whatever
    // parent is given.
    return ViewDataBinding.<ActionBarCustomLayoutBinding>inflateInternal(inflater, R.layout.action_bar_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and LayoutInflater then
    // does not resolve the root's layout_ attributes against a parent.
    return ViewDataBinding.<ActionBarCustomLayoutBinding>inflateInternal(inflater, R.layout.action_bar_custom_layout, null, false, component);
  }

  public static ActionBarCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup choose the binding class for this layout; its result is
    // then cast to this type.
    return (ActionBarCustomLayoutBinding)bind(component, view, R.layout.action_bar_custom_layout);
  }
}
