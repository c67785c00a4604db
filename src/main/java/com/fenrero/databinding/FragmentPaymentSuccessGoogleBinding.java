package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public abstract class FragmentPaymentSuccessGoogleBinding extends ViewDataBinding {
  protected FragmentPaymentSuccessGoogleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPaymentSuccessGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSuccessGoogleBinding>inflateInternal(inflater, R.layout.fragment_payment_success_google, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSuccessGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSuccessGoogleBinding>inflateInternal(inflater, R.layout.fragment_payment_success_google, null, false, component);
  }

  public static FragmentPaymentSuccessGoogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSuccessGoogleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentSuccessGoogleBinding)bind(component, view, R.layout.fragment_payment_success_google);
  }
}
