/*
 * Gives typed access to the views of the deal_cancel_box layout: a LinearLayout holding a title, a
 * message and a cancel text view. Callers get an instance only through the static inflate or bind
 * methods. Both hand off to ViewDataBinding, which either inflates the layout or reuses an
 * existing view, then builds the concrete subclass that fills these final fields. The overloads
 * without a component pass DataBindingUtil's default component, so both kinds of call give the
 * same result unless a component is passed in.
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

public abstract class DealCancelBoxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final LinearLayout dealValidityBoxLayout;

  @NonNull
  public final MaterialTextView dealValidityMessage;

  @NonNull
  public final MaterialTextView dealValidityTitle;

  /**
   * Subclasses pass views they have already found. Because the fields are final, a binding is tied
   * to one view tree for its whole life.
   */
  protected DealCancelBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cancelBtn, LinearLayout dealValidityBoxLayout,
      MaterialTextView dealValidityMessage, MaterialTextView dealValidityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.dealValidityBoxLayout = dealValidityBoxLayout;
    this.dealValidityMessage = dealValidityMessage;
    this.dealValidityTitle = dealValidityTitle;
  }

  /**
   * Inflates using the default component. When attachToRoot is false, root still provides layout
   * parameters, but the new view is not added to it.
   */
  @NonNull
  public static DealCancelBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealCancelBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealCancelBoxBinding>inflateInternal(inflater, R.layout.deal_cancel_box, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root is inflated unattached, so its layout_ attributes have no
   * parent to resolve against until the caller adds it somewhere.
   */
  @NonNull
  public static DealCancelBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealCancelBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealCancelBoxBinding>inflateInternal(inflater, R.layout.deal_cancel_box, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static DealCancelBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds when view was inflated from deal_cancel_box, because ViewDataBinding picks
   * the concrete class by layout id.
   */
  @Deprecated
  public static DealCancelBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DealCancelBoxBinding)bind(component, view, R.layout.deal_cancel_box);
  }
}
