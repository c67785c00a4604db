/*
 * Declares a snack bar binding type that exposes one content LinearLayout from its layout
 * resource. Two inflate overloads take a parent and an attach flag, two inflate detached, and two
 * bind to an existing view. The forms without a component argument pass DataBindingUtil's default
 * component on to the deprecated forms. The only state is the final content field, set once in the
 * constructor.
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

import com.fenrero.R;

public abstract class SnackBarVisaContestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  protected SnackBarVisaContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static SnackBarVisaContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarVisaContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the generic argument
    // given here.
    return ViewDataBinding.<SnackBarVisaContestBinding>inflateInternal(inflater, R.layout.snack_bar_visa_contest, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarVisaContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarVisaContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackBarVisaContestBinding>inflateInternal(inflater, R.layout.snack_bar_visa_contest, null, false, component);
  }

  public static SnackBarVisaContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackBarVisaContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets DataBindingUtil build the binding class for that layout before
    // the cast narrows it.
    return (SnackBarVisaContestBinding)bind(component, view, R.layout.snack_bar_visa_contest);
  }
}
