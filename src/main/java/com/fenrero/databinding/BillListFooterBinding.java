/*
 * Binds the bill_list_footer layout and holds its included promo binding, hint text and contest
 * container as final fields, so callers reach them without looking views up. The static inflate
 * methods create the layout from its resource, and bind wraps a view that was already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class BillListFooterBinding extends ViewDataBinding {
  @NonNull
  public final BillEdenredPromoBinding edenredPromo;

  @NonNull
  public final MaterialTextView visaBillHint;

  @NonNull
  public final LinearLayout visaContest;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views arrive already
   * located, so this constructor only stores them.
   */
  protected BillListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillEdenredPromoBinding edenredPromo, MaterialTextView visaBillHint,
      LinearLayout visaContest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edenredPromo = edenredPromo;
    this.visaBillHint = visaBillHint;
    this.visaContest = visaContest;
  }

  @NonNull
  public static BillListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillListFooterBinding>inflateInternal(inflater, R.layout.bill_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static BillListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<BillListFooterBinding>inflateInternal(inflater, R.layout.bill_list_footer, null, false, component);
  }

  @NonNull
  public static BillListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillListFooterBinding)bind(component, view, R.layout.bill_list_footer);
  }
}
