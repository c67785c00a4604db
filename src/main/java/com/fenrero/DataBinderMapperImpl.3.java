package com.fenrero;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrero.databinding.ActionBarCustomLayoutBindingImpl;
import com.fenrero.databinding.ActivityMainBindingImpl;
import com.fenrero.databinding.BannerPromoDialogBindingImpl;
import com.fenrero.databinding.BenefitPlusOverlayBindingImpl;
import com.fenrero.databinding.BillEdenredPromoBindingImpl;
import com.fenrero.databinding.BillItemBindingImpl;
import com.fenrero.databinding.BillItemDigitalBindingImpl;
import com.fenrero.databinding.BillItemOrderEditBindingImpl;
import com.fenrero.databinding.BillItemOrderTitleBindingImpl;
import com.fenrero.databinding.BillItemPendingOrderBindingImpl;
import com.fenrero.databinding.BillItemSelectAllBindingImpl;
import com.fenrero.databinding.BillItemSplittableBindingImpl;
import com.fenrero.databinding.BillItemSplittableViewBindingImpl;
import com.fenrero.databinding.BillItemsLeftBindingImpl;
import com.fenrero.databinding.BillItemsLeftItemBindingImpl;
import com.fenrero.databinding.BillListDataHeaderBindingImpl;
import com.fenrero.databinding.BillListFooterBindingImpl;
import com.fenrero.databinding.BillListHeaderBindingImpl;
import com.fenrero.databinding.BillOrderModeSwitchBindingImpl;
import com.fenrero.databinding.BillOrderPromoBindingImpl;
import com.fenrero.databinding.BillPayLayoutBindingImpl;
import com.fenrero.databinding.BillPaySummaryLayoutBindingImpl;
import com.fenrero.databinding.BillPaySummaryUpchargeItemBindingImpl;
import com.fenrero.databinding.BillPayUpchargeItemBindingImpl;
import com.fenrero.databinding.BillPromoBannerBindingImpl;
import com.fenrero.databinding.BillRestaurantInfoBindingImpl;
import com.fenrero.databinding.BillScanErrorBindingImpl;
import com.fenrero.databinding.BillSelectItemBindingImpl;
import com.fenrero.databinding.BottomBarViewBindingImpl;
import com.fenrero.databinding.BoxViewBindingImpl;
import com.fenrero.databinding.BoxViewItemBindingImpl;
import com.fenrero.databinding.BtcWalletSelectDialogBindingImpl;
import com.fenrero.databinding.BtcWalletSelectItemBindingImpl;
import com.fenrero.databinding.CardDialogBindingImpl;
import com.fenrero.databinding.CodeViewBenefitPlusCardBindingImpl;
import com.fenrero.databinding.CodeViewBenefitPlusCardCodeBindingImpl;
import com.fenrero.databinding.CodeViewQrCodeBindingImpl;
import com.fenrero.databinding.CodeViewSodexoCardBindingImpl;
import com.fenrero.databinding.CodeViewSodexoSmsBindingImpl;
import com.fenrero.databinding.DealCancelBoxBindingImpl;
import com.fenrero.databinding.DealClaimBoxBindingImpl;
import com.fenrero.databinding.DealClaimBoxItemBindingImpl;
import com.fenrero.databinding.DealInfoBoxBindingImpl;
import com.fenrero.databinding.DealStatsBoxBindingImpl;
import com.fenrero.databinding.DealSubscriptionPromoBindingImpl;
import com.fenrero.databinding.DealSubscriptionPromoTextItemBindingImpl;
import com.fenrero.databinding.DealTermsValueBindingImpl;
import com.fenrero.databinding.DealValidityBoxValueBindingImpl;
import com.fenrero.databinding.EmergencyBarBindingImpl;
import com.fenrero.databinding.EmptyLayoutBindingImpl;

