/*
 * Declares the typed view holder for the reservation_item layout, exposing six views by id as
 * final fields, plus static factories that inflate that layout or attach to a view already
 * inflated from it. Each factory reaches ViewDataBinding, which supplies the concrete subclass and
 * calls the protected constructor; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class ReservationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  /**
   * This field holds the LinearLayout with the id root and is set independently of the _root
   * parameter handed to the base class.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Arguments arrive in alphabetical field order; a subclass must pass its found views in exactly
   * this order, or fields receive the wrong views.
   */
  protected ReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, LinearLayout root, MaterialTextView status, ImageView statusIcon,
      MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.root = root;
    this.status = status;
    this.statusIcon = statusIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.reservation_item and returns the binding built for it.
    return ViewDataBinding.<ReservationItemBinding>inflateInternal(inflater, R.layout.reservation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view stands alone until it is added
    // somewhere.
    return ViewDataBinding.<ReservationItemBinding>inflateInternal(inflater, R.layout.reservation_item, null, false, component);
  }

  @NonNull
  public static ReservationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from reservation_item; the cast is needed
    // because the base bind returns a general ViewDataBinding.
    return (ReservationItemBinding)bind(component, view, R.layout.reservation_item);
  }
}
