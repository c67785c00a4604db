/*
 * Exposes the seven views of the visa_contest_dialog layout (three action texts, an image, a
 * message, a title and the containing LinearLayout) as final fields. It also provides static
 * inflate and bind factories that all route into ViewDataBinding. ViewDataBinding creates the
 * concrete subclass, and that subclass passes the resolved views through the protected
 * constructor. The overloads without a component supply DataBindingUtil's default component.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class VisaContestDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView enterGameBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView infoBtn;

  @NonNull
  public final MaterialTextView leaveGameBtn;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView title;

  /**
   * Stores each view exactly as passed. The caller has to match this order, which is alphabetical
   * by field name rather than by position in the layout.
   */
  protected VisaContestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView enterGameBtn, ImageView image, MaterialTextView infoBtn,
      MaterialTextView leaveGameBtn, MaterialTextView message, LinearLayout root,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterGameBtn = enterGameBtn;
    this.image = image;
    this.infoBtn = infoBtn;
    this.leaveGameBtn = leaveGameBtn;
    this.message = message;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static VisaContestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that ordinary callers never have to deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisaContestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params. With attachToRoot true,
    // the new view is also added to root.
    return ViewDataBinding.<VisaContestDialogBinding>inflateInternal(inflater, R.layout.visa_contest_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VisaContestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisaContestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<VisaContestDialogBinding>inflateInternal(inflater, R.layout.visa_contest_dialog, null, false, component);
  }

  public static VisaContestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisaContestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of a visa_contest_dialog inflation.
    return (VisaContestDialogBinding)bind(component, view, R.layout.visa_contest_dialog);
  }
}
