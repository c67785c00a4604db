/*
 * Declares the binding type for the stories_unsubscribe_dialog layout, exposing three
 * MaterialTextView fields: a title, an unsubscribe button and a back button. Instances come from
 * one of two routes: the inflate overloads build the view tree, or bind wraps a tree inflated
 * elsewhere. Each non-deprecated overload adds DataBindingUtil.getDefaultComponent() and delegates
 * to a deprecated overload that takes the component explicitly, so every route hands
 * R.layout.stories_unsubscribe_dialog to the base helpers. StoriesUnsubscribeDialogBindingImpl
 * supplies the three views through the protected constructor.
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

public abstract class StoriesUnsubscribeDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView backBtn;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView unsubscribeBtn;

  /**
   * The views are taken in name order (backBtn, title, unsubscribeBtn), and the implementation
   * must pass its slots in that order.
   */
  protected StoriesUnsubscribeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView backBtn, MaterialTextView title,
      MaterialTextView unsubscribeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.title = title;
    this.unsubscribeBtn = unsubscribeBtn;
  }

  @NonNull
  public static StoriesUnsubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesUnsubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<StoriesUnsubscribeDialogBinding>inflateInternal(inflater, R.layout.stories_unsubscribe_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StoriesUnsubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesUnsubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the returned root is detached.
    return ViewDataBinding.<StoriesUnsubscribeDialogBinding>inflateInternal(inflater, R.layout.stories_unsubscribe_dialog, null, false, component);
  }

  public static StoriesUnsubscribeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesUnsubscribeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated stories_unsubscribe_dialog tree and casts the result to this type.
    return (StoriesUnsubscribeDialogBinding)bind(component, view, R.layout.stories_unsubscribe_dialog);
  }
}
