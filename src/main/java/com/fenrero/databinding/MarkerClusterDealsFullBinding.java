/*
 * Holds the two views of the marker_cluster_deals_full layout, a count label inside a FrameLayout
 * root, and supplies static ways to obtain a binding for it. inflate creates the views from the
 * layout id, either attached to a parent or standalone, and bind wraps an already inflated view.
 * All paths go through ViewDataBinding and return the concrete subclass the library selects for
 * the layout.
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

public abstract class MarkerClusterDealsFullBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView count;

  @NonNull
  public final FrameLayout root;

  /**
   * Only stores the two views handed in by a subclass; this class declares no variables or nested
   * bindings.
   */
  protected MarkerClusterDealsFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView count, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.root = root;
  }

  @NonNull
  public static MarkerClusterDealsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerClusterDealsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerClusterDealsFullBinding>inflateInternal(inflater, R.layout.marker_cluster_deals_full, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerClusterDealsFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerClusterDealsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root takes no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<MarkerClusterDealsFullBinding>inflateInternal(inflater, R.layout.marker_cluster_deals_full, null, false, component);
  }

  public static MarkerClusterDealsFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerClusterDealsFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarkerClusterDealsFullBinding)bind(component, view, R.layout.marker_cluster_deals_full);
  }
}
