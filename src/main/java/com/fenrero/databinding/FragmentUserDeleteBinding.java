/*
 * Declares typed handles for the fragment_user_delete layout and static factories that inflate it
 * or bind an existing view of it. The handles are a ScrollView and four MaterialTextView fields,
 * two of which are named as buttons. Overloads without a component argument forward
 * DataBindingUtil's default component to the overloads that take one, and those pass the layout id
 * to ViewDataBinding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

@SuppressWarnings("unchecked")
public abstract class FragmentUserDeleteBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView deleteBtn;

  @NonNull
  public final MaterialTextView msg;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialTextView stayBtn;

  @NonNull
  public final MaterialTextView title;

  /**
   * The four MaterialTextView arguments share a type, so only their order decides which field each
   * view lands in. The subclass passes them by slot.
   */
  protected FragmentUserDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView deleteBtn, MaterialTextView msg, ScrollView scroll,
      MaterialTextView stayBtn, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.msg = msg;
    this.scroll = scroll;
    this.stayBtn = stayBtn;
    this.title = title;
  }

  @NonNull
  public static FragmentUserDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view
    // without adding it.
    return ViewDataBinding.<FragmentUserDeleteBinding>inflateInternal(inflater, R.layout.fragment_user_delete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentUserDeleteBinding>inflateInternal(inflater, R.layout.fragment_user_delete, null, false, component);
  }

  public static FragmentUserDeleteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user_delete layout, because the cast relies on the
    // binding made for that layout id.
    return (FragmentUserDeleteBinding)bind(component, view, R.layout.fragment_user_delete);
  }
}
