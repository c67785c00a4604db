/*
 * Exposes the three views of the voucher_view_progress_overflow layout: an outer FrameLayout, an
 * inner LinearLayout and a text view. It also provides the usual inflate and bind entry points.
 * Calls that omit the component read DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking overloads. Those overloads hand the layout id to ViewDataBinding, which builds
 * the concrete subclass, and that subclass populates these fields in its constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class VoucherViewProgressOverflowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout progressOverflowInnerLayout;

  /**
   * Outer container of the layout; the concrete binding takes it from the root slot, so it is the
   * view that inflate returns as the binding's root.
   */
  @NonNull
  public final FrameLayout progressOverflowLayout;

  @NonNull
  public final MaterialTextView progressOverflowText;

  /**
   * Parameter order is fixed by this signature, not by view nesting; the concrete binding must
   * pass its looked-up views in exactly this order.
   */
  protected VoucherViewProgressOverflowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout progressOverflowInnerLayout,
      FrameLayout progressOverflowLayout, MaterialTextView progressOverflowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverflowInnerLayout = progressOverflowInnerLayout;
    this.progressOverflowLayout = progressOverflowLayout;
    this.progressOverflowText = progressOverflowText;
  }

  @NonNull
  public static VoucherViewProgressOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewProgressOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root during inflation; with false, root only
    // supplies layout parameters for the inflated outer FrameLayout.
    return ViewDataBinding.<VoucherViewProgressOverflowBinding>inflateInternal(inflater, R.layout.voucher_view_progress_overflow, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherViewProgressOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewProgressOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container later for
    // it to appear.
    return ViewDataBinding.<VoucherViewProgressOverflowBinding>inflateInternal(inflater, R.layout.voucher_view_progress_overflow, null, false, component);
  }

  @NonNull
  public static VoucherViewProgressOverflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherViewProgressOverflowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated overflow view; the view must come from
    // voucher_view_progress_overflow for the id-based lookup and cast to match.
    return (VoucherViewProgressOverflowBinding)bind(component, view, R.layout.voucher_view_progress_overflow);
  }
}
