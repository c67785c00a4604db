/*
 * Abstract data-binding base for the vouchers view layout, which exposes a horizontal scroll area,
 * a title row with a title and an "all" text button, and a LinearLayout of vouchers. Its inflate
 * overloads and bind overloads all end in ViewDataBinding calls that use the vouchers_view layout
 * id. The overloads without a component pass DataBindingUtil's default component. A subclass
 * supplies the views through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class VouchersViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView allBtn;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Container for voucher entries; it is a LinearLayout rather than a recycler, so entries are
   * added to it as child views.
   */
  @NonNull
  public final LinearLayout vouchers;

  protected VouchersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView allBtn, HorizontalScrollView scroll, MaterialTextView title,
      LinearLayout titleLayout, LinearLayout vouchers) {
    // The superclass keeps the component, the root and the local field count, and the subclass
    // fills each public view reference once.
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.scroll = scroll;
    this.title = title;
    this.titleLayout = titleLayout;
    this.vouchers = vouchers;
  }

  @NonNull
  public static VouchersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload that takes one, so both inflate with the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VouchersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go through unchanged; when attachToRoot is true the inflated
    // root joins the given parent.
    return ViewDataBinding.<VouchersViewBinding>inflateInternal(inflater, R.layout.vouchers_view, root, attachToRoot, component);
  }

  @NonNull
  public static VouchersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VouchersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the result is a detached root that the caller
    // must add to a hierarchy.
    return ViewDataBinding.<VouchersViewBinding>inflateInternal(inflater, R.layout.vouchers_view, null, false, component);
  }

  public static VouchersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VouchersViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from the vouchers_view
    // layout.
    return (VouchersViewBinding)bind(component, view, R.layout.vouchers_view);
  }
}
