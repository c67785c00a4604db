/*
 * Holds typed references to the views of the paymethod_select_btn layout: three ImageViews
 * (dropdownIcon, icon, iconLarge), a MaterialTextView label, and the root LinearLayout exposed as
 * the field root. It also provides static factories to inflate that layout or bind to an existing
 * tree of it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the component-taking ones. Those call ViewDataBinding.inflateInternal or the base bind with the
 * fixed layout id.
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

public abstract class PaymethodSelectBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconLarge;

  @NonNull
  public final MaterialTextView label;

  /**
   * This is the layout's own top LinearLayout, not a parent. The inflate methods' root parameter
   * means the parent ViewGroup instead.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Parameters are in alphabetical order, so a subclass must pass the root LinearLayout last even
   * though it is the top of the tree.
   */
  protected PaymethodSelectBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropdownIcon, ImageView icon, ImageView iconLarge, MaterialTextView label,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownIcon = dropdownIcon;
    this.icon = icon;
    this.iconLarge = iconLarge;
    this.label = label;
    this.root = root;
  }

  @NonNull
  public static PaymethodSelectBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymethodSelectBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to the parent root; otherwise that parent
    // only supplies layout parameters.
    return ViewDataBinding.<PaymethodSelectBtnBinding>inflateInternal(inflater, R.layout.paymethod_select_btn, root, attachToRoot, component);
  }

  @NonNull
  public static PaymethodSelectBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymethodSelectBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned with no parent and no parent layout parameters.
    return ViewDataBinding.<PaymethodSelectBtnBinding>inflateInternal(inflater, R.layout.paymethod_select_btn, null, false, component);
  }

  public static PaymethodSelectBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymethodSelectBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up by R.layout.paymethod_select_btn, so the view should be the root of
    // that layout.
    return (PaymethodSelectBtnBinding)bind(component, view, R.layout.paymethod_select_btn);
  }
}
