/*
 * Exposes the views of the profile_group layout, a title over an items container, as public final
 * fields. Static inflate overloads forward to inflateInternal with this layout id and static bind
 * overloads to the ViewDataBinding bind; those without a component argument use DataBindingUtil's
 * default component. The subclass constructor sets the three fields once.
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

public abstract class ProfileGroupBinding extends ViewDataBinding {
  /**
   * A LinearLayout container; this class adds nothing to it, so any item views are added by
   * callers.
   */
  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * Receives itemsLayout, root and title in that order and stores each once.
   */
  protected ProfileGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemsLayout, LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsLayout = itemsLayout;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ProfileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileGroupBinding>inflateInternal(inflater, R.layout.profile_group, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<ProfileGroupBinding>inflateInternal(inflater, R.layout.profile_group, null, false, component);
  }

  public static ProfileGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a profile_group layout.
    return (ProfileGroupBinding)bind(component, view, R.layout.profile_group);
  }
}
