/*
 * Declares the views of the tabletag hub item layout, two MaterialTextViews (description, title)
 * and an ImageView (image), and the static ways to get a binding for it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). inflate ends in
 * ViewDataBinding.inflateInternal with R.layout.tabletag_hub_item, and bind does the same for a
 * view that already exists. Subclasses pass the views in through the protected constructor.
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

public abstract class TabletagHubItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView title;

  /**
   * Views are taken in the order description, image, title. The two text views share a type, so
   * swapping them compiles and binds the wrong view.
   */
  protected TabletagHubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description, ImageView image, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static TabletagHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabletagHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletagHubItemBinding>inflateInternal(inflater, R.layout.tabletag_hub_item, root, attachToRoot, component);
  }

  @NonNull
  public static TabletagHubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabletagHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller adds the new root view to the
    // hierarchy.
    return ViewDataBinding.<TabletagHubItemBinding>inflateInternal(inflater, R.layout.tabletag_hub_item, null, false, component);
  }

  public static TabletagHubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabletagHubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabletagHubItemBinding)bind(component, view, R.layout.tabletag_hub_item);
  }
}
