/*
 * Exposes the views of a screen with one lnurl text input, its TextInputLayout wrapper, an OK
 * button view and the ScrollView that holds them. The inflate overloads create the tree from
 * R.layout.fragment_btc_add, and bind wraps an existing view. All of these go through
 * ViewDataBinding with the default or a given component. The constructor only stores what the
 * subclass passes in.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentBtcAddBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText lnurlEdit;

  /**
   * The Material wrapper around lnurlEdit; hint and error text go on this layout, while the typed
   * text is read from lnurlEdit.
   */
  @NonNull
  public final TextInputLayout lnurlEditLayout;

  @NonNull
  public final MaterialTextView okBtn;

  @NonNull
  public final ScrollView scroll;

  /**
   * Fields are assigned in parameter order; the subclass passes slot 2 as lnurlEdit, slot 1 as
   * lnurlEditLayout, slot 3 as okBtn and slot 0 as scroll.
   */
  protected FragmentBtcAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText lnurlEdit, TextInputLayout lnurlEditLayout, MaterialTextView okBtn,
      ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnurlEdit = lnurlEdit;
    this.lnurlEditLayout = lnurlEditLayout;
    this.okBtn = okBtn;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentBtcAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the version with an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtcAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBtcAddBinding>inflateInternal(inflater, R.layout.fragment_btc_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBtcAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtcAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBtcAddBinding>inflateInternal(inflater, R.layout.fragment_btc_add, null, false, component);
  }

  public static FragmentBtcAddBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_btc_add tree, or the cast in the overload below
    // does not apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBtcAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBtcAddBinding)bind(component, view, R.layout.fragment_btc_add);
  }
}
