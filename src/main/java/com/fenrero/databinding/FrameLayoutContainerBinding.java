/*
 * Holds the single FrameLayout of frame_layout_container and offers inflate and bind entry points
 * that return it as a typed binding. Each overload reaches inflateInternal or the superclass bind
 * with that layout id. When no component is given, it defaults to
 * DataBindingUtil.getDefaultComponent().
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

import com.fenrero.R;

public abstract class FrameLayoutContainerBinding extends ViewDataBinding {

  /**
   * Also the layout's root, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The local field count comes from the subclass, which passes 0.
   */
  protected FrameLayoutContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FrameLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameLayoutContainerBinding>inflateInternal(inflater, R.layout.frame_layout_container, root, attachToRoot, component);
  }

  @NonNull
  public static FrameLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a view group itself.
    return ViewDataBinding.<FrameLayoutContainerBinding>inflateInternal(inflater, R.layout.frame_layout_container, null, false, component);
  }

  public static FrameLayoutContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameLayoutContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, and the cast then returns this
    // type.
    return (FrameLayoutContainerBinding)bind(component, view, R.layout.frame_layout_container);
  }
}
