/*
 * Declares the binding type for a single slot_select_item row, exposing its note and time text
 * views and its root LinearLayout as public fields. Static inflate overloads build the row from
 * that layout, under a given parent or detached, and bind overloads wrap an existing view of it.
 * The forms without a component pass DataBindingUtil's default component on to the deprecated
 * forms.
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

public abstract class SlotSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView time;

  protected SlotSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView note, LinearLayout root, MaterialTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.root = root;
    this.time = time;
  }

  @NonNull
  public static SlotSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the parent is a RecyclerView, attachToRoot must be false, because the list attaches its
    // rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlotSelectItemBinding>inflateInternal(inflater, R.layout.slot_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static SlotSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlotSelectItemBinding>inflateInternal(inflater, R.layout.slot_select_item, null, false, component);
  }

  public static SlotSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view, and the cast
    // then narrows the result to this type.
    return (SlotSelectItemBinding)bind(component, view, R.layout.slot_select_item);
  }
}
