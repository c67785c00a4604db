/*
 * Exposes the fourteen id'd views of the reservation detail screen as typed final fields and
 * provides static factories that inflate R.layout.fragment_reservation_detail or bind an existing
 * view of it. Each factory resolves a component and passes it to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The library then builds the concrete subclass, which casts each mapped
 * view and assigns it here through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentReservationDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final MaterialTextView mapLink;

  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final MaterialTextView noteLabel;

  /**
   * noteLayout and phoneLayout are LinearLayout containers, unlike the text fields around them.
   * Code that hides or shows a whole row works on these rather than on the text views inside.
   */
  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final MaterialTextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final MaterialTextView phoneLink;

  @NonNull
  public final MaterialTextView restaurantAddress;

  @NonNull
  public final MaterialTextView restaurantName;

  @NonNull
  public final MaterialTextView seats;

  @NonNull
  public final MaterialTextView status;

  /**
   * Typed as the androidx SwipeRefreshLayout, so that library must be present for this class to
   * load.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView time;

  /**
   * Takes the views in alphabetical field order: cancelBtn first and time last. The subclass must
   * pass its casts in exactly this order, or a view lands in the wrong field and the cast may
   * fail.
   */
  protected FragmentReservationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView cancelBtn, MaterialTextView mapLink,
      MaterialTextView note, MaterialTextView noteLabel, LinearLayout noteLayout,
      MaterialTextView phone, LinearLayout phoneLayout, MaterialTextView phoneLink,
      MaterialTextView restaurantAddress, MaterialTextView restaurantName, MaterialTextView seats,
      MaterialTextView status, SwipeRefreshLayout swipeRefresh, MaterialTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.mapLink = mapLink;
    this.note = note;
    this.noteLabel = noteLabel;
    this.noteLayout = noteLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.phoneLink = phoneLink;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.seats = seats;
    this.status = status;
    this.swipeRefresh = swipeRefresh;
    this.time = time;
  }

  /**
   * Fills in the default component, which stays null unless the app installed one, and forwards to
   * the four-argument overload.
   */
  @NonNull
  public static FragmentReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it passes the caller's component on, and with attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationDetailBinding>inflateInternal(inflater, R.layout.fragment_reservation_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and has
   * no container layout params.
   */
  @NonNull
  public static FragmentReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationDetailBinding>inflateInternal(inflater, R.layout.fragment_reservation_detail, null, false, component);
  }

  /**
   * Binds a hierarchy that was already inflated from this layout, without inflating again.
   */
  public static FragmentReservationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, which makes the cast match the subclass for this
    // layout.
    return (FragmentReservationDetailBinding)bind(component, view, R.layout.fragment_reservation_detail);
  }
}
