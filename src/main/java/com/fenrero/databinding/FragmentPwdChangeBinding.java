/*
 * Typed handle to the views of the fragment_pwd_change layout: three TextInputEditText fields
 * (oldPwdEdit, newPwdEdit1, newPwdEdit2), each with a TextInputLayout of matching name, a change
 * button, and a LinearLayout and a ScrollView. The static factories pass this layout id to the
 * data binding library, which constructs the concrete subclass. That subclass assigns these final
 * fields once through the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentPwdChangeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView changeBtn;

  @NonNull
  public final TextInputEditText newPwdEdit1;

  @NonNull
  public final TextInputEditText newPwdEdit2;

  /**
   * In Material components, hints and error messages are set on a TextInputLayout, while the
   * TextInputEditText fields hold the typed text.
   */
  @NonNull
  public final TextInputLayout newPwdEditLayout1;

  @NonNull
  public final TextInputLayout newPwdEditLayout2;

  @NonNull
  public final TextInputEditText oldPwdEdit;

  @NonNull
  public final TextInputLayout oldPwdEditLayout;

  /**
   * This LinearLayout field is separate from the root ViewGroup parameter of inflate.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scroll;

  /**
   * All nine views arrive in parameter order and are stored once; since the fields are final, a
   * binding never switches to a different view.
   */
  protected FragmentPwdChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView changeBtn, TextInputEditText newPwdEdit1, TextInputEditText newPwdEdit2,
      TextInputLayout newPwdEditLayout1, TextInputLayout newPwdEditLayout2,
      TextInputEditText oldPwdEdit, TextInputLayout oldPwdEditLayout, LinearLayout root,
      ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.newPwdEdit1 = newPwdEdit1;
    this.newPwdEdit2 = newPwdEdit2;
    this.newPwdEditLayout1 = newPwdEditLayout1;
    this.newPwdEditLayout2 = newPwdEditLayout2;
    this.oldPwdEdit = oldPwdEdit;
    this.oldPwdEditLayout = oldPwdEditLayout;
    this.root = root;
    this.scroll = scroll;
  }

  /**
   * Passing a parent with attachToRoot false applies that parent's layout parameters without
   * adding the view to it.
   */
  @NonNull
  public static FragmentPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdChangeBinding>inflateInternal(inflater, R.layout.fragment_pwd_change, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static FragmentPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdChangeBinding>inflateInternal(inflater, R.layout.fragment_pwd_change, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_pwd_change layout.
   */
  public static FragmentPwdChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPwdChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentPwdChangeBinding)bind(component, view, R.layout.fragment_pwd_change);
  }
}
