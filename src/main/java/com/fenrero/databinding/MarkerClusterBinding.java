/*
 * Gives callers typed access to the marker cluster layout's badge image and count text. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component forwards to its deprecated twin with the default component, and those twins
 * delegate to ViewDataBinding with the layout id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class MarkerClusterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final MaterialTextView count;

  protected MarkerClusterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, MaterialTextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.count = count;
  }

  @NonNull
  public static MarkerClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerClusterBinding>inflateInternal(inflater, R.layout.marker_cluster, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<MarkerClusterBinding>inflateInternal(inflater, R.layout.marker_cluster, null, false, component);
  }

  /**
   * The view must be the root of a marker_cluster layout, because the binding found or created for
   * it is cast to this type.
   */
  public static MarkerClusterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerClusterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarkerClusterBinding)bind(component, view, R.layout.marker_cluster);
  }
}
