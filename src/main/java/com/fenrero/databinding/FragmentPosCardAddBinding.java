/*
 * Typed handle to the views of the fragment_pos_card_add layout: a scroll view holding a form, a
 * continue button and an included card-item header. The static inflate and bind methods pass this
 * layout id to the data binding library, which builds the concrete subclass. That subclass fills
 * these final fields through the protected constructor, so callers get a fully populated object.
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

public abstract class FragmentPosCardAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView continueBtn;

  @NonNull
  public final PosCardFormView form;

  /**
   * header is the binding object of the included item layout, not a View; reach its views through
   * that binding's own fields.
   */
  @NonNull
  public final PosCardItemBinding header;

  @NonNull
  public final ScrollView scroll;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * FragmentPosCardAddBindingImpl passes 1, for the header binding.
   */
  protected FragmentPosCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView continueBtn, PosCardFormView form, PosCardItemBinding header,
      ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.form = form;
    this.header = header;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentPosCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPosCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPosCardAddBinding>inflateInternal(inflater, R.layout.fragment_pos_card_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
   * resolved against any parent; the caller attaches the view itself.
   */
  @NonNull
  public static FragmentPosCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPosCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPosCardAddBinding>inflateInternal(inflater, R.layout.fragment_pos_card_add, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_pos_card_add layout.
   */
  public static FragmentPosCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentPosCardAddBinding)bind(component, view, R.layout.fragment_pos_card_add);
  }
}
