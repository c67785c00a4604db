/*
 * Exposes the message text view and the LinearLayout root of the empty_list layout and offers
 * static factories keyed on R.layout.empty_list. Convenience overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal to inflate or ViewDataBinding.bind to wrap an existing tree.
 * EmptyListBindingImpl is the concrete subclass that maps the views into these fields.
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

@SuppressWarnings({"unchecked","deprecation"})
public abstract class EmptyListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView emptyMsg;

  // The top LinearLayout of empty_list, distinct from the parent passed as root to inflate.
  @NonNull
  public final LinearLayout root;

  // Receives the message view and the root container already located by the subclass.
  protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView emptyMsg, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMsg = emptyMsg;
    this.root = root;
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters and is also the attach target when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyListBinding>inflateInternal(inflater, R.layout.empty_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates an empty list view with no parent; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyListBinding>inflateInternal(inflater, R.layout.empty_list, null, false, component);
  }

  @NonNull
  public static EmptyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds or creates for empty_list.
    return (EmptyListBinding)bind(component, view, R.layout.empty_list);
  }
}
