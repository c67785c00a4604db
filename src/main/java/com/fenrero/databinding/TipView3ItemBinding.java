/*
 * Holds the four views of one tip_view_3_item layout: a button row, an ImageView icon, a
 * GifImageView and a text label. Static inflate and bind methods fill in DataBindingUtil's default
 * component and defer to deprecated overloads. Those overloads pass R.layout.tip_view_3_item to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class TipView3ItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final GifImageView iconGif;

  @NonNull
  public final MaterialTextView label;

  /**
   * Only the concrete subclass calls this, passing views already found in the inflated item tree
   * in field-name order.
   */
  protected TipView3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn, ImageView icon, GifImageView iconGif, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.icon = icon;
    this.iconGif = iconGif;
    this.label = label;
  }

  @NonNull
  public static TipView3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipView3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters to the inflated item
    // root.
    return ViewDataBinding.<TipView3ItemBinding>inflateInternal(inflater, R.layout.tip_view_3_item, root, attachToRoot, component);
  }

  @NonNull
  public static TipView3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipView3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root gets no layout parameters from a container.
    return ViewDataBinding.<TipView3ItemBinding>inflateInternal(inflater, R.layout.tip_view_3_item, null, false, component);
  }

  public static TipView3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipView3ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view that already exists rather than inflating a new one; the layout id picks
    // the binding class.
    return (TipView3ItemBinding)bind(component, view, R.layout.tip_view_3_item);
  }
}
