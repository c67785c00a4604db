/*
 * Gives typed access to the nine views of the benefit_plus_overlay layout. The root FrameLayout
 * contains a payment section, with a progress bar and its label, and a verification section with a
 * CodeView, a message, confirm and resend buttons. Inflate overloads create the tree from that
 * layout, and bind overloads wrap an existing one. Each overload without a component argument
 * delegates to its deprecated twin using DataBindingUtil's default component. All view fields are
 * final and are set once by the protected constructor.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.code.CodeView;

public abstract class BenefitPlusOverlayBinding extends ViewDataBinding {
  @NonNull
  public final CodeView code;

  @NonNull
  public final MaterialTextView codeMsg;

  @NonNull
  public final MaterialTextView confirmBtn;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView progressBarLabel;

  @NonNull
  public final MaterialTextView resendBtn;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout verifyLayout;

  /**
   * The nine views are expected in field-name order, code first and verifyLayout last; a subclass
   * passing them in another order would fill the wrong fields or fail its casts.
   */
  protected BenefitPlusOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeView code, MaterialTextView codeMsg, MaterialTextView confirmBtn,
      LinearLayout payLayout, ProgressBar progressBar, MaterialTextView progressBarLabel,
      MaterialTextView resendBtn, FrameLayout root, LinearLayout verifyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeMsg = codeMsg;
    this.confirmBtn = confirmBtn;
    this.payLayout = payLayout;
    this.progressBar = progressBar;
    this.progressBarLabel = progressBarLabel;
    this.resendBtn = resendBtn;
    this.root = root;
    this.verifyLayout = verifyLayout;
  }

  @NonNull
  public static BenefitPlusOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the default component is looked up in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitPlusOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overlay is inflated from its fixed layout id; with attachToRoot false, root only
    // provides layout params for the returned tree.
    return ViewDataBinding.<BenefitPlusOverlayBinding>inflateInternal(inflater, R.layout.benefit_plus_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitPlusOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitPlusOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the overlay root detached, and its layout_ attributes
    // unresolved until the caller adds it somewhere.
    return ViewDataBinding.<BenefitPlusOverlayBinding>inflateInternal(inflater, R.layout.benefit_plus_overlay, null, false, component);
  }

  public static BenefitPlusOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitPlusOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from benefit_plus_overlay, since the layout id decides which binding
    // class the base lookup creates.
    return (BenefitPlusOverlayBinding)bind(component, view, R.layout.benefit_plus_overlay);
  }
}
