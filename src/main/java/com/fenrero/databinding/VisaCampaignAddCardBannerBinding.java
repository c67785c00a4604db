/*
 * Exposes two LinearLayouts of layout visa_campaign_add_card_banner: content, and root, which is
 * the layout's top view itself. Static factories inflate that layout or bind to a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default one, and all
 * factories end in a ViewDataBinding helper keyed by R.layout.visa_campaign_add_card_banner.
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

public abstract class VisaCampaignAddCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout root;

  /**
   * The field root is the layout's top LinearLayout. It is the same object as the View passed as
   * _root, typed more narrowly.
   */
  protected VisaCampaignAddCardBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.root = root;
  }

  @NonNull
  public static VisaCampaignAddCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisaCampaignAddCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the banner is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<VisaCampaignAddCardBannerBinding>inflateInternal(inflater, R.layout.visa_campaign_add_card_banner, root, attachToRoot, component);
  }

  @NonNull
  public static VisaCampaignAddCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisaCampaignAddCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the banner detached and without parent layout
    // params.
    return ViewDataBinding.<VisaCampaignAddCardBannerBinding>inflateInternal(inflater, R.layout.visa_campaign_add_card_banner, null, false, component);
  }

  public static VisaCampaignAddCardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisaCampaignAddCardBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated visa_campaign_add_card_banner layout.
    return (VisaCampaignAddCardBannerBinding)bind(component, view, R.layout.visa_campaign_add_card_banner);
  }
}
