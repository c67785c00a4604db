/*
 * Binding for box_view_item, a layout with two text views, boxLabel and boxValue. The static
 * inflate methods create the view tree and the binding together. bind attaches a binding to a tree
 * already inflated from the same layout. Both text views are fixed once the constructor runs.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class BoxViewItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView boxLabel;

  @NonNull
  public final MaterialTextView boxValue;

  /**
   * Parameters follow field order, label first and then value. Swapping them in a subclass would
   * silently cross the two texts.
   */
  protected BoxViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView boxLabel, MaterialTextView boxValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxLabel = boxLabel;
    this.boxValue = boxValue;
  }

  @NonNull
  public static BoxViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the item is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoxViewItemBinding>inflateInternal(inflater, R.layout.box_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoxViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxViewItemBinding>inflateInternal(inflater, R.layout.box_view_item, null, false, component);
  }

  public static BoxViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoxViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from box_view_item.
    return (BoxViewItemBinding)bind(component, view, R.layout.box_view_item);
  }
}
