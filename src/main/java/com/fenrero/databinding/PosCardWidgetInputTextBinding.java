/*
 * Gives typed access to the views of the pos_card_widget_input_text layout: a LinearLayout root, a
 * description text, and a TextInputEditText inside a RegisterTextInputLayout. Instances come
 * either from the inflate overloads, which inflate and bind in one step, or from bind, which wraps
 * a view already inflated from that layout. Both routes go through the data binding library, which
 * supplies the concrete subclass and passes the located views to the protected constructor, where
 * they are stored once.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.general.RegisterTextInputLayout;

public abstract class PosCardWidgetInputTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final TextInputEditText edit;

  /**
   * Typed as the app's own RegisterTextInputLayout, so the library's cast succeeds only if the
   * layout declares that class for this view.
   */
  @NonNull
  public final RegisterTextInputLayout editLayout;

  @NonNull
  public final LinearLayout root;

  /**
   * The library supplies these views after locating them; the fields are final and keep these
   * references for the binding's lifetime.
   */
  protected PosCardWidgetInputTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView description, TextInputEditText edit,
      RegisterTextInputLayout editLayout, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.edit = edit;
    this.editLayout = editLayout;
    this.root = root;
  }

  @NonNull
  public static PosCardWidgetInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosCardWidgetInputTextBinding>inflateInternal(inflater, R.layout.pos_card_widget_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static PosCardWidgetInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosCardWidgetInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and its layout_ attributes get no parent
    // LayoutParams.
    return ViewDataBinding.<PosCardWidgetInputTextBinding>inflateInternal(inflater, R.layout.pos_card_widget_input_text, null, false, component);
  }

  public static PosCardWidgetInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosCardWidgetInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from pos_card_widget_input_text.
    return (PosCardWidgetInputTextBinding)bind(component, view, R.layout.pos_card_widget_input_text);
  }
}
