/*
 * Gives typed access to the deal_claim_box layout. Its root LinearLayout holds a title, a message,
 * a second LinearLayout container and a next text view. Instances come only from the static
 * inflate and bind methods. ViewDataBinding resolves these by the layout id and builds the
 * concrete subclass, which passes the found views into the constructor here. Every field is final
 * and marked non-null, so callers can read them right after inflate or bind returns without
 * checking them.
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

public abstract class DealClaimBoxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView claimBoxNextBtn;

  @NonNull
  public final MaterialTextView dealClaimMessage;

  @NonNull
  public final LinearLayout dealClaimSlotsContainer;

  @NonNull
  public final MaterialTextView dealClaimTitle;

  @NonNull
  public final LinearLayout voucherConditionsBoxLayout;

  /**
   * The five views arrive already found. The superclass receives the count of observed fields,
   * which the concrete subclass sets to 0.
   */
  protected DealClaimBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView claimBoxNextBtn, MaterialTextView dealClaimMessage,
      LinearLayout dealClaimSlotsContainer, MaterialTextView dealClaimTitle,
      LinearLayout voucherConditionsBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimBoxNextBtn = claimBoxNextBtn;
    this.dealClaimMessage = dealClaimMessage;
    this.dealClaimSlotsContainer = dealClaimSlotsContainer;
    this.dealClaimTitle = dealClaimTitle;
    this.voucherConditionsBoxLayout = voucherConditionsBoxLayout;
  }

  /**
   * Uses the default component. Passing attachToRoot as true adds the inflated tree to root, while
   * false only borrows root's layout parameters.
   */
  @NonNull
  public static DealClaimBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed on unchanged. Callers without a custom component can use the
   * three-argument form, which fills in the default.
   */
  @Deprecated
  @NonNull
  public static DealClaimBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealClaimBoxBinding>inflateInternal(inflater, R.layout.deal_claim_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and must be added to a container by the
   * caller.
   */
  @NonNull
  public static DealClaimBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealClaimBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealClaimBoxBinding>inflateInternal(inflater, R.layout.deal_claim_box, null, false, component);
  }

  /**
   * Lets callers wrap a deal_claim_box view that already exists, using the default component,
   * without inflating again.
   */
  public static DealClaimBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealClaimBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the class by layout id, so this cast only holds for views built from
    // deal_claim_box.
    return (DealClaimBoxBinding)bind(component, view, R.layout.deal_claim_box);
  }
}
