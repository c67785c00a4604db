package com.fenrero;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrero.databinding.FragmentReservationSlotBindingImpl;
import com.fenrero.databinding.FragmentReservationSuccessBindingImpl;
import com.fenrero.databinding.FragmentReservationsBindingImpl;
import com.fenrero.databinding.FragmentRestaurantDetailBindingImpl;
import com.fenrero.databinding.FragmentRestaurantsBindingImpl;
import com.fenrero.databinding.FragmentSodexoAddBindingImpl;
import com.fenrero.databinding.FragmentStoryAfterPayBindingImpl;
import com.fenrero.databinding.FragmentSubscriptionDetailBindingImpl;
import com.fenrero.databinding.FragmentSubscriptionsBindingImpl;
import com.fenrero.databinding.FragmentTabletagHubBindingImpl;
import com.fenrero.databinding.FragmentUserDeleteBindingImpl;
import com.fenrero.databinding.FragmentVoucherProgressChangedBindingImpl;
import com.fenrero.databinding.FragmentVouchersBindingImpl;
import com.fenrero.databinding.FrameLayoutContainerBindingImpl;
import com.fenrero.databinding.GprPromoDialogBindingImpl;
import com.fenrero.databinding.HockeyPromoDialogBindingImpl;
import com.fenrero.databinding.LauncherViewBindingImpl;
import com.fenrero.databinding.LoadingItemBindingImpl;
import com.fenrero.databinding.LoginMethodsDialogBindingImpl;
import com.fenrero.databinding.MarkerBindingImpl;
import com.fenrero.databinding.MarkerClusterBindingImpl;
import com.fenrero.databinding.MealMenuTabChipBindingImpl;
import com.fenrero.databinding.MenuModifierBindingImpl;
import com.fenrero.databinding.MenuModifierItemBindingImpl;
import com.fenrero.databinding.MenuModifiersBindingImpl;
import com.fenrero.databinding.MenuSubtitleBindingImpl;
import com.fenrero.databinding.MenuViewBindingImpl;
import com.fenrero.databinding.MessageThreadDetailBottomBindingImpl;
import com.fenrero.databinding.MessageThreadDetailContentBindingImpl;
import com.fenrero.databinding.MessageThreadsItemBindingImpl;
import com.fenrero.databinding.NotificationPreviewBindingImpl;
import com.fenrero.databinding.NotificationRationaleDialogBindingImpl;
import com.fenrero.databinding.NotificationSettingsCategoryBindingImpl;
import com.fenrero.databinding.NotificationSettingsMasterSwitchBindingImpl;
import com.fenrero.databinding.NotificationSettingsValueBindingImpl;
import com.fenrero.databinding.OrderDeliveryBtnBindingImpl;
import com.fenrero.databinding.OrderInfoDialogBindingImpl;
import com.fenrero.databinding.OrderInfoDialogItemBindingImpl;
import com.fenrero.databinding.OrderNfcConfirmationBindingImpl;
import com.fenrero.databinding.OrderNfcHelpDialogBindingImpl;
import com.fenrero.databinding.PayProgressViewBindingImpl;
import com.fenrero.databinding.PaymentBubbleBindingImpl;
import com.fenrero.databinding.PaymentDetailImageBoxBindingImpl;
import com.fenrero.databinding.PaymentDetailOrderBindingImpl;
import com.fenrero.databinding.PaymentDetailReceiptBoxBindingImpl;
import com.fenrero.databinding.PaymentDetailReceiptBoxItemBindingImpl;
import com.fenrero.databinding.PaymentDetailRestaurantBoxBindingImpl;
import com.fenrero.databinding.PaymentErrorBindingImpl;
import com.fenrero.databinding.PaymentMethodAddItemBindingImpl;
import com.fenrero.databinding.PaymentMethodItemBindingImpl;

