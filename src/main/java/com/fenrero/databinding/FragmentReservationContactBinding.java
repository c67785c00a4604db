/*
 * Exposes the views of the reservation contact form layout as typed final fields and offers static
 * factories that either inflate that layout or bind an already inflated view. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_reservation_contact, and the library then builds the concrete subclass, which
 * fills these fields through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.RegisterTextInputLayout;

/**
 * Abstract, so callers hold this type while the layout id picks the concrete subclass; it cannot
 * be constructed directly.
 */
public abstract class FragmentReservationContactBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView continueBtn;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final RegisterTextInputLayout emailEditLayout;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final RegisterTextInputLayout nameEditLayout;

  @NonNull
  public final TextInputEditText noteEdit;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final RegisterTextInputLayout phoneEditLayout;

  /**
   * Receives each view already cast by the subclass. Arguments must arrive in this parameter
   * order, which is alphabetical by field name rather than by position in the layout.
   */
  protected FragmentReservationContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView continueBtn, TextInputEditText emailEdit,
      RegisterTextInputLayout emailEditLayout, TextInputEditText nameEdit,
      RegisterTextInputLayout nameEditLayout, TextInputEditText noteEdit,
      TextInputEditText phoneEdit, RegisterTextInputLayout phoneEditLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.emailEdit = emailEdit;
    this.emailEditLayout = emailEditLayout;
    this.nameEdit = nameEdit;
    this.nameEditLayout = nameEditLayout;
    this.noteEdit = noteEdit;
    this.phoneEdit = phoneEdit;
    this.phoneEditLayout = phoneEditLayout;
  }

  /**
   * Resolves the default component from DataBindingUtil, which is null unless one was installed,
   * and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentReservationContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight through; when attachToRoot is true the inflated view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationContactBinding>inflateInternal(inflater, R.layout.fragment_reservation_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout params from a
   * container and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentReservationContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationContactBinding>inflateInternal(inflater, R.layout.fragment_reservation_contact, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReservationContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id, so the cast yields the subclass
    // belonging to this layout.
    return (FragmentReservationContactBinding)bind(component, view, R.layout.fragment_reservation_contact);
  }
}
