/*
 * Declares a typed handle to every view and included sub-binding of the payment method edit
 * layout, so fragment code reaches them as final fields instead of looking up ids. The protected
 * constructor only stores what a concrete subclass passes in after mapping the inflated tree, and
 * the static inflate and bind overloads are how callers get instances. The single-argument
 * inflate, the three-argument inflate and the single-argument bind route to their deprecated
 * counterparts with DataBindingUtil's default component. Those counterparts ask ViewDataBinding to
 * inflate or bind R.layout.fragment_payment_method_edit.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.profile.ProfileGroupView;

public abstract class FragmentPaymentMethodEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCardInfoIcon;

  @NonNull
  public final LinearLayout addCardInfoLayout;

  @NonNull
  public final MaterialTextView addCardInfoMsg;

  @NonNull
  public final MaterialTextView addCardInfoMsgBtn;

  @NonNull
  public final MaterialCardView addCardLayout;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ProfileGroupView countryGroup;

  /**
   * The ten PaymentMethodAddItemBinding fields from here on are separate bindings of one shared
   * item layout, each reached through its own field rather than as a plain View.
   */
  @NonNull
  public final PaymentMethodAddItemBinding methodBenefitPlus;

  @NonNull
  public final PaymentMethodAddItemBinding methodBtc;

  @NonNull
  public final PaymentMethodAddItemBinding methodCard;

  @NonNull
  public final PaymentMethodAddItemBinding methodEdenred;

  @NonNull
  public final PaymentMethodAddItemBinding methodLidl;

  @NonNull
  public final PaymentMethodAddItemBinding methodMallPay;

  @NonNull
  public final PaymentMethodAddItemBinding methodSodexo;

  @NonNull
  public final PaymentMethodAddItemBinding methodTwisto;

  @NonNull
  public final PaymentMethodAddItemBinding methodUp;

  @NonNull
  public final PaymentMethodAddItemBinding methodUpsk;

  /**
   * Easy to confuse with ViewDataBinding's getRoot(); the concrete subclass fills it from mapping
   * slot 0, which is the layout's top view.
   */
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final VisaCampaignAddCardBannerBinding visaBanner;

  /**
   * _localFieldCount sizes the base class's table of observed fields; each argument must already
   * be the mapped view or sub-binding, because nothing here checks or casts it.
   */
  protected FragmentPaymentMethodEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCardInfoIcon, LinearLayout addCardInfoLayout, MaterialTextView addCardInfoMsg,
      MaterialTextView addCardInfoMsgBtn, MaterialCardView addCardLayout, LinearLayout cardContainer,
      LinearLayout cardLayout, ProfileGroupView countryGroup, PaymentMethodAddItemBinding methodBenefitPlus,
      PaymentMethodAddItemBinding methodBtc, PaymentMethodAddItemBinding methodCard,
      PaymentMethodAddItemBinding methodEdenred, PaymentMethodAddItemBinding methodLidl,
      PaymentMethodAddItemBinding methodMallPay, PaymentMethodAddItemBinding methodSodexo,
      PaymentMethodAddItemBinding methodTwisto, PaymentMethodAddItemBinding methodUp,
      PaymentMethodAddItemBinding methodUpsk, SwipeRefreshLayout root, ScrollView scroll,
      VisaCampaignAddCardBannerBinding visaBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardInfoIcon = addCardInfoIcon;
    this.addCardInfoLayout = addCardInfoLayout;
    this.addCardInfoMsg = addCardInfoMsg;
    this.addCardInfoMsgBtn = addCardInfoMsgBtn;
    this.addCardLayout = addCardLayout;
    this.cardContainer = cardContainer;
    this.cardLayout = cardLayout;
    this.countryGroup = countryGroup;
    this.methodBenefitPlus = methodBenefitPlus;
    this.methodBtc = methodBtc;
    this.methodCard = methodCard;
    this.methodEdenred = methodEdenred;
    this.methodLidl = methodLidl;
    this.methodMallPay = methodMallPay;
    this.methodSodexo = methodSodexo;
    this.methodTwisto = methodTwisto;
    this.methodUp = methodUp;
    this.methodUpsk = methodUpsk;
    this.root = root;
    this.scroll = scroll;
    this.visaBanner = visaBanner;
  }

  @NonNull
  public static FragmentPaymentMethodEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodEditBinding>inflateInternal(inflater, R.layout.fragment_payment_method_edit, null, false, component);
  }

  @NonNull
  public static FragmentPaymentMethodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodEditBinding>inflateInternal(inflater, R.layout.fragment_payment_method_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the base bind looks up the
    // binding class for the given layout id.
    return (FragmentPaymentMethodEditBinding)bind(component, view, R.layout.fragment_payment_method_edit);
  }
}
