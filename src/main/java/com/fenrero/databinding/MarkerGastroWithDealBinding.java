/*
 * Gives typed access to the root LinearLayout and the title text view of the gastro-with-deal
 * marker layout, and builds bindings for it through static helpers. Overloads without a component
 * fetch DataBindingUtil's default and forward to the deprecated overloads. Those pass the
 * marker_gastro_with_deal layout id to inflateInternal or to the base bind. Views reach the fields
 * only through the protected constructor.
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

public abstract class MarkerGastroWithDealBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * Root comes before title in the argument list; both are stored as given.
   */
  protected MarkerGastroWithDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static MarkerGastroWithDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerGastroWithDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerGastroWithDealBinding>inflateInternal(inflater, R.layout.marker_gastro_with_deal, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerGastroWithDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, forwarding null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerGastroWithDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerGastroWithDealBinding>inflateInternal(inflater, R.layout.marker_gastro_with_deal, null, false, component);
  }

  public static MarkerGastroWithDealBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; it takes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerGastroWithDealBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarkerGastroWithDealBinding)bind(component, view, R.layout.marker_gastro_with_deal);
  }
}
