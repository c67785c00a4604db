/*
 * Gives typed access to the deal_claim_box_item layout: four text views, one of them a claim
 * button and the others day, time and quantity labels. The root view is not exposed as a field.
 * Instances come from the static inflate and bind methods, which go through ViewDataBinding with
 * the layout id and then fill the fields through the concrete subclass's constructor. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class DealClaimBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView claimBtn;

  @NonNull
  public final MaterialTextView dayLabel;

  @NonNull
  public final MaterialTextView quantityLabel;

  @NonNull
  public final MaterialTextView timeLabel;

  /**
   * Receives the four text views already found. Only these four are kept as fields here, and the
   * root stays with the subclass.
   */
  protected DealClaimBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView claimBtn, MaterialTextView dayLabel, MaterialTextView quantityLabel,
      MaterialTextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimBtn = claimBtn;
    this.dayLabel = dayLabel;
    this.quantityLabel = quantityLabel;
    this.timeLabel = timeLabel;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root provides layout
   * parameters but does not receive the new view.
   */
  @NonNull
  public static DealClaimBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component goes straight to ViewDataBinding. The non-deprecated overload above
   * supplies the default instead.
   */
  @Deprecated
  @NonNull
  public static DealClaimBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealClaimBoxItemBinding>inflateInternal(inflater, R.layout.deal_claim_box_item, root, attachToRoot, component);
  }

  /**
   * Leaves the inflated item unattached, with no parent to resolve its root layout_ attributes
   * against, so the caller must add it to a container.
   */
  @NonNull
  public static DealClaimBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealClaimBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealClaimBoxItemBinding>inflateInternal(inflater, R.layout.deal_claim_box_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component, without inflating anything.
   */
  public static DealClaimBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on view having been inflated from deal_claim_box_item, since ViewDataBinding
   * selects the class by that layout id.
   */
  @Deprecated
  public static DealClaimBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DealClaimBoxItemBinding)bind(component, view, R.layout.deal_claim_box_item);
  }
}
