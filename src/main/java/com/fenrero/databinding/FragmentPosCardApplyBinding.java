/*
 * Typed handle to the views of the fragment_pos_card_apply layout: a scroll container, subtitle
 * text, a card form and a continue button. The static inflate and bind methods pass this layout id
 * to the data binding library, which creates the concrete subclass. That subclass fills these
 * final fields once through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.PosCardFormView;

public abstract class FragmentPosCardApplyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView continueBtn;

  @NonNull
  public final PosCardFormView form;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialTextView subtitle;

  /**
   * Argument order is fixed: FragmentPosCardApplyBindingImpl passes its mapped slots 3, 2, 0 and 1
   * in this order.
   */
  protected FragmentPosCardApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView continueBtn, PosCardFormView form, ScrollView scroll,
      MaterialTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.form = form;
    this.scroll = scroll;
    this.subtitle = subtitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPosCardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPosCardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPosCardApplyBinding>inflateInternal(inflater, R.layout.fragment_pos_card_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers that add the root view themselves.
   */
  @NonNull
  public static FragmentPosCardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPosCardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPosCardApplyBinding>inflateInternal(inflater, R.layout.fragment_pos_card_apply, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_pos_card_apply layout.
   */
  public static FragmentPosCardApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosCardApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentPosCardApplyBinding)bind(component, view, R.layout.fragment_pos_card_apply);
  }
}
