/*
 * Abstract holder for the payment_detail_image_box layout. It exposes the layout's single image
 * view and offers static factories to inflate the layout or bind an existing view. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.payment_detail_image_box to ViewDataBinding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrero.R;

public abstract class PaymentDetailImageBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBoxImage;

  /**
   * The subclass passes the image view it found; _localFieldCount is the number of observed fields
   * it tracks.
   */
  protected PaymentDetailImageBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBoxImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBoxImage = imageBoxImage;
  }

  @NonNull
  public static PaymentDetailImageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view joins root, or whether root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailImageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource picks which concrete binding class is built for the inflated views.
    return ViewDataBinding.<PaymentDetailImageBoxBinding>inflateInternal(inflater, R.layout.payment_detail_image_box, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailImageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attachment, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailImageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentDetailImageBoxBinding>inflateInternal(inflater, R.layout.payment_detail_image_box, null, false, component);
  }

  public static PaymentDetailImageBoxBinding bind(@NonNull View view) {
    // Binds a hierarchy that is already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailImageBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's concrete subclass.
    return (PaymentDetailImageBoxBinding)bind(component, view, R.layout.payment_detail_image_box);
  }
}
