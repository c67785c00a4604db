/*
 * Declares the slot selection layout's binding type, with public fields for its cancel button and
 * item list and static factories that create it. The inflate overloads inflate the slot_select
 * layout, either under a given parent or with no parent and no attaching. The bind overloads wrap
 * a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class SlotSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * Subclasses hand in the views they found and the constructor only stores them, so whether the
   * fields are non-null depends on what the subclass passes.
   */
  protected SlotSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cancelBtn, RecyclerView itemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  @NonNull
  public static SlotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlotSelectBinding>inflateInternal(inflater, R.layout.slot_select, root, attachToRoot, component);
  }

  @NonNull
  public static SlotSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not yet in any hierarchy, so
    // the caller must add it.
    return ViewDataBinding.<SlotSelectBinding>inflateInternal(inflater, R.layout.slot_select, null, false, component);
  }

  public static SlotSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlotSelectBinding)bind(component, view, R.layout.slot_select);
  }
}
