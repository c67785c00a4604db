/*
 * Binds the fragment_mallpay_add layout to a typed object that exposes three MaterialTextViews:
 * termsLink, gdprLink and okBtn. Instances come from the inflate overloads, which create the views
 * from R.layout.fragment_mallpay_add, or from bind, which wraps an inflated root. The overloads
 * without a component forward with DataBindingUtil.getDefaultComponent(). A subclass passes the
 * located views to the protected constructor, and the final fields hold them from then on.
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

public abstract class FragmentMallpayAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView gdprLink;

  @NonNull
  public final MaterialTextView okBtn;

  @NonNull
  public final MaterialTextView termsLink;

  /**
   * All three parameters are MaterialTextView, so the order (gdprLink, okBtn, termsLink) can only
   * be checked by the subclass that supplies them.
   */
  protected FragmentMallpayAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView gdprLink, MaterialTextView okBtn, MaterialTextView termsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdprLink = gdprLink;
    this.okBtn = okBtn;
    this.termsLink = termsLink;
  }

  @NonNull
  public static FragmentMallpayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallpayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallpayAddBinding>inflateInternal(inflater, R.layout.fragment_mallpay_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallpayAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallpayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout parameters are not applied and the view stays unattached.
    return ViewDataBinding.<FragmentMallpayAddBinding>inflateInternal(inflater, R.layout.fragment_mallpay_add, null, false, component);
  }

  public static FragmentMallpayAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallpayAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mallpay_add layout; the result is cast to
    // this type.
    return (FragmentMallpayAddBinding)bind(component, view, R.layout.fragment_mallpay_add);
  }
}
