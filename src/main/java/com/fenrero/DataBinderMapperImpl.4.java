package com.fenrero;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrero.databinding.EmptyListBindingImpl;
import com.fenrero.databinding.EmptySmallLayoutBindingImpl;
import com.fenrero.databinding.ErrorItemBindingImpl;
import com.fenrero.databinding.ErrorListBindingImpl;
import com.fenrero.databinding.FaqCategoryBindingImpl;
import com.fenrero.databinding.FaqCategoryItemBindingImpl;
import com.fenrero.databinding.FaqContentBindingImpl;
import com.fenrero.databinding.FastCheckoutFeeDialogBindingImpl;
import com.fenrero.databinding.FeedbackChipNegativeBindingImpl;
import com.fenrero.databinding.FeedbackChipPositiveBindingImpl;
import com.fenrero.databinding.FeedbackStarsBindingImpl;
import com.fenrero.databinding.FormDropdownItemBindingImpl;
import com.fenrero.databinding.FragmentBenefitPlusAddBindingImpl;
import com.fenrero.databinding.FragmentBillBindingImpl;
import com.fenrero.databinding.FragmentBillScanBindingImpl;
import com.fenrero.databinding.FragmentBillSelectBindingImpl;
import com.fenrero.databinding.FragmentBtcAddBindingImpl;
import com.fenrero.databinding.FragmentBtcWalletBindingImpl;
import com.fenrero.databinding.FragmentFaqBindingImpl;
import com.fenrero.databinding.FragmentKillswitchBindingImpl;
import com.fenrero.databinding.FragmentLocalizationBindingImpl;
import com.fenrero.databinding.FragmentLoginBindingImpl;
import com.fenrero.databinding.FragmentLoginEmailBindingImpl;
import com.fenrero.databinding.FragmentLoginPasswordBindingImpl;
import com.fenrero.databinding.FragmentLoginRegisterBindingImpl;
import com.fenrero.databinding.FragmentLoyaltyConsentBindingImpl;
import com.fenrero.databinding.FragmentMallpayAddBindingImpl;
import com.fenrero.databinding.FragmentMenuBindingImpl;
import com.fenrero.databinding.FragmentMessageThreadDetailBindingImpl;
import com.fenrero.databinding.FragmentMessageThreadsBindingImpl;
import com.fenrero.databinding.FragmentNotificationSettingsBindingImpl;
import com.fenrero.databinding.FragmentOfflineBindingImpl;
import com.fenrero.databinding.FragmentOrderDeliveryBindingImpl;
import com.fenrero.databinding.FragmentPaymentDetailBindingImpl;
import com.fenrero.databinding.FragmentPaymentFeedbackBindingImpl;
import com.fenrero.databinding.FragmentPaymentFeedbackCategoryBindingImpl;
import com.fenrero.databinding.FragmentPaymentHappyBindingImpl;
import com.fenrero.databinding.FragmentPaymentMethodEditBindingImpl;
import com.fenrero.databinding.FragmentPaymentSuccessBindingImpl;
import com.fenrero.databinding.FragmentPaymentSuccessGoogleBindingImpl;
import com.fenrero.databinding.FragmentPaymentSuccessInstagramBindingImpl;
import com.fenrero.databinding.FragmentPaymentSuccessLiftagoBindingImpl;
import com.fenrero.databinding.FragmentPosCardAddBindingImpl;
import com.fenrero.databinding.FragmentPosCardApplyBindingImpl;
import com.fenrero.databinding.FragmentPosCardsEditBindingImpl;
import com.fenrero.databinding.FragmentProfileBindingImpl;
import com.fenrero.databinding.FragmentPwdChangeBindingImpl;
import com.fenrero.databinding.FragmentReceiptListBindingImpl;
import com.fenrero.databinding.FragmentReservationContactBindingImpl;
import com.fenrero.databinding.FragmentReservationDetailBindingImpl;

