/*
 * Defines the typed view holder for fragment_offline, whose only exposed view is the retry button,
 * stored once in the protected constructor. Instances come from the inflate overloads, which
 * create the tree from the layout resource, or from the bind overloads, which wrap an existing
 * view. All of them reach ViewDataBinding with the fragment_offline layout id.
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

public abstract class FragmentOfflineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView retryBtn;

  /**
   * _localFieldCount is passed straight through to the base class, and this layout's
   * implementation sends 0.
   */
  protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView retryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryBtn = retryBtn;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters and is attached to only when attachToRoot is true.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached root view.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
  }

  public static FragmentOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_offline.
    return (FragmentOfflineBinding)bind(component, view, R.layout.fragment_offline);
  }
}
