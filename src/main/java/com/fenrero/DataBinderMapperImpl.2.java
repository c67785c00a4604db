package com.fenrero;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the static lookup table that maps layout resource IDs to internal layout IDs,
 * filled in a static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 270 equals the number of put() calls below, so filling the table never has to
   * grow its backing arrays. Adding a layout without raising this number still works, but costs
   * one reallocation. The internal IDs run densely from 1 to 270. SparseIntArray is not
   * synchronized. Concurrent reads are only sound because the static initializer finishes filling
   * the table before the class is usable, and nothing in this class writes to it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(270);

  static {
    // Internal IDs start at 1, not 0. SparseIntArray.get(key) returns 0 for a key that is absent,
    // so 0 can only mean "layout not in this table" and never collides with a real entry. Keys are
    // R.layout constants, whose values have no relation to the order here. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the order of these put() calls does not
    // affect storage. A lookup over 270 keys takes at most 9 comparisons, because 2^8 = 256 is
    // less than 270, which is at most 2^9 = 512. Each key must be distinct. put() on an existing
    // key replaces its value, so listing a layout twice would drop the earlier ID and leave the
    // table with fewer than 270 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.action_bar_custom_layout, 1);
    // Each ID is the entry's position in this list, and the list is in ascending order of layout
    // name. Inserting a new layout at its alphabetical place therefore shifts every later ID up by
    // one. Anything that relies on these numbers has to change with them. Appending at the end
    // with the next free number, 271, keeps all existing IDs stable but breaks the name ordering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.activity_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.banner_promo_dialog, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.benefit_plus_overlay, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_edenred_promo, 5);
    // Name order is plain character order, so a shorter name comes before its longer extensions.
    // For example, bill_item (6) comes before bill_item_digital (7), and bill_item_splittable (12)
    // comes before bill_item_splittable_view (13).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_item_digital, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_item_order_edit, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_item_order_title, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_item_pending_order, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_item_select_all, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_item_splittable, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_item_splittable_view, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_items_left, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_items_left_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_list_data_header, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_list_footer, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_list_header, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_order_mode_switch, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_order_promo, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_pay_layout, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_pay_summary_layout, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_pay_summary_upcharge_item, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_pay_upcharge_item, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_promo_banner, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_restaurant_info, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_scan_error, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_select_item, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bottom_bar_view, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.box_view, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.box_view_item, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.btc_wallet_select_dialog, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.btc_wallet_select_item, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.card_dialog, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.code_view_benefit_plus_card, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.code_view_benefit_plus_card_code, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.code_view_qr_code, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.code_view_sodexo_card, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.code_view_sodexo_sms, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.deal_cancel_box, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.deal_claim_box, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.deal_claim_box_item, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.deal_info_box, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.deal_stats_box, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.deal_subscription_promo, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.deal_subscription_promo_text_item, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.deal_terms_value, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.deal_validity_box_value, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.emergency_bar, 49);
    // The three empty_* layouts are ordered by the character after "empty_": empty_layout (50),
    // empty_list (51), empty_small_layout (52). The ordering ignores what each layout is used for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.empty_layout, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.empty_list, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.empty_small_layout, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.error_item, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.error_list, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.faq_category, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.faq_category_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.faq_content, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fast_checkout_fee_dialog, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.feedback_chip_negative, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.feedback_chip_positive, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.feedback_stars, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.form_dropdown_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_benefit_plus_add, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_bill, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_bill_scan, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_bill_select, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_btc_add, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_btc_wallet, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_faq, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_killswitch, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_localization, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_login, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_login_email, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_login_password, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_login_register, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_loyalty_consent, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_mallpay_add, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_menu, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_message_thread_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_message_threads, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_notification_settings, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_offline, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_order_delivery, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_payment_detail, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_payment_feedback, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_payment_feedback_category, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_payment_happy, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_payment_method_edit, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_payment_success, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_payment_success_google, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_payment_success_instagram, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_payment_success_liftago, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_pos_card_add, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_pos_card_apply, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_pos_cards_edit, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_profile, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_pwd_change, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_receipt_list, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_reservation_contact, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_reservation_detail, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_reservation_slot, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_reservation_success, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_reservations, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_restaurant_detail, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_restaurants, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_sodexo_add, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_story_after_pay, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_subscription_detail, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_subscriptions, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_tabletag_hub, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_user_delete, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_voucher_progress_changed, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_vouchers, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.frame_layout_container, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.gpr_promo_dialog, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.hockey_promo_dialog, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.launcher_view, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.loading_item, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.login_methods_dialog, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.marker, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.marker_cluster, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.meal_menu_tab_chip, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.menu_modifier, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.menu_modifier_item, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.menu_modifiers, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.menu_subtitle, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.menu_view, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.message_thread_detail_bottom, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.message_thread_detail_content, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.message_threads_item, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.notification_preview, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.notification_rationale_dialog, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.notification_settings_category, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.notification_settings_master_switch, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.notification_settings_value, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.order_delivery_btn, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.order_info_dialog, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.order_info_dialog_item, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.order_nfc_confirmation, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.order_nfc_help_dialog, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pay_progress_view, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_bubble, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_detail_image_box, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_detail_order, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_detail_receipt_box, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_detail_receipt_box_item, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_detail_restaurant_box, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_error, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_method_add_item, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_method_item, 150);
    // payment_method_item (150) sorts before paymethod_select_btn (151). After the shared "paym",
    // "e" then "n" in "payment" is compared with "e" then "t" in "paymethod", and "n" comes first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.paymethod_select_btn, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_brand_item, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_widget_checkbox, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_widget_image, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_widget_input_text, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_widget_qr_scan, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_widget_radio_group, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_widget_select, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_widget_select_item, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.pos_card_widget_text, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.profile_group, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.profile_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.profile_settings_item, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.progress_dialog, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.qr_scan_dialog, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.quick_filter_item, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.quick_filters_view, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.receipt_detail_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.receipt_detail_meta_info, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.receipt_item, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.reservation_item, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_detail_image_footer, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_detail_image_header, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_detail_tab_info, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_detail_tab_menu, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_detail_tab_vouchers, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_item, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_item_banner, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_item_banner_wrapper, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_item_chip, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_item_chips_view, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_item_with_menu, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_item_with_menu_item, 184);
    // restaurant_* names sort before restaurants_* names because '_' precedes 's' in character
    // order. That is why restaurant_vouchers_banners_view (193) comes before
    // restaurants_date_switch (194).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_map_item_dialog_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_map_items_dialog, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_menu_category, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_menu_modified_product_view, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_menu_product_dialog, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_menu_product_view, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_promo_badge, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_promo_badges_view, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurant_vouchers_banners_view, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_date_switch, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_filter_popup, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_filter_popup_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_header, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_header_filter, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_header_filter_promo, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_header_search_btn, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_list_header, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_suggest, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_suggest_item, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.scanner_promo_banner, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.scanner_view, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.slide_button, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.slot_select, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.slot_select_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.snack_bar, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.snack_bar_visa_campaign, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.snack_bar_visa_contest, 211);
    // For the same reason, snack_bar_* entries (209 to 211) come before snackbar_* entries (212
    // and 213): '_' precedes 'b'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.snackbar_gpr_promo, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.snackbar_hockey_promo, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.stale_context_dialog, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.startup_awards_promo_dialog, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.stories_player_dialog, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.stories_unsubscribe_dialog, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_badge_error, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_badge_loading, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_badge_view, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_badges_empty, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_badges_error, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_badges_loading, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_badges_view, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_bill_tutorial, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_buttons_view, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_image_view, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_menu_view, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_message_view, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_player_progress_bar, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_player_view, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_survey_button, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_survey_sent, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_survey_view, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_view, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_view_btns_row, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.story_view_menu_item, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.subscription_detail_header, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.subscription_detail_item, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.subscription_item, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.supported_cards, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tabletag_hub_item, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_manager_view, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_view, 244);
    // Digits sort before '_' and letters, so tip_view_3 (245) and its extensions come directly
    // after tip_view (244) and before tip_view_dialog (248).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_view_3, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_view_3_item, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_view_3_other_dialog, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_view_dialog, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.top_bar, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.ui_buttons_row, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.ui_buttons_view, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.visa_campaign_add_card_banner, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.visa_campaign_dialog, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.visa_contest_dialog, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_apply_error, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_conditions_box, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_detail, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_discount_discount_conflict, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_discount_poscard_conflict, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_progress_box, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_progress_layout, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_reward_box, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_selected_info, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_small_view, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_unused_alert, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_view, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.voucher_view_title, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.vouchers_dialog, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.vouchers_small_view, 269);
    // This last entry takes ID 270. That matches the capacity passed to the SparseIntArray
    // constructor, so the table is exactly full after this put(). A new layout added here would
    // take 271, and the constructor argument should be raised to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.vouchers_view, 270);
  }

}