/**
 * Turns a numeric layout id plus the tag found on a layout's root view into the matching
 * ViewDataBinding. It rejects a tag that does not belong to the requested layout rather than
 * guessing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 51 to 100 to their generated binding classes, checking each
   * tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties three things together: the numeric id, the expected tag string and the
    // binding class. They have to change together. If an id points at another layout's tag, every
    // inflation of that layout throws. If it points at another layout's class while the tag still
    // matches, a binding is built for a view tree it was not written for.
    switch(internalId) {
      // The tag must equal "layout/empty_list_0" exactly. Any other text is rejected, including a
      // different suffix after the last underscore, a different letter case or surrounding
      // whitespace.
      case  51: {
        // The string constant sits on the left of equals, so a null tag just fails the match and
        // reaches the throw below instead of raising a NullPointerException. Every case in this
        // switch relies on the same ordering.
        if ("layout/empty_list_0".equals(tag)) {
          // A fresh binding object is created on every call. Nothing here caches or reuses a
          // binding for the same view, so calling this twice for one view yields two separate
          // objects.
          return new EmptyListBindingImpl(component, view);
        }
        // A mismatched tag is reported with the layout name and the received value rather than
        // producing a binding over the wrong views. A null tag shows up as the text "null" in the
        // message because of string concatenation.
        throw new IllegalArgumentException("The tag for empty_list is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/empty_small_layout_0".equals(tag)) {
          return new EmptySmallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_small_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/error_item_0".equals(tag)) {
          return new ErrorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/error_list_0".equals(tag)) {
          return new ErrorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_list is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/faq_category_0".equals(tag)) {
          return new FaqCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_category is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/faq_category_item_0".equals(tag)) {
          return new FaqCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_category_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/faq_content_0".equals(tag)) {
          return new FaqContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_content is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fast_checkout_fee_dialog_0".equals(tag)) {
          return new FastCheckoutFeeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_checkout_fee_dialog is invalid. Received: " + tag);
      }
      // The negative and positive chips at 59 and 60 are separate layouts with separate binding
      // classes. Passing 59 for a view tagged as the positive chip does not build the wrong
      // binding: the tag check throws first.
      case  59: {
        if ("layout/feedback_chip_negative_0".equals(tag)) {
          return new FeedbackChipNegativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_chip_negative is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/feedback_chip_positive_0".equals(tag)) {
          return new FeedbackChipPositiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_chip_positive is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/feedback_stars_0".equals(tag)) {
          return new FeedbackStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_stars is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/form_dropdown_item_0".equals(tag)) {
          return new FormDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_dropdown_item is invalid. Received: " + tag);
      }
      // From 63 on, the ids cover the fragment layouts in the same pattern. The id order follows
      // the layout names alphabetically, so a new layout inserted into that order would move the
      // ids of every layout after it.
      case  63: {
        if ("layout/fragment_benefit_plus_add_0".equals(tag)) {
          return new FragmentBenefitPlusAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_plus_add is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_bill_0".equals(tag)) {
          return new FragmentBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_bill_scan_0".equals(tag)) {
          return new FragmentBillScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_scan is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_bill_select_0".equals(tag)) {
          return new FragmentBillSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_select is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_btc_add_0".equals(tag)) {
          return new FragmentBtcAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_btc_add is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_btc_wallet_0".equals(tag)) {
          return new FragmentBtcWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_btc_wallet is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_killswitch_0".equals(tag)) {
          return new FragmentKillswitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_killswitch is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_localization_0".equals(tag)) {
          return new FragmentLocalizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_localization is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_login_email_0".equals(tag)) {
          return new FragmentLoginEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_login_password_0".equals(tag)) {
          return new FragmentLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_login_register_0".equals(tag)) {
          return new FragmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_loyalty_consent_0".equals(tag)) {
          return new FragmentLoyaltyConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_consent is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_mallpay_add_0".equals(tag)) {
          return new FragmentMallpayAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mallpay_add is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_message_thread_detail_0".equals(tag)) {
          return new FragmentMessageThreadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_thread_detail is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_message_threads_0".equals(tag)) {
          return new FragmentMessageThreadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_threads is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_offline_0".equals(tag)) {
          return new FragmentOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_order_delivery_0".equals(tag)) {
          return new FragmentOrderDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_delivery is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_payment_detail_0".equals(tag)) {
          return new FragmentPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_detail is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_payment_feedback_0".equals(tag)) {
          return new FragmentPaymentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_feedback is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_payment_feedback_category_0".equals(tag)) {
          return new FragmentPaymentFeedbackCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_feedback_category is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_payment_happy_0".equals(tag)) {
          return new FragmentPaymentHappyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_happy is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_payment_method_edit_0".equals(tag)) {
          return new FragmentPaymentMethodEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_edit is invalid. Received: " + tag);
      }
      // Ids 89 to 92 are distinct layouts with their own binding classes. Which variant gets built
      // is decided only by the id the caller passes, and the tag must then match that same
      // variant.
      case  89: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new FragmentPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_payment_success_google_0".equals(tag)) {
          return new FragmentPaymentSuccessGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success_google is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_payment_success_instagram_0".equals(tag)) {
          return new FragmentPaymentSuccessInstagramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success_instagram is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_payment_success_liftago_0".equals(tag)) {
          return new FragmentPaymentSuccessLiftagoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success_liftago is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_pos_card_add_0".equals(tag)) {
          return new FragmentPosCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pos_card_add is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_pos_card_apply_0".equals(tag)) {
          return new FragmentPosCardApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pos_card_apply is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_pos_cards_edit_0".equals(tag)) {
          return new FragmentPosCardsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pos_cards_edit is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_pwd_change_0".equals(tag)) {
          return new FragmentPwdChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pwd_change is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_receipt_list_0".equals(tag)) {
          return new FragmentReceiptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_list is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_reservation_contact_0".equals(tag)) {
          return new FragmentReservationContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_contact is invalid. Received: " + tag);
      }
      // Id 100 is the highest handled here. An id of 101 matches no case, leaves the switch and
      // returns null without any tag check. An id of 50 does the same at the low end.
      case  100: {
        if ("layout/fragment_reservation_detail_0".equals(tag)) {
          return new FragmentReservationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_detail is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 reach this line, because every case either returns a binding or
    // throws. A null result therefore means the id is not in this range, not that a tag was wrong,
    // and callers have to handle null separately from the exception.
    return null;
  }

}
