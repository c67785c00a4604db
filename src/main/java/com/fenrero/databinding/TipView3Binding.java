/*
 * Exposes the five named views of the tip_view_3 layout as final fields: title and value texts, a
 * horizontal scroll, a button row and an error text. It also offers static entry points that
 * inflate or bind that layout. Each short overload fills in DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload hands R.layout.tip_view_3 to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class TipView3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView value;

  /**
   * Views arrive in field-name order, already looked up by the concrete subclass, and stay fixed
   * for the binding's lifetime.
   */
  protected TipView3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btns, MaterialTextView error, HorizontalScrollView horizontalScroll,
      MaterialTextView title, MaterialTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btns = btns;
    this.error = error;
    this.horizontalScroll = horizontalScroll;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static TipView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<TipView3Binding>inflateInternal(inflater, R.layout.tip_view_3, root, attachToRoot, component);
  }

  @NonNull
  public static TipView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<TipView3Binding>inflateInternal(inflater, R.layout.tip_view_3, null, false, component);
  }

  public static TipView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipView3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the layout id selects which binding is built
    // for it.
    return (TipView3Binding)bind(component, view, R.layout.tip_view_3);
  }
}
