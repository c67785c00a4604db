/*
 * Exposes the views of the payment happy layout as final fields: a GifImageView, a FrameLayout
 * fullscreenGifContainer and a plain View fullscreenGifCurtain. Instances come from the inflate
 * overloads, which inflate R.layout.fragment_payment_happy through ViewDataBinding, or from bind
 * on a view already inflated from it. The concrete subclass then passes the resolved views to the
 * protected constructor, which stores them.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentPaymentHappyBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView fullscreenGif;

  @NonNull
  public final FrameLayout fullscreenGifContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fullscreenGifCurtain;

  /**
   * The subclass decides _localFieldCount; ViewDataBinding uses it to size its table of observed
   * fields.
   */
  protected FragmentPaymentHappyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView fullscreenGif, FrameLayout fullscreenGifContainer, View fullscreenGifCurtain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenGif = fullscreenGif;
    this.fullscreenGifContainer = fullscreenGifContainer;
    this.fullscreenGifCurtain = fullscreenGifCurtain;
  }

  @NonNull
  public static FragmentPaymentHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates; when attachToRoot is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_happy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentHappyBinding>inflateInternal(inflater, R.layout.fragment_payment_happy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentHappyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment_happy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentHappyBinding>inflateInternal(inflater, R.layout.fragment_payment_happy, null, false, component);
  }

  public static FragmentPaymentHappyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPaymentHappyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class ViewDataBinding creates for the view; the result is
    // then cast to this type.
    return (FragmentPaymentHappyBinding)bind(component, view, R.layout.fragment_payment_happy);
  }
}
