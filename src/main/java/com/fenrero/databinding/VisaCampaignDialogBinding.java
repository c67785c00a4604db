/*
 * Gives typed access to the views of the visa_campaign_dialog layout and provides static factories
 * that either inflate that layout or attach to a view that is already inflated. Each factory ends
 * in ViewDataBinding, which builds the concrete subclass and sets the final fields once through
 * the protected constructor. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class VisaCampaignDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView goBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * Only subclasses call this, with the views already resolved, so the arguments must follow this
   * parameter order. The fields are not reassigned afterwards.
   */
  protected VisaCampaignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView goBtn, ImageView image, LinearLayout root, MaterialTextView text,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBtn = goBtn;
    this.image = image;
    this.root = root;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static VisaCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisaCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params. When it is true,
    // the inflated view is also added to root before the binding is returned.
    return ViewDataBinding.<VisaCampaignDialogBinding>inflateInternal(inflater, R.layout.visa_campaign_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VisaCampaignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisaCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisaCampaignDialogBinding>inflateInternal(inflater, R.layout.visa_campaign_dialog, null, false, component);
  }

  public static VisaCampaignDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisaCampaignDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the top of an inflated visa_campaign_dialog layout.
    return (VisaCampaignDialogBinding)bind(component, view, R.layout.visa_campaign_dialog);
  }
}
