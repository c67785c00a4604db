/*
 * Gives typed access to the five views of the fragment_reservation_success layout, namely two
 * action texts, an icon and two text blocks, and builds itself by inflating that layout or by
 * binding to an existing tree. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent() on, and the final overloads give ViewDataBinding the
 * layout id so it can create the concrete subclass. The fields are final and set once in the
 * protected constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentReservationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView finishBtn;

  @NonNull
  public final MaterialTextView gotoBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView text;

  /**
   * Four of the five parameters are MaterialTextView, so the argument order alone decides which
   * text view becomes finishBtn, gotoBtn, subtitle or text.
   */
  protected FragmentReservationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView finishBtn, MaterialTextView gotoBtn, ImageView icon,
      MaterialTextView subtitle, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishBtn = finishBtn;
    this.gotoBtn = gotoBtn;
    this.icon = icon;
    this.subtitle = subtitle;
    this.text = text;
  }

  /**
   * attachToRoot adds the inflated tree to root; a null root returns it detached and without
   * parent layout parameters.
   */
  @NonNull
  public static FragmentReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML and the concrete binding class, so it must name
    // fragment_reservation_success.
    return ViewDataBinding.<FragmentReservationSuccessBinding>inflateInternal(inflater, R.layout.fragment_reservation_success, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, because it ends in the overload that passes a null parent and false.
   */
  @NonNull
  public static FragmentReservationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationSuccessBinding>inflateInternal(inflater, R.layout.fragment_reservation_success, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from fragment_reservation_success without re-inflating
   * it.
   */
  @NonNull
  public static FragmentReservationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentReservationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReservationSuccessBinding)bind(component, view, R.layout.fragment_reservation_success);
  }
}
