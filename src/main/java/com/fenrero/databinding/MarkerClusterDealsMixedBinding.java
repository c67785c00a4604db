/*
 * Holds the views of the mixed-deals cluster marker layout and offers static factories that create
 * or attach a binding for it. Each inflate overload ends in inflateInternal with this layout's
 * resource id, and each bind overload ends in the base bind. The short overloads only fill in the
 * default binding component. Subclasses pass the text view and the FrameLayout root, already
 * found, to the protected constructor.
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

public abstract class MarkerClusterDealsMixedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView count;

  @NonNull
  public final FrameLayout root;

  protected MarkerClusterDealsMixedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView count, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.root = root;
  }

  /**
   * Inflates under the optional parent and attaches only when attachToRoot is true, using the
   * default component.
   */
  @NonNull
  public static MarkerClusterDealsMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerClusterDealsMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerClusterDealsMixedBinding>inflateInternal(inflater, R.layout.marker_cluster_deals_mixed, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerClusterDealsMixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerClusterDealsMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerClusterDealsMixedBinding>inflateInternal(inflater, R.layout.marker_cluster_deals_mixed, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component; the
   * result is cast to this type.
   */
  public static MarkerClusterDealsMixedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerClusterDealsMixedBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarkerClusterDealsMixedBinding)bind(component, view, R.layout.marker_cluster_deals_mixed);
  }
}
