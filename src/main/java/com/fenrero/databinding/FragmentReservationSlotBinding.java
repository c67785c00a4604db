/*
 * Gives typed access to every view in the fragment_reservation_slot layout and builds itself
 * either by inflating that layout or by attaching to a view tree that already exists. Each inflate
 * or bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its sibling overload. That overload hands the layout id to ViewDataBinding, which creates the
 * concrete subclass and returns it as this abstract type. The constructor is protected, so callers
 * get instances only through these factories, and every view field is final and set exactly once
 * there.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.stories.StoryBadgeView;

public abstract class FragmentReservationSlotBinding extends ViewDataBinding {
  @NonNull
  public final StoryBadgeView badge;

  @NonNull
  public final MaterialTextView continueBtn;

  @NonNull
  public final View dateBtn;

  @NonNull
  public final FrameLayout dateBtnLayout;

  @NonNull
  public final TextInputEditText dateEdit;

  @NonNull
  public final TextInputLayout dateEditLayout;

  @NonNull
  public final ScrollView form;

  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final AutoCompleteTextView personCountEdit;

  @NonNull
  public final TextInputLayout personCountEditLayout;

  @NonNull
  public final MaterialTextView restaurantAddress;

  @NonNull
  public final MaterialTextView restaurantName;

  @NonNull
  public final View slotBtn;

  @NonNull
  public final FrameLayout slotBtnLayout;

  @NonNull
  public final TextInputEditText slotEdit;

  @NonNull
  public final TextInputLayout slotEditLayout;

  @NonNull
  public final MaterialTextView slotsEmpty;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view
   * that the subclass found in the inflated tree. Five parameters are MaterialTextView and two are
   * TextInputEditText, so arguments passed in the wrong order still compile but wire the wrong
   * view to a field.
   */
  protected FragmentReservationSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoryBadgeView badge, MaterialTextView continueBtn, View dateBtn, FrameLayout dateBtnLayout,
      TextInputEditText dateEdit, TextInputLayout dateEditLayout, ScrollView form,
      MaterialTextView note, AutoCompleteTextView personCountEdit,
      TextInputLayout personCountEditLayout, MaterialTextView restaurantAddress,
      MaterialTextView restaurantName, View slotBtn, FrameLayout slotBtnLayout,
      TextInputEditText slotEdit, TextInputLayout slotEditLayout, MaterialTextView slotsEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.continueBtn = continueBtn;
    this.dateBtn = dateBtn;
    this.dateBtnLayout = dateBtnLayout;
    this.dateEdit = dateEdit;
    this.dateEditLayout = dateEditLayout;
    this.form = form;
    this.note = note;
    this.personCountEdit = personCountEdit;
    this.personCountEditLayout = personCountEditLayout;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.slotBtn = slotBtn;
    this.slotBtnLayout = slotBtnLayout;
    this.slotEdit = slotEdit;
    this.slotEditLayout = slotEditLayout;
    this.slotsEmpty = slotsEmpty;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When root is null, the tree is
   * returned detached and no parent layout parameters apply to its top element.
   */
  @NonNull
  public static FragmentReservationSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentReservationSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects which XML is inflated and tells ViewDataBinding which concrete
    // binding to build, so it must stay fragment_reservation_slot.
    return ViewDataBinding.<FragmentReservationSlotBinding>inflateInternal(inflater, R.layout.fragment_reservation_slot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it ends in the overload that passes null and false: the tree is
    // never attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentReservationSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationSlotBinding>inflateInternal(inflater, R.layout.fragment_reservation_slot, null, false, component);
  }

  @NonNull
  public static FragmentReservationSlotBinding bind(@NonNull View view) {
    // Use this when the view was inflated without data binding, for example by a fragment's own
    // inflater, and the typed fields are still needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentReservationSlotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id: the base bind builds the binding registered for
    // fragment_reservation_slot, which this class's subclass supplies.
    return (FragmentReservationSlotBinding)bind(component, view, R.layout.fragment_reservation_slot);
  }
}
