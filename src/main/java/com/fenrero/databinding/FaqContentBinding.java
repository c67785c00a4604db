/*
 * Gives typed access to the faq_content layout: a LinearLayout root holding an ImageView and a
 * text. A caller can inflate R.layout.faq_content with an inflate overload, or attach to an
 * existing view with bind. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated variants. Those variants call ViewDataBinding.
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

public abstract class FaqContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView text;

  /**
   * The arguments run image, root, text; root sits in the middle, so a subclass must keep that
   * order.
   */
  protected FaqContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout root, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static FaqContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to the parent immediately; otherwise the parent
    // only provides layout parameters.
    return ViewDataBinding.<FaqContentBinding>inflateInternal(inflater, R.layout.faq_content, root, attachToRoot, component);
  }

  @NonNull
  public static FaqContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FaqContentBinding>inflateInternal(inflater, R.layout.faq_content, null, false, component);
  }

  public static FaqContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from faq_content for the cast to succeed.
    return (FaqContentBinding)bind(component, view, R.layout.faq_content);
  }
}