/**
 * Maps a numeric layout id, plus the tag found on a layout's root view, to the binding class for
 * that layout. Each id pairs with exactly one tag string and one binding class. Renaming or
 * renumbering a layout means changing all three together, or every lookup for it throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles ids 101 through 150 only. For those ids it either returns a new binding built on the
   * given component and view, or it throws; it never returns null for them. The tag is typed
   * Object because a view's tag may hold anything, including null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases are independent, so their order carries no meaning. Ids run from 101 to 150 with
    // one case each, and a new layout needs an id that no case already uses.
    switch(internalId) {
      // The literal is the receiver of equals, so a null or non-String tag compares false instead
      // of throwing NullPointerException, and then reaches the throw below. Only the exact
      // "layout/" prefix with the "_0" suffix matches. A tag naming the same layout with another
      // prefix or index is rejected.
      case  101: {
        if ("layout/fragment_reservation_slot_0".equals(tag)) {
          return new FragmentReservationSlotBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not a miss. The message carries the
        // layout name and the received value; for example, it ends in "Received: null" when the
        // root view has no tag.
        throw new IllegalArgumentException("The tag for fragment_reservation_slot is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_reservation_success_0".equals(tag)) {
          return new FragmentReservationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_success is invalid. Received: " + tag);
      }
      case  103: {
        // Whole-string matching keeps "layout/fragment_reservations_0" apart from the two
        // "fragment_reservation_" tags under 101 and 102, even though all three start alike.
        if ("layout/fragment_reservations_0".equals(tag)) {
          return new FragmentReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_restaurant_detail_0".equals(tag)) {
          return new FragmentRestaurantDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_detail is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_restaurants_0".equals(tag)) {
          return new FragmentRestaurantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurants is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_sodexo_add_0".equals(tag)) {
          return new FragmentSodexoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sodexo_add is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_story_after_pay_0".equals(tag)) {
          return new FragmentStoryAfterPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_after_pay is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_subscription_detail_0".equals(tag)) {
          return new FragmentSubscriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_detail is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_subscriptions_0".equals(tag)) {
          return new FragmentSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
      }
      case  110: {
        // Matching is on the whole string, not a prefix. For id 120, the tag
        // "layout/marker_cluster_0" does not equal "layout/marker_0", so it throws, even though
        // that same tag is valid under id 121.
        if ("layout/fragment_tabletag_hub_0".equals(tag)) {
          return new FragmentTabletagHubBindingImpl(component, view);
        }
        // The same rule applies to near-identical names. "layout/menu_modifier_0" belongs to 123,
        // "layout/menu_modifier_item_0" to 124 and "layout/menu_modifiers_0" to 125. Passing any
        // of them with another of those ids throws.
        throw new IllegalArgumentException("The tag for fragment_tabletag_hub is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_user_delete_0".equals(tag)) {
          return new FragmentUserDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_delete is invalid. Received: " + tag);
      }
      case  112: {
        // "layout/notification_rationale_dialog_0" and the three "notification_settings_" tags
        // under 133 to 135 share a prefix. Each matches only its own id.
        if ("layout/fragment_voucher_progress_changed_0".equals(tag)) {
          return new FragmentVoucherProgressChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_progress_changed is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_vouchers_0".equals(tag)) {
          return new FragmentVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vouchers is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/frame_layout_container_0".equals(tag)) {
          // "layout/payment_detail_receipt_box_0" and "layout/payment_detail_receipt_box_item_0"
          // differ only by a suffix and are kept apart under 145 and 146. Swapping the ids between
          // the two tags would make both lookups throw.
          return new FrameLayoutContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_layout_container is invalid. Received: " + tag);
      }
      // "layout/payment_method_add_item_0" and "layout/payment_method_item_0" under 150 differ by
      // one inner word. Neither tag is accepted under the other's id.
      case  115: {
        if ("layout/gpr_promo_dialog_0".equals(tag)) {
          return new GprPromoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpr_promo_dialog is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/hockey_promo_dialog_0".equals(tag)) {
          return new HockeyPromoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hockey_promo_dialog is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/launcher_view_0".equals(tag)) {
          return new LauncherViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launcher_view is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/loading_item_0".equals(tag)) {
          return new LoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_item is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/login_methods_dialog_0".equals(tag)) {
          return new LoginMethodsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_methods_dialog is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/marker_0".equals(tag)) {
          return new MarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/marker_cluster_0".equals(tag)) {
          return new MarkerClusterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_cluster is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/meal_menu_tab_chip_0".equals(tag)) {
          return new MealMenuTabChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_menu_tab_chip is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/menu_modifier_0".equals(tag)) {
          return new MenuModifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_modifier is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/menu_modifier_item_0".equals(tag)) {
          return new MenuModifierItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_modifier_item is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/menu_modifiers_0".equals(tag)) {
          return new MenuModifiersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_modifiers is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/menu_subtitle_0".equals(tag)) {
          return new MenuSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_subtitle is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/menu_view_0".equals(tag)) {
          return new MenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_view is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/message_thread_detail_bottom_0".equals(tag)) {
          return new MessageThreadDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_thread_detail_bottom is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/message_thread_detail_content_0".equals(tag)) {
          return new MessageThreadDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_thread_detail_content is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/message_threads_item_0".equals(tag)) {
          return new MessageThreadsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_threads_item is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/notification_preview_0".equals(tag)) {
          return new NotificationPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_preview is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/notification_rationale_dialog_0".equals(tag)) {
          return new NotificationRationaleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_rationale_dialog is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/notification_settings_category_0".equals(tag)) {
          return new NotificationSettingsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings_category is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/notification_settings_master_switch_0".equals(tag)) {
          return new NotificationSettingsMasterSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings_master_switch is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/notification_settings_value_0".equals(tag)) {
          return new NotificationSettingsValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings_value is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/order_delivery_btn_0".equals(tag)) {
          return new OrderDeliveryBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_delivery_btn is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/order_info_dialog_0".equals(tag)) {
          return new OrderInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_info_dialog is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/order_info_dialog_item_0".equals(tag)) {
          return new OrderInfoDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_info_dialog_item is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/order_nfc_confirmation_0".equals(tag)) {
          return new OrderNfcConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_nfc_confirmation is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/order_nfc_help_dialog_0".equals(tag)) {
          return new OrderNfcHelpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_nfc_help_dialog is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/pay_progress_view_0".equals(tag)) {
          return new PayProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_progress_view is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/payment_bubble_0".equals(tag)) {
          return new PaymentBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_bubble is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/payment_detail_image_box_0".equals(tag)) {
          return new PaymentDetailImageBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail_image_box is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/payment_detail_order_0".equals(tag)) {
          return new PaymentDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail_order is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/payment_detail_receipt_box_0".equals(tag)) {
          return new PaymentDetailReceiptBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail_receipt_box is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/payment_detail_receipt_box_item_0".equals(tag)) {
          return new PaymentDetailReceiptBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail_receipt_box_item is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/payment_detail_restaurant_box_0".equals(tag)) {
          return new PaymentDetailRestaurantBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail_restaurant_box is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/payment_error_0".equals(tag)) {
          return new PaymentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_error is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/payment_method_add_item_0".equals(tag)) {
          return new PaymentMethodAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_add_item is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/payment_method_item_0".equals(tag)) {
          return new PaymentMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 101 to 150, because every case in that range
    // returns or throws before this point.
    return null;
  }

}
