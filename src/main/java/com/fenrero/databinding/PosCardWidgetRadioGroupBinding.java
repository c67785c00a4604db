/*
 * Gives typed access to the views of the pos_card_widget_radio_group layout: a LinearLayout root
 * holding a label, a RadioGroup, and description and error texts. The inflate overloads inflate
 * the layout and create the binding in one step, and bind wraps a view already inflated from that
 * layout. Both go through the data binding library, which makes the concrete subclass and hands
 * the located views to the protected constructor to store once.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class PosCardWidgetRadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final MaterialTextView label;

  /**
   * Holds the group itself; any radio buttons inside it are reached through this view, since they
   * have no fields of their own.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout root;

  /**
   * Receives views already found by the library; the final fields keep these references for the
   * binding's lifetime.
   */
  protected PosCardWidgetRadioGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView description, MaterialTextView error,
      MaterialTextView label, RadioGroup radioGroup, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.error = error;
    this.label = label;
    this.radioGroup = radioGroup;
    this.root = root;
  }

  @NonNull
  public static PosCardWidgetRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root joins the given parent only when attachToRoot is true, and the default component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCardWidgetRadioGroupBinding>inflateInternal(inflater, R.layout.pos_card_widget_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardWidgetRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // LayoutParams.
    return ViewDataBinding.<PosCardWidgetRadioGroupBinding>inflateInternal(inflater, R.layout.pos_card_widget_radio_group, null, false, component);
  }

  public static PosCardWidgetRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardWidgetRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from pos_card_widget_radio_group.
    return (PosCardWidgetRadioGroupBinding)bind(component, view, R.layout.pos_card_widget_radio_group);
  }
}