/**
 * This class only translates layout ids into binding objects, and it keeps no state between calls.
 * Each successful lookup builds a new binding for the given view and returns it to the caller.
 * Nothing is cached, so repeating a call creates another instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id and the view's tag to the matching generated binding implementation.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run from 1 to 50 with no gaps, and they follow the alphabetical order of the layout
    // names. In every case the id, the tag string, the name in the error message and the binding
    // class must all refer to the same layout. If one of them is edited alone, that id will build
    // the wrong binding or reject every tag. An id outside 1..50, such as 0 or 51, matches no case
    // and falls through to the null return at the end.
    switch(internalId) {
      case  1:
        // Each case accepts only the exact tag "layout/<name>_0", with nothing trimmed and no case
        // folding. A tag for the same layout with any other suffix, such as "layout/bill_item_1"
        // reaching case 6, fails this test and hits the throw below. The literal is the receiver
        // of equals, so a null tag never causes a NullPointerException here. It simply fails the
        // match and ends in the IllegalArgumentException, whose message then reads "Received:
        // null".
        if ("layout/action_bar_custom_layout_0".equals(tag)) {
          return new ActionBarCustomLayoutBindingImpl(component, view);
        }
        // A known id paired with a tag that does not match is treated as an error, not as "not
        // found". Throwing keeps the mismatched view from being bound through the wrong binding
        // class. The received tag is included in the message so the offending view can be traced.
        throw new IllegalArgumentException("The tag for action_bar_custom_layout is invalid. Received: " + tag);
      case  2:
        // Every case follows the same pattern: an exact tag check, then either a new binding built
        // from the passed component and view, or a throw. The code takes no other route out of a
        // matched case.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  3:
        if ("layout/banner_promo_dialog_0".equals(tag)) {
          return new BannerPromoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_promo_dialog is invalid. Received: " + tag);
      case  4:
        if ("layout/benefit_plus_overlay_0".equals(tag)) {
          return new BenefitPlusOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_plus_overlay is invalid. Received: " + tag);
      case  5:
        if ("layout/bill_edenred_promo_0".equals(tag)) {
          return new BillEdenredPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_edenred_promo is invalid. Received: " + tag);
      case  6:
        if ("layout/bill_item_0".equals(tag)) {
          return new BillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item is invalid. Received: " + tag);
      case  7:
        if ("layout/bill_item_digital_0".equals(tag)) {
          return new BillItemDigitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item_digital is invalid. Received: " + tag);
      case  8:
        if ("layout/bill_item_order_edit_0".equals(tag)) {
          return new BillItemOrderEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item_order_edit is invalid. Received: " + tag);
      case  9:
        if ("layout/bill_item_order_title_0".equals(tag)) {
          return new BillItemOrderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item_order_title is invalid. Received: " + tag);
      case  10:
        if ("layout/bill_item_pending_order_0".equals(tag)) {
          return new BillItemPendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item_pending_order is invalid. Received: " + tag);
      case  11:
        if ("layout/bill_item_select_all_0".equals(tag)) {
          return new BillItemSelectAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item_select_all is invalid. Received: " + tag);
      case  12:
        if ("layout/bill_item_splittable_0".equals(tag)) {
          return new BillItemSplittableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item_splittable is invalid. Received: " + tag);
      case  13:
        if ("layout/bill_item_splittable_view_0".equals(tag)) {
          return new BillItemSplittableViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item_splittable_view is invalid. Received: " + tag);
      case  14:
        if ("layout/bill_items_left_0".equals(tag)) {
          return new BillItemsLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_items_left is invalid. Received: " + tag);
      case  15:
        if ("layout/bill_items_left_item_0".equals(tag)) {
          return new BillItemsLeftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_items_left_item is invalid. Received: " + tag);
      case  16:
        if ("layout/bill_list_data_header_0".equals(tag)) {
          return new BillListDataHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_data_header is invalid. Received: " + tag);
      case  17:
        if ("layout/bill_list_footer_0".equals(tag)) {
          return new BillListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_footer is invalid. Received: " + tag);
      case  18:
        if ("layout/bill_list_header_0".equals(tag)) {
          return new BillListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_header is invalid. Received: " + tag);
      case  19:
        if ("layout/bill_order_mode_switch_0".equals(tag)) {
          return new BillOrderModeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_mode_switch is invalid. Received: " + tag);
      case  20:
        if ("layout/bill_order_promo_0".equals(tag)) {
          return new BillOrderPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_promo is invalid. Received: " + tag);
      case  21:
        if ("layout/bill_pay_layout_0".equals(tag)) {
          return new BillPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_pay_layout is invalid. Received: " + tag);
      case  22:
        if ("layout/bill_pay_summary_layout_0".equals(tag)) {
          return new BillPaySummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_pay_summary_layout is invalid. Received: " + tag);
      case  23:
        if ("layout/bill_pay_summary_upcharge_item_0".equals(tag)) {
          return new BillPaySummaryUpchargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_pay_summary_upcharge_item is invalid. Received: " + tag);
      case  24:
        if ("layout/bill_pay_upcharge_item_0".equals(tag)) {
          return new BillPayUpchargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_pay_upcharge_item is invalid. Received: " + tag);
      case  25:
        if ("layout/bill_promo_banner_0".equals(tag)) {
          return new BillPromoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_promo_banner is invalid. Received: " + tag);
      case  26:
        if ("layout/bill_restaurant_info_0".equals(tag)) {
          return new BillRestaurantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_restaurant_info is invalid. Received: " + tag);
      case  27:
        if ("layout/bill_scan_error_0".equals(tag)) {
          return new BillScanErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_scan_error is invalid. Received: " + tag);
      case  28:
        if ("layout/bill_select_item_0".equals(tag)) {
          return new BillSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_select_item is invalid. Received: " + tag);
      case  29:
        if ("layout/bottom_bar_view_0".equals(tag)) {
          return new BottomBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_bar_view is invalid. Received: " + tag);
      case  30:
        if ("layout/box_view_0".equals(tag)) {
          return new BoxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_view is invalid. Received: " + tag);
      case  31:
        if ("layout/box_view_item_0".equals(tag)) {
          return new BoxViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_view_item is invalid. Received: " + tag);
      case  32:
        if ("layout/btc_wallet_select_dialog_0".equals(tag)) {
          return new BtcWalletSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for btc_wallet_select_dialog is invalid. Received: " + tag);
      case  33:
        if ("layout/btc_wallet_select_item_0".equals(tag)) {
          return new BtcWalletSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for btc_wallet_select_item is invalid. Received: " + tag);
      case  34:
        if ("layout/card_dialog_0".equals(tag)) {
          return new CardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_dialog is invalid. Received: " + tag);
      case  35:
        if ("layout/code_view_benefit_plus_card_0".equals(tag)) {
          return new CodeViewBenefitPlusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_view_benefit_plus_card is invalid. Received: " + tag);
      case  36:
        if ("layout/code_view_benefit_plus_card_code_0".equals(tag)) {
          return new CodeViewBenefitPlusCardCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_view_benefit_plus_card_code is invalid. Received: " + tag);
      case  37:
        if ("layout/code_view_qr_code_0".equals(tag)) {
          return new CodeViewQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_view_qr_code is invalid. Received: " + tag);
      case  38:
        if ("layout/code_view_sodexo_card_0".equals(tag)) {
          return new CodeViewSodexoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_view_sodexo_card is invalid. Received: " + tag);
      case  39:
        if ("layout/code_view_sodexo_sms_0".equals(tag)) {
          return new CodeViewSodexoSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_view_sodexo_sms is invalid. Received: " + tag);
      case  40:
        if ("layout/deal_cancel_box_0".equals(tag)) {
          return new DealCancelBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_cancel_box is invalid. Received: " + tag);
      case  41:
        if ("layout/deal_claim_box_0".equals(tag)) {
          return new DealClaimBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_claim_box is invalid. Received: " + tag);
      case  42:
        if ("layout/deal_claim_box_item_0".equals(tag)) {
          return new DealClaimBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_claim_box_item is invalid. Received: " + tag);
      case  43:
        if ("layout/deal_info_box_0".equals(tag)) {
          return new DealInfoBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_info_box is invalid. Received: " + tag);
      case  44:
        if ("layout/deal_stats_box_0".equals(tag)) {
          return new DealStatsBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_stats_box is invalid. Received: " + tag);
      case  45:
        if ("layout/deal_subscription_promo_0".equals(tag)) {
          return new DealSubscriptionPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_subscription_promo is invalid. Received: " + tag);
      case  46:
        if ("layout/deal_subscription_promo_text_item_0".equals(tag)) {
          return new DealSubscriptionPromoTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_subscription_promo_text_item is invalid. Received: " + tag);
      case  47:
        if ("layout/deal_terms_value_0".equals(tag)) {
          return new DealTermsValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_terms_value is invalid. Received: " + tag);
      case  48:
        if ("layout/deal_validity_box_value_0".equals(tag)) {
          return new DealValidityBoxValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_validity_box_value is invalid. Received: " + tag);
      case  49:
        if ("layout/emergency_bar_0".equals(tag)) {
          return new EmergencyBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emergency_bar is invalid. Received: " + tag);
      // Id 50 is the highest id handled here. A layout added to this mapping needs its own id, its
      // own tag literal and its own binding class, kept consistent the same way as the cases
      // above.
      case  50:
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
    }
    // This is the only path that returns null, and only an id with no case reaches it. A caller
    // must therefore read null as "layout not known here". An id that is known but arrives with a
    // bad tag does not return null; it throws instead.
    return null;
  }
}
