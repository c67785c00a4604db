/*
 * Exposes the views of the fragment_payment_method_add layout as typed fields and supplies the
 * static entry points that create a binding for it. inflate builds a new view tree from that
 * layout, while bind wraps a view tree that already exists. Both hand the work to ViewDataBinding
 * and return the concrete subclass the library picks for the layout. Ten payment-method rows share
 * one item binding type, and the supported-cards and banner sections are nested bindings, so their
 * inner views are reached through those fields rather than directly.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;
import com.fenrero.helper.view.profile.ProfileGroupView;

public abstract class FragmentPaymentMethodAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btn;

  @NonNull
  public final ProfileGroupView countryGroup;

  @NonNull
  public final PaymentMethodItemBinding methodBenefitPlus;

  @NonNull
  public final PaymentMethodItemBinding methodBtc;

  @NonNull
  public final PaymentMethodItemBinding methodCard;

  @NonNull
  public final PaymentMethodItemBinding methodEdenred;

  @NonNull
  public final PaymentMethodItemBinding methodLidl;

  @NonNull
  public final PaymentMethodItemBinding methodMallPay;

  @NonNull
  public final LinearLayout methodSelect;

  @NonNull
  public final PaymentMethodItemBinding methodSodexo;

  @NonNull
  public final PaymentMethodItemBinding methodTwisto;

  @NonNull
  public final PaymentMethodItemBinding methodUp;

  @NonNull
  public final PaymentMethodItemBinding methodUpsk;

  @NonNull
  public final MaterialTextView msg;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SupportedCardsBinding supportedCards;

  @NonNull
  public final VisaCampaignAddCardBannerBinding visaBanner;

  /**
   * Stores each view or nested binding exactly as given, after the subclass has located them in
   * the inflated tree. _localFieldCount tells the base class how many observed fields it keeps.
   */
  protected FragmentPaymentMethodAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView btn, ProfileGroupView countryGroup,
      PaymentMethodItemBinding methodBenefitPlus, PaymentMethodItemBinding methodBtc,
      PaymentMethodItemBinding methodCard, PaymentMethodItemBinding methodEdenred,
      PaymentMethodItemBinding methodLidl, PaymentMethodItemBinding methodMallPay,
      LinearLayout methodSelect, PaymentMethodItemBinding methodSodexo,
      PaymentMethodItemBinding methodTwisto, PaymentMethodItemBinding methodUp,
      PaymentMethodItemBinding methodUpsk, MaterialTextView msg, LinearLayout root,
      ScrollView scroll, SupportedCardsBinding supportedCards,
      VisaCampaignAddCardBannerBinding visaBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.countryGroup = countryGroup;
    this.methodBenefitPlus = methodBenefitPlus;
    this.methodBtc = methodBtc;
    this.methodCard = methodCard;
    this.methodEdenred = methodEdenred;
    this.methodLidl = methodLidl;
    this.methodMallPay = methodMallPay;
    this.methodSelect = methodSelect;
    this.methodSodexo = methodSodexo;
    this.methodTwisto = methodTwisto;
    this.methodUp = methodUp;
    this.methodUpsk = methodUpsk;
    this.msg = msg;
    this.root = root;
    this.scroll = scroll;
    this.supportedCards = supportedCards;
    this.visaBanner = visaBanner;
  }

  @NonNull
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was set process-wide, or
    // null if none was set, so binding adapters set there apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodAddBinding>inflateInternal(inflater, R.layout.fragment_payment_method_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's XML layout parameters are not resolved against a
    // container and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentPaymentMethodAddBinding>inflateInternal(inflater, R.layout.fragment_payment_method_add, null, false, component);
  }

  public static FragmentPaymentMethodAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Treats the given view as the root of this layout; the cast holds because the layout id
    // selects this binding class, and the view is expected to be that layout's root.
    return (FragmentPaymentMethodAddBinding)bind(component, view, R.layout.fragment_payment_method_add);
  }
}
