/*
 * Gives typed access to the pos_card_widget_image layout, whose root is a single ImageView held in
 * the root field. The inflate overloads and bind all pass the layout id to the data binding
 * library, which creates the binding and stores the ImageView through the protected constructor.
 * Overloads without a component argument fill in the library's default component.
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

import com.fenrero.R;

public abstract class PosCardWidgetImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView root;

  /**
   * Receives the root view the library has already found; the field is final and is set only here.
   */
  protected PosCardWidgetImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static PosCardWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated ImageView is added to the given parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCardWidgetImageBinding>inflateInternal(inflater, R.layout.pos_card_widget_image, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardWidgetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the ImageView detached and without parent LayoutParams, because the parent is null
    // and attachToRoot is false.
    return ViewDataBinding.<PosCardWidgetImageBinding>inflateInternal(inflater, R.layout.pos_card_widget_image, null, false, component);
  }

  public static PosCardWidgetImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardWidgetImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from pos_card_widget_image.
    return (PosCardWidgetImageBinding)bind(component, view, R.layout.pos_card_widget_image);
  }
}
