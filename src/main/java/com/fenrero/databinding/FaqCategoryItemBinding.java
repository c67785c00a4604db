/*
 * Gives typed access to the faq_category_item layout: a LinearLayout root, an inner LinearLayout
 * named item, and a title text. A caller inflates the layout through an inflate overload, or wraps
 * an existing view with bind. Overloads without a component argument insert DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call ViewDataBinding
 * with R.layout.faq_category_item.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FaqCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final LinearLayout root;

  /**
   * item and root are both LinearLayout, so the compiler cannot catch a swap between them; the
   * order is item, title, root.
   */
  protected FaqCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, MaterialTextView itemTitle, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.itemTitle = itemTitle;
    this.root = root;
  }

  @NonNull
  public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view joins the parent right away.
    return ViewDataBinding.<FaqCategoryItemBinding>inflateInternal(inflater, R.layout.faq_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent until the caller adds getRoot() somewhere.
    return ViewDataBinding.<FaqCategoryItemBinding>inflateInternal(inflater, R.layout.faq_category_item, null, false, component);
  }

  public static FaqCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for views inflated from faq_category_item.
    return (FaqCategoryItemBinding)bind(component, view, R.layout.faq_category_item);
  }
}
