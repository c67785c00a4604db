/*
 * Gives typed access to the deal_info_box layout: a root LinearLayout holding an ImageView icon
 * and two text views for a label and a value. The static inflate and bind methods are the only way
 * to get an instance. They pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and hands the found views to the constructor here. Every field is final and marked
 * non-null, so the views can be read as soon as one of these methods returns.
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

public abstract class DealInfoBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dealInfoBoxLayout;

  @NonNull
  public final ImageView infoBoxIcon;

  @NonNull
  public final MaterialTextView infoBoxLabel;

  @NonNull
  public final MaterialTextView infoBoxValue;

  /**
   * Takes the root layout, icon, label and value that the concrete subclass has already found in
   * the tree.
   */
  protected DealInfoBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dealInfoBoxLayout, ImageView infoBoxIcon, MaterialTextView infoBoxLabel,
      MaterialTextView infoBoxValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealInfoBoxLayout = dealInfoBoxLayout;
    this.infoBoxIcon = infoBoxIcon;
    this.infoBoxLabel = infoBoxLabel;
    this.infoBoxValue = infoBoxValue;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root or only
   * sized with root's layout parameters.
   */
  @NonNull
  public static DealInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to ViewDataBinding as is. Pass the default through the three-argument
   * overload when no custom component is needed.
   */
  @Deprecated
  @NonNull
  public static DealInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealInfoBoxBinding>inflateInternal(inflater, R.layout.deal_info_box, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The returned tree stays unattached until the caller adds it to a
   * container.
   */
  @NonNull
  public static DealInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealInfoBoxBinding>inflateInternal(inflater, R.layout.deal_info_box, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating, using the default component.
   */
  public static DealInfoBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealInfoBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the concrete class by the deal_info_box id, so the cast holds only for
    // views from that layout.
    return (DealInfoBoxBinding)bind(component, view, R.layout.deal_info_box);
  }
}
