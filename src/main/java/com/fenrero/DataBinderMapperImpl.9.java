package com.fenrero;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Lookup holders that map layout keys to layout ids and binding ids to their names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for the id-to-name table. Its static initializer runs on first access to sKeys, and it
   * runs separately from the layout table below, so reading one table never builds the other. The
   * JVM runs each class initializer once, so the puts below happen exactly once per class loader.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below. The array grows on its own if more ids
     * are added. get on an id that has no entry returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key in this table, so a lookup by id returns "_all" for 0 and null for
      // every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the layout-key table. Like InnerBrLookup, it is initialized lazily and only once,
   * the first time sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 270 equals the number of puts below. HashMap rounds this up to a
     * table of 512 slots, and with the default load factor of 0.75 it resizes only after 384
     * entries. So all 270 fit without rehashing, and 114 more could be added before the first
     * resize. The number is a sizing hint, not a limit. The field reference is final but the map
     * itself is mutable; in this class only the static block below writes to it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(270);

    static {
      // Every key follows the form "layout/" + layout file name + "_0", and each value is the
      // matching R.layout int boxed to Integer. Lookups need the full string. For example,
      // "layout/action_bar_custom_layout_0" finds R.layout.action_bar_custom_layout, while
      // "action_bar_custom_layout" or "layout/action_bar_custom_layout" return null from get. Put
      // order does not affect the result. A key repeated anywhere in this block would silently
      // replace the earlier value, so each layout name must appear exactly once.
      sKeys.put("layout/action_bar_custom_layout_0", R.layout.action_bar_custom_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/banner_promo_dialog_0", R.layout.banner_promo_dialog);
      sKeys.put("layout/benefit_plus_overlay_0", R.layout.benefit_plus_overlay);
      sKeys.put("layout/bill_edenred_promo_0", R.layout.bill_edenred_promo);
      // Names that share a prefix are still separate keys, because matching is exact string
      // equality. "layout/bill_item_0", "layout/bill_item_digital_0" and
      // "layout/bill_item_splittable_0" each resolve to their own layout.
      sKeys.put("layout/bill_item_0", R.layout.bill_item);
      sKeys.put("layout/bill_item_digital_0", R.layout.bill_item_digital);
      sKeys.put("layout/bill_item_order_edit_0", R.layout.bill_item_order_edit);
      sKeys.put("layout/bill_item_order_title_0", R.layout.bill_item_order_title);
      sKeys.put("layout/bill_item_pending_order_0", R.layout.bill_item_pending_order);
      sKeys.put("layout/bill_item_select_all_0", R.layout.bill_item_select_all);
      sKeys.put("layout/bill_item_splittable_0", R.layout.bill_item_splittable);
      sKeys.put("layout/bill_item_splittable_view_0", R.layout.bill_item_splittable_view);
      sKeys.put("layout/bill_items_left_0", R.layout.bill_items_left);
      sKeys.put("layout/bill_items_left_item_0", R.layout.bill_items_left_item);
      sKeys.put("layout/bill_list_data_header_0", R.layout.bill_list_data_header);
      sKeys.put("layout/bill_list_footer_0", R.layout.bill_list_footer);
      sKeys.put("layout/bill_list_header_0", R.layout.bill_list_header);
      sKeys.put("layout/bill_order_mode_switch_0", R.layout.bill_order_mode_switch);
      sKeys.put("layout/bill_order_promo_0", R.layout.bill_order_promo);
      sKeys.put("layout/bill_pay_layout_0", R.layout.bill_pay_layout);
      sKeys.put("layout/bill_pay_summary_layout_0", R.layout.bill_pay_summary_layout);
      sKeys.put("layout/bill_pay_summary_upcharge_item_0", R.layout.bill_pay_summary_upcharge_item);
      sKeys.put("layout/bill_pay_upcharge_item_0", R.layout.bill_pay_upcharge_item);
      sKeys.put("layout/bill_promo_banner_0", R.layout.bill_promo_banner);
      sKeys.put("layout/bill_restaurant_info_0", R.layout.bill_restaurant_info);
      sKeys.put("layout/bill_scan_error_0", R.layout.bill_scan_error);
      sKeys.put("layout/bill_select_item_0", R.layout.bill_select_item);
      sKeys.put("layout/bottom_bar_view_0", R.layout.bottom_bar_view);
      sKeys.put("layout/box_view_0", R.layout.box_view);
      sKeys.put("layout/box_view_item_0", R.layout.box_view_item);
      sKeys.put("layout/btc_wallet_select_dialog_0", R.layout.btc_wallet_select_dialog);
      sKeys.put("layout/btc_wallet_select_item_0", R.layout.btc_wallet_select_item);
      sKeys.put("layout/card_dialog_0", R.layout.card_dialog);
      sKeys.put("layout/code_view_benefit_plus_card_0", R.layout.code_view_benefit_plus_card);
      sKeys.put("layout/code_view_benefit_plus_card_code_0", R.layout.code_view_benefit_plus_card_code);
      sKeys.put("layout/code_view_qr_code_0", R.layout.code_view_qr_code);
      sKeys.put("layout/code_view_sodexo_card_0", R.layout.code_view_sodexo_card);
      sKeys.put("layout/code_view_sodexo_sms_0", R.layout.code_view_sodexo_sms);
      sKeys.put("layout/deal_cancel_box_0", R.layout.deal_cancel_box);
      sKeys.put("layout/deal_claim_box_0", R.layout.deal_claim_box);
      sKeys.put("layout/deal_claim_box_item_0", R.layout.deal_claim_box_item);
      sKeys.put("layout/deal_info_box_0", R.layout.deal_info_box);
      sKeys.put("layout/deal_stats_box_0", R.layout.deal_stats_box);
      sKeys.put("layout/deal_subscription_promo_0", R.layout.deal_subscription_promo);
      sKeys.put("layout/deal_subscription_promo_text_item_0", R.layout.deal_subscription_promo_text_item);
      sKeys.put("layout/deal_terms_value_0", R.layout.deal_terms_value);
      sKeys.put("layout/deal_validity_box_value_0", R.layout.deal_validity_box_value);
      sKeys.put("layout/emergency_bar_0", R.layout.emergency_bar);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/empty_list_0", R.layout.empty_list);
      sKeys.put("layout/empty_small_layout_0", R.layout.empty_small_layout);
      sKeys.put("layout/error_item_0", R.layout.error_item);
      sKeys.put("layout/error_list_0", R.layout.error_list);
      sKeys.put("layout/faq_category_0", R.layout.faq_category);
      sKeys.put("layout/faq_category_item_0", R.layout.faq_category_item);
      sKeys.put("layout/faq_content_0", R.layout.faq_content);
      sKeys.put("layout/fast_checkout_fee_dialog_0", R.layout.fast_checkout_fee_dialog);
      sKeys.put("layout/feedback_chip_negative_0", R.layout.feedback_chip_negative);
      sKeys.put("layout/feedback_chip_positive_0", R.layout.feedback_chip_positive);
      sKeys.put("layout/feedback_stars_0", R.layout.feedback_stars);
      sKeys.put("layout/form_dropdown_item_0", R.layout.form_dropdown_item);
      sKeys.put("layout/fragment_benefit_plus_add_0", R.layout.fragment_benefit_plus_add);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_bill_scan_0", R.layout.fragment_bill_scan);
      sKeys.put("layout/fragment_bill_select_0", R.layout.fragment_bill_select);
      sKeys.put("layout/fragment_btc_add_0", R.layout.fragment_btc_add);
      sKeys.put("layout/fragment_btc_wallet_0", R.layout.fragment_btc_wallet);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_killswitch_0", R.layout.fragment_killswitch);
      sKeys.put("layout/fragment_localization_0", R.layout.fragment_localization);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_email_0", R.layout.fragment_login_email);
      sKeys.put("layout/fragment_login_password_0", R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_register_0", R.layout.fragment_login_register);
      sKeys.put("layout/fragment_loyalty_consent_0", R.layout.fragment_loyalty_consent);
      sKeys.put("layout/fragment_mallpay_add_0", R.layout.fragment_mallpay_add);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_message_thread_detail_0", R.layout.fragment_message_thread_detail);
      sKeys.put("layout/fragment_message_threads_0", R.layout.fragment_message_threads);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_offline_0", R.layout.fragment_offline);
      sKeys.put("layout/fragment_order_delivery_0", R.layout.fragment_order_delivery);
      sKeys.put("layout/fragment_payment_detail_0", R.layout.fragment_payment_detail);
      sKeys.put("layout/fragment_payment_feedback_0", R.layout.fragment_payment_feedback);
      sKeys.put("layout/fragment_payment_feedback_category_0", R.layout.fragment_payment_feedback_category);
      sKeys.put("layout/fragment_payment_happy_0", R.layout.fragment_payment_happy);
      sKeys.put("layout/fragment_payment_method_edit_0", R.layout.fragment_payment_method_edit);
      sKeys.put("layout/fragment_payment_success_0", R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_payment_success_google_0", R.layout.fragment_payment_success_google);
      sKeys.put("layout/fragment_payment_success_instagram_0", R.layout.fragment_payment_success_instagram);
      sKeys.put("layout/fragment_payment_success_liftago_0", R.layout.fragment_payment_success_liftago);
      sKeys.put("layout/fragment_pos_card_add_0", R.layout.fragment_pos_card_add);
      sKeys.put("layout/fragment_pos_card_apply_0", R.layout.fragment_pos_card_apply);
      sKeys.put("layout/fragment_pos_cards_edit_0", R.layout.fragment_pos_cards_edit);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_pwd_change_0", R.layout.fragment_pwd_change);
      sKeys.put("layout/fragment_receipt_list_0", R.layout.fragment_receipt_list);
      sKeys.put("layout/fragment_reservation_contact_0", R.layout.fragment_reservation_contact);
      sKeys.put("layout/fragment_reservation_detail_0", R.layout.fragment_reservation_detail);
      sKeys.put("layout/fragment_reservation_slot_0", R.layout.fragment_reservation_slot);
      sKeys.put("layout/fragment_reservation_success_0", R.layout.fragment_reservation_success);
      sKeys.put("layout/fragment_reservations_0", R.layout.fragment_reservations);
      sKeys.put("layout/fragment_restaurant_detail_0", R.layout.fragment_restaurant_detail);
      sKeys.put("layout/fragment_restaurants_0", R.layout.fragment_restaurants);
      sKeys.put("layout/fragment_sodexo_add_0", R.layout.fragment_sodexo_add);
      sKeys.put("layout/fragment_story_after_pay_0", R.layout.fragment_story_after_pay);
      sKeys.put("layout/fragment_subscription_detail_0", R.layout.fragment_subscription_detail);
      sKeys.put("layout/fragment_subscriptions_0", R.layout.fragment_subscriptions);
      sKeys.put("layout/fragment_tabletag_hub_0", R.layout.fragment_tabletag_hub);
      sKeys.put("layout/fragment_user_delete_0", R.layout.fragment_user_delete);
      sKeys.put("layout/fragment_voucher_progress_changed_0", R.layout.fragment_voucher_progress_changed);
      sKeys.put("layout/fragment_vouchers_0", R.layout.fragment_vouchers);
      sKeys.put("layout/frame_layout_container_0", R.layout.frame_layout_container);
      sKeys.put("layout/gpr_promo_dialog_0", R.layout.gpr_promo_dialog);
      sKeys.put("layout/hockey_promo_dialog_0", R.layout.hockey_promo_dialog);
      sKeys.put("layout/launcher_view_0", R.layout.launcher_view);
      sKeys.put("layout/loading_item_0", R.layout.loading_item);
      sKeys.put("layout/login_methods_dialog_0", R.layout.login_methods_dialog);
      // "layout/marker_0" and "layout/marker_cluster_0" (next line) are distinct keys. A lookup
      // for one never falls through to the other.
      sKeys.put("layout/marker_0", R.layout.marker);
      sKeys.put("layout/marker_cluster_0", R.layout.marker_cluster);
      sKeys.put("layout/meal_menu_tab_chip_0", R.layout.meal_menu_tab_chip);
      sKeys.put("layout/menu_modifier_0", R.layout.menu_modifier);
      sKeys.put("layout/menu_modifier_item_0", R.layout.menu_modifier_item);
      sKeys.put("layout/menu_modifiers_0", R.layout.menu_modifiers);
      sKeys.put("layout/menu_subtitle_0", R.layout.menu_subtitle);
      sKeys.put("layout/menu_view_0", R.layout.menu_view);
      sKeys.put("layout/message_thread_detail_bottom_0", R.layout.message_thread_detail_bottom);
      sKeys.put("layout/message_thread_detail_content_0", R.layout.message_thread_detail_content);
      sKeys.put("layout/message_threads_item_0", R.layout.message_threads_item);
      sKeys.put("layout/notification_preview_0", R.layout.notification_preview);
      sKeys.put("layout/notification_rationale_dialog_0", R.layout.notification_rationale_dialog);
      sKeys.put("layout/notification_settings_category_0", R.layout.notification_settings_category);
      sKeys.put("layout/notification_settings_master_switch_0", R.layout.notification_settings_master_switch);
      sKeys.put("layout/notification_settings_value_0", R.layout.notification_settings_value);
      sKeys.put("layout/order_delivery_btn_0", R.layout.order_delivery_btn);
      sKeys.put("layout/order_info_dialog_0", R.layout.order_info_dialog);
      sKeys.put("layout/order_info_dialog_item_0", R.layout.order_info_dialog_item);
      sKeys.put("layout/order_nfc_confirmation_0", R.layout.order_nfc_confirmation);
      sKeys.put("layout/order_nfc_help_dialog_0", R.layout.order_nfc_help_dialog);
      sKeys.put("layout/pay_progress_view_0", R.layout.pay_progress_view);
      sKeys.put("layout/payment_bubble_0", R.layout.payment_bubble);
      sKeys.put("layout/payment_detail_image_box_0", R.layout.payment_detail_image_box);
      sKeys.put("layout/payment_detail_order_0", R.layout.payment_detail_order);
      sKeys.put("layout/payment_detail_receipt_box_0", R.layout.payment_detail_receipt_box);
      sKeys.put("layout/payment_detail_receipt_box_item_0", R.layout.payment_detail_receipt_box_item);
      sKeys.put("layout/payment_detail_restaurant_box_0", R.layout.payment_detail_restaurant_box);
      sKeys.put("layout/payment_error_0", R.layout.payment_error);
      sKeys.put("layout/payment_method_add_item_0", R.layout.payment_method_add_item);
      sKeys.put("layout/payment_method_item_0", R.layout.payment_method_item);
      sKeys.put("layout/paymethod_select_btn_0", R.layout.paymethod_select_btn);
      sKeys.put("layout/pos_card_brand_item_0", R.layout.pos_card_brand_item);
      sKeys.put("layout/pos_card_item_0", R.layout.pos_card_item);
      sKeys.put("layout/pos_card_widget_checkbox_0", R.layout.pos_card_widget_checkbox);
      sKeys.put("layout/pos_card_widget_image_0", R.layout.pos_card_widget_image);
      sKeys.put("layout/pos_card_widget_input_text_0", R.layout.pos_card_widget_input_text);
      sKeys.put("layout/pos_card_widget_qr_scan_0", R.layout.pos_card_widget_qr_scan);
      sKeys.put("layout/pos_card_widget_radio_group_0", R.layout.pos_card_widget_radio_group);
      sKeys.put("layout/pos_card_widget_select_0", R.layout.pos_card_widget_select);
      sKeys.put("layout/pos_card_widget_select_item_0", R.layout.pos_card_widget_select_item);
      sKeys.put("layout/pos_card_widget_text_0", R.layout.pos_card_widget_text);
      sKeys.put("layout/profile_group_0", R.layout.profile_group);
      sKeys.put("layout/profile_item_0", R.layout.profile_item);
      sKeys.put("layout/profile_settings_item_0", R.layout.profile_settings_item);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/qr_scan_dialog_0", R.layout.qr_scan_dialog);
      sKeys.put("layout/quick_filter_item_0", R.layout.quick_filter_item);
      sKeys.put("layout/quick_filters_view_0", R.layout.quick_filters_view);
      sKeys.put("layout/receipt_detail_item_0", R.layout.receipt_detail_item);
      sKeys.put("layout/receipt_detail_meta_info_0", R.layout.receipt_detail_meta_info);
      sKeys.put("layout/receipt_item_0", R.layout.receipt_item);
      sKeys.put("layout/reservation_item_0", R.layout.reservation_item);
      sKeys.put("layout/restaurant_detail_image_footer_0", R.layout.restaurant_detail_image_footer);
      sKeys.put("layout/restaurant_detail_image_header_0", R.layout.restaurant_detail_image_header);
      sKeys.put("layout/restaurant_detail_tab_info_0", R.layout.restaurant_detail_tab_info);
      sKeys.put("layout/restaurant_detail_tab_menu_0", R.layout.restaurant_detail_tab_menu);
      sKeys.put("layout/restaurant_detail_tab_vouchers_0", R.layout.restaurant_detail_tab_vouchers);
      sKeys.put("layout/restaurant_item_0", R.layout.restaurant_item);
      sKeys.put("layout/restaurant_item_banner_0", R.layout.restaurant_item_banner);
      sKeys.put("layout/restaurant_item_banner_wrapper_0", R.layout.restaurant_item_banner_wrapper);
      sKeys.put("layout/restaurant_item_chip_0", R.layout.restaurant_item_chip);
      sKeys.put("layout/restaurant_item_chips_view_0", R.layout.restaurant_item_chips_view);
      sKeys.put("layout/restaurant_item_with_menu_0", R.layout.restaurant_item_with_menu);
      sKeys.put("layout/restaurant_item_with_menu_item_0", R.layout.restaurant_item_with_menu_item);
      sKeys.put("layout/restaurant_map_item_dialog_item_0", R.layout.restaurant_map_item_dialog_item);
      sKeys.put("layout/restaurant_map_items_dialog_0", R.layout.restaurant_map_items_dialog);
      sKeys.put("layout/restaurant_menu_category_0", R.layout.restaurant_menu_category);
      sKeys.put("layout/restaurant_menu_modified_product_view_0", R.layout.restaurant_menu_modified_product_view);
      sKeys.put("layout/restaurant_menu_product_dialog_0", R.layout.restaurant_menu_product_dialog);
      sKeys.put("layout/restaurant_menu_product_view_0", R.layout.restaurant_menu_product_view);
      sKeys.put("layout/restaurant_promo_badge_0", R.layout.restaurant_promo_badge);
      sKeys.put("layout/restaurant_promo_badges_view_0", R.layout.restaurant_promo_badges_view);
      sKeys.put("layout/restaurant_vouchers_banners_view_0", R.layout.restaurant_vouchers_banners_view);
      sKeys.put("layout/restaurants_date_switch_0", R.layout.restaurants_date_switch);
      sKeys.put("layout/restaurants_filter_popup_0", R.layout.restaurants_filter_popup);
      sKeys.put("layout/restaurants_filter_popup_item_0", R.layout.restaurants_filter_popup_item);
      sKeys.put("layout/restaurants_header_0", R.layout.restaurants_header);
      sKeys.put("layout/restaurants_header_filter_0", R.layout.restaurants_header_filter);
      sKeys.put("layout/restaurants_header_filter_promo_0", R.layout.restaurants_header_filter_promo);
      sKeys.put("layout/restaurants_header_search_btn_0", R.layout.restaurants_header_search_btn);
      sKeys.put("layout/restaurants_list_header_0", R.layout.restaurants_list_header);
      sKeys.put("layout/restaurants_suggest_0", R.layout.restaurants_suggest);
      sKeys.put("layout/restaurants_suggest_item_0", R.layout.restaurants_suggest_item);
      sKeys.put("layout/scanner_promo_banner_0", R.layout.scanner_promo_banner);
      sKeys.put("layout/scanner_view_0", R.layout.scanner_view);
      sKeys.put("layout/slide_button_0", R.layout.slide_button);
      sKeys.put("layout/slot_select_0", R.layout.slot_select);
      sKeys.put("layout/slot_select_item_0", R.layout.slot_select_item);
      sKeys.put("layout/snack_bar_0", R.layout.snack_bar);
      sKeys.put("layout/snack_bar_visa_campaign_0", R.layout.snack_bar_visa_campaign);
      sKeys.put("layout/snack_bar_visa_contest_0", R.layout.snack_bar_visa_contest);
      sKeys.put("layout/snackbar_gpr_promo_0", R.layout.snackbar_gpr_promo);
      sKeys.put("layout/snackbar_hockey_promo_0", R.layout.snackbar_hockey_promo);
      sKeys.put("layout/stale_context_dialog_0", R.layout.stale_context_dialog);
      sKeys.put("layout/startup_awards_promo_dialog_0", R.layout.startup_awards_promo_dialog);
      sKeys.put("layout/stories_player_dialog_0", R.layout.stories_player_dialog);
      sKeys.put("layout/stories_unsubscribe_dialog_0", R.layout.stories_unsubscribe_dialog);
      sKeys.put("layout/story_badge_error_0", R.layout.story_badge_error);
      sKeys.put("layout/story_badge_loading_0", R.layout.story_badge_loading);
      sKeys.put("layout/story_badge_view_0", R.layout.story_badge_view);
      sKeys.put("layout/story_badges_empty_0", R.layout.story_badges_empty);
      sKeys.put("layout/story_badges_error_0", R.layout.story_badges_error);
      sKeys.put("layout/story_badges_loading_0", R.layout.story_badges_loading);
      sKeys.put("layout/story_badges_view_0", R.layout.story_badges_view);
      sKeys.put("layout/story_bill_tutorial_0", R.layout.story_bill_tutorial);
      sKeys.put("layout/story_buttons_view_0", R.layout.story_buttons_view);
      sKeys.put("layout/story_image_view_0", R.layout.story_image_view);
      sKeys.put("layout/story_menu_view_0", R.layout.story_menu_view);
      sKeys.put("layout/story_message_view_0", R.layout.story_message_view);
      sKeys.put("layout/story_player_progress_bar_0", R.layout.story_player_progress_bar);
      sKeys.put("layout/story_player_view_0", R.layout.story_player_view);
      sKeys.put("layout/story_survey_button_0", R.layout.story_survey_button);
      sKeys.put("layout/story_survey_sent_0", R.layout.story_survey_sent);
      sKeys.put("layout/story_survey_view_0", R.layout.story_survey_view);
      sKeys.put("layout/story_view_0", R.layout.story_view);
      sKeys.put("layout/story_view_btns_row_0", R.layout.story_view_btns_row);
      sKeys.put("layout/story_view_menu_item_0", R.layout.story_view_menu_item);
      sKeys.put("layout/subscription_detail_header_0", R.layout.subscription_detail_header);
      sKeys.put("layout/subscription_detail_item_0", R.layout.subscription_detail_item);
      sKeys.put("layout/subscription_item_0", R.layout.subscription_item);
      sKeys.put("layout/supported_cards_0", R.layout.supported_cards);
      sKeys.put("layout/tabletag_hub_item_0", R.layout.tabletag_hub_item);
      sKeys.put("layout/tip_manager_view_0", R.layout.tip_manager_view);
      sKeys.put("layout/tip_view_0", R.layout.tip_view);
      // The suffix is appended after the full layout name, even when that name already ends in a
      // digit. tip_view_3 therefore becomes "layout/tip_view_3_0", not "layout/tip_view_0". Code
      // that builds or parses these keys must strip only the final "_0".
      sKeys.put("layout/tip_view_3_0", R.layout.tip_view_3);
      // "layout/tip_view_3_item_0" differs from the key above only in the middle segment. Both
      // must stay present, since each maps to its own R.layout id.
      sKeys.put("layout/tip_view_3_item_0", R.layout.tip_view_3_item);
      sKeys.put("layout/tip_view_3_other_dialog_0", R.layout.tip_view_3_other_dialog);
      sKeys.put("layout/tip_view_dialog_0", R.layout.tip_view_dialog);
      sKeys.put("layout/top_bar_0", R.layout.top_bar);
      sKeys.put("layout/ui_buttons_row_0", R.layout.ui_buttons_row);
      sKeys.put("layout/ui_buttons_view_0", R.layout.ui_buttons_view);
      sKeys.put("layout/visa_campaign_add_card_banner_0", R.layout.visa_campaign_add_card_banner);
      sKeys.put("layout/visa_campaign_dialog_0", R.layout.visa_campaign_dialog);
      sKeys.put("layout/visa_contest_dialog_0", R.layout.visa_contest_dialog);
      sKeys.put("layout/voucher_apply_error_0", R.layout.voucher_apply_error);
      sKeys.put("layout/voucher_conditions_box_0", R.layout.voucher_conditions_box);
      sKeys.put("layout/voucher_detail_0", R.layout.voucher_detail);
      sKeys.put("layout/voucher_discount_discount_conflict_0", R.layout.voucher_discount_discount_conflict);
      sKeys.put("layout/voucher_discount_poscard_conflict_0", R.layout.voucher_discount_poscard_conflict);
      sKeys.put("layout/voucher_progress_box_0", R.layout.voucher_progress_box);
      sKeys.put("layout/voucher_progress_layout_0", R.layout.voucher_progress_layout);
      sKeys.put("layout/voucher_reward_box_0", R.layout.voucher_reward_box);
      sKeys.put("layout/voucher_selected_info_0", R.layout.voucher_selected_info);
      sKeys.put("layout/voucher_small_view_0", R.layout.voucher_small_view);
      sKeys.put("layout/voucher_unused_alert_0", R.layout.voucher_unused_alert);
      sKeys.put("layout/voucher_view_0", R.layout.voucher_view);
      sKeys.put("layout/voucher_view_title_0", R.layout.voucher_view_title);
      sKeys.put("layout/vouchers_dialog_0", R.layout.vouchers_dialog);
      sKeys.put("layout/vouchers_small_view_0", R.layout.vouchers_small_view);
      // This is the 270th entry, which matches the capacity given to the map. When adding entries
      // beyond 384, raise that capacity as well if a resize during class initialization should be
      // avoided. Lookups stay correct either way.
      sKeys.put("layout/vouchers_view_0", R.layout.vouchers_view);
    }
  }
}
