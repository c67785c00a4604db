/*
 * Gives typed access to the views of the pos_card_widget_checkbox layout: a LinearLayout root that
 * holds a MaterialCheckBox and two MaterialTextViews named description and error. The inflate
 * overloads inflate the layout and build the binding together, while bind wraps a view already
 * inflated from that layout. Either way, the data binding library creates the concrete subclass
 * and hands the located views to the protected constructor, which stores them in final fields.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class PosCardWidgetCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final LinearLayout root;

  /**
   * Called by the library with views it has already found; the fields are not reassigned after
   * this.
   */
  protected PosCardWidgetCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, MaterialTextView description, MaterialTextView error,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.description = description;
    this.error = error;
    this.root = root;
  }

  @NonNull
  public static PosCardWidgetCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent, which receives the view only when attachToRoot is true, and
    // uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCardWidgetCheckboxBinding>inflateInternal(inflater, R.layout.pos_card_widget_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardWidgetCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached and without parent
    // LayoutParams.
    return ViewDataBinding.<PosCardWidgetCheckboxBinding>inflateInternal(inflater, R.layout.pos_card_widget_checkbox, null, false, component);
  }

  public static PosCardWidgetCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardWidgetCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the cast assumes that the view
    // came from pos_card_widget_checkbox.
    return (PosCardWidgetCheckboxBinding)bind(component, view, R.layout.pos_card_widget_checkbox);
  }
}
