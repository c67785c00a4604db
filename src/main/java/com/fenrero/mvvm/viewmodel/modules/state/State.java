/*
 * Lists the app's screens as enum constants, each holding a StateConfig built by chained calls,
 * mostly through the private presets. The presets stack tags onto a shared base. After all
 * constants exist, the static arrays collect the states by tag, and MainActivity uses those groups
 * to drop fragments. The remaining methods only read the config, except createFragment, which
 * calls the stored factory. Back targets are stored as names and resolved through valueOf only
 * when getBackState runs, so a misspelt name fails at that call and not at class load.
 */
package com.fenrero.mvvm.viewmodel.modules.state;

import static com.fenrero.mvvm.viewmodel.modules.state.StateConfig.SHADE_LIGHT;
import static com.fenrero.mvvm.viewmodel.modules.state.StateConfig.TAG_ADD_PAYMENT_METHOD_HELPER;
import static com.fenrero.mvvm.viewmodel.modules.state.StateConfig.TAG_ADD_POS_CARD_HELPER;
import static com.fenrero.mvvm.viewmodel.modules.state.StateConfig.TAG_BILL_CLEAN_UP;
import static com.fenrero.mvvm.viewmodel.modules.state.StateConfig.TAG_BILL_HELPER;
import static com.fenrero.mvvm.viewmodel.modules.state.StateConfig.TAG_HELPER;
import static com.fenrero.mvvm.viewmodel.modules.state.StateConfig.TAG_LOGOUT_CLEAN_UP;
import static com.fenrero.mvvm.viewmodel.modules.state.StateConfig.TAG_POSTPONE_URL_TAG;
import static com.fenrero.mvvm.viewmodel.modules.state.StateConfig.TAG_RESTAURANT_DETAIL_HELPER;

import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenrero.R;
import com.fenrero.helper.utils.FragmentUtils;
import com.fenrero.mvvm.view.bill.BillFragment;
import com.fenrero.mvvm.view.bill.BillScanFragment;
import com.fenrero.mvvm.view.bill.BillSelectFragment;
import com.fenrero.mvvm.view.bill.PaymentFeedbackFragment;
import com.fenrero.mvvm.view.bill.PaymentHappyFragment;
import com.fenrero.mvvm.view.bill.PaymentSuccessFlowFragment;
import com.fenrero.mvvm.view.bill.PaymentSuccessFragment;
import com.fenrero.mvvm.view.bill.StoryAfterPayFragment;
import com.fenrero.mvvm.view.bill.TabletagHubFragment;
import com.fenrero.mvvm.view.directmessages.MessageThreadDetailFragment;
import com.fenrero.mvvm.view.directmessages.MessageThreadsFragment;
import com.fenrero.mvvm.view.login.LoginEmailFragment;
import com.fenrero.mvvm.view.login.LoginFragment;
import com.fenrero.mvvm.view.login.LoginPasswordFragment;
import com.fenrero.mvvm.view.login.LoginRegisterFragment;
import com.fenrero.mvvm.view.login.PwdChangeFragment;
import com.fenrero.mvvm.view.loyalty.LoyaltyConsentFragment;
import com.fenrero.mvvm.view.loyalty.VoucherProgressChangedFragment;
import com.fenrero.mvvm.view.loyalty.VouchersFragment;
import com.fenrero.mvvm.view.orders.OrderDeliveryFragment;
import com.fenrero.mvvm.view.paymethod.BenefitPlusAddFragment;
import com.fenrero.mvvm.view.paymethod.BtcAddFragment;
import com.fenrero.mvvm.view.paymethod.MallPayAddFragment;
import com.fenrero.mvvm.view.paymethod.PaymentMethodEditFragment;
import com.fenrero.mvvm.view.paymethod.SodexoAddFragment;
import com.fenrero.mvvm.view.poscards.PosCardAddFragment;
import com.fenrero.mvvm.view.poscards.PosCardApplyFragment;
import com.fenrero.mvvm.view.poscards.PosCardsEditFragment;
import com.fenrero.mvvm.view.profile.FaqFragment;
import com.fenrero.mvvm.view.profile.LocalizationFragment;
import com.fenrero.mvvm.view.profile.NotificationSettingsFragment;
import com.fenrero.mvvm.view.profile.PaymentDetailFragment;
import com.fenrero.mvvm.view.profile.ProfileFragment;
import com.fenrero.mvvm.view.profile.ReceiptsFragment;
import com.fenrero.mvvm.view.profile.ReservationDetailFragment;
import com.fenrero.mvvm.view.profile.ReservationsFragment;
import com.fenrero.mvvm.view.profile.UserDeleteFragment;
import com.fenrero.mvvm.view.reservations.ReservationContactFragment;
import com.fenrero.mvvm.view.reservations.ReservationSlotFragment;
import com.fenrero.mvvm.view.reservations.ReservationSuccessFragment;
import com.fenrero.mvvm.view.restaurants.MenuFragment;
import com.fenrero.mvvm.view.restaurants.RestaurantDetailFragment;
import com.fenrero.mvvm.view.restaurants.RestaurantsFragment;
import com.fenrero.mvvm.view.startup.KillswitchFragment;
import com.fenrero.mvvm.view.startup.OfflineFragment;
import com.fenrero.mvvm.view.subscriptions.SubscriptionDetailFragment;
import com.fenrero.mvvm.view.subscriptions.SubscriptionsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the app. Tab screens show the bottom bar; other screens with a title show the
 * action bar with the up button (balance -1 keeps the title centred). Back states are given by
 * name because they may be declared further down.
 */
public enum State {

	// ----- Start -----
	STARTUP(StateConfig.build().actionBarVisible(false).addTags(TAG_POSTPONE_URL_TAG)),
	/**
	 * Has no fragment factory, so createFragment returns null. It carries the postpone tag, so it
	 * is in POSTPONE_URL_TAG_STATES.
	 */
	STARTUP_INTENT_CHECK(StateConfig.build().actionBarVisible(false).addTags(TAG_POSTPONE_URL_TAG)),
	/**
	 * Going back from here leads to FINISHED, a state with no fragment of its own.
	 */
	OFFLINE(StateConfig.build().fragmentFactory(OfflineFragment::newInstance).actionBarVisible(false).addTags(TAG_POSTPONE_URL_TAG).backStateName("FINISHED")),
	KILLSWITCH(StateConfig.build().fragmentFactory(KillswitchFragment::newInstance).actionBarVisible(false).addTags(TAG_POSTPONE_URL_TAG).backStateName("FINISHED")),

	// Never shown: handled by StateModule and MainActivity.
	FINISHED(StateConfig.build().actionBarVisible(false)),
	/**
	 * This state and its neighbours carry no tags, so none of the group arrays below include them.
	 */
	BILL_SCAN_CLEAN_UP(StateConfig.build().actionBarVisible(false)),
	BILL_SCAN_AFTER_PAYMENT(StateConfig.build().actionBarVisible(false)),

	// ----- Login -----
	LOGIN(StateConfig.build().fragmentFactory(LoginFragment::newInstance).actionBarVisible(false)
			.addTags(TAG_POSTPONE_URL_TAG).backStateName("FINISHED")),
	/**
	 * The back chain is LOGIN_PWD to LOGIN_EMAIL to LOGIN to FINISHED, so the password screen goes
	 * back to the e-mail step and not to LOGIN.
	 */
	LOGIN_EMAIL(StateConfig.build().fragmentFactory(LoginEmailFragment::newInstance).actionBarVisible(false).addTags(TAG_POSTPONE_URL_TAG).backStateName("LOGIN")),
	LOGIN_PWD(StateConfig.build().fragmentFactory(LoginPasswordFragment::newInstance).actionBarVisible(false).addTags(TAG_POSTPONE_URL_TAG).backStateName("LOGIN_EMAIL")),
	/**
	 * Among the login screens, only this one also carries the logout clean-up tag, so it is the
	 * only one in LOGOUT_CLEAN_UP_STATES.
	 */
	LOGIN_REGISTER(StateConfig.build().fragmentFactory(LoginRegisterFragment::newInstance).actionBarVisible(false).addTags(TAG_POSTPONE_URL_TAG, TAG_LOGOUT_CLEAN_UP).backStateName("LOGIN_EMAIL")),

	// ----- Tabs (back from the tabs is handled by AppViewModel.goBack) -----
	BILL_SCAN(tab(BillScanFragment::newInstance).backStateName("FINISHED")),
	/**
	 * This is the only tab that sets contentPaddingCustom.
	 */
	RESTAURANTS(tab(RestaurantsFragment::newInstance).contentPaddingCustom(true)),
	VOUCHERS(tab(VouchersFragment::newInstance)),
	MESSAGES(tab(MessageThreadsFragment::newInstance)),
	PROFILE(tab(ProfileFragment::newInstance)),

	/**
	 * Built directly rather than through screen(), so it has no actionBarSetup call, but it gets
	 * the same two tags and is in HELPER_STATES.
	 */
	MESSAGE_DETAIL(StateConfig.build().fragmentFactory(MessageThreadDetailFragment::newInstance).actionBarVisible(false)
			.addTags(TAG_HELPER, TAG_LOGOUT_CLEAN_UP).backStateName("MESSAGES")),
	/**
	 * Goes back to BILL_SCAN, not to the screen it was opened from.
	 */
	LOYALTY_CONSENT(StateConfig.build().fragmentFactory(LoyaltyConsentFragment::newInstance).actionBarVisible(false).addTags(TAG_HELPER, TAG_LOGOUT_CLEAN_UP).backStateName("BILL_SCAN")),

	// ----- Table and bill -----
	// The bill pads its pay layout by the bottom inset itself.
	BILL(StateConfig.build().fragmentFactory(BillFragment::newInstance).actionBarVisible(false).insetBottomCustom(true)
			.addTags(TAG_BILL_CLEAN_UP, TAG_LOGOUT_CLEAN_UP).backStateName("BILL_SCAN")),
	/**
	 * billScreen gives four tags: helper, logout clean-up, bill helper and bill clean-up. BILL
	 * above has only bill clean-up and logout clean-up, so it is in BILL_CLEAN_UP_STATES but not
	 * in BILL_HELPER_STATES.
	 */
	BILL_SELECT(billScreen(BillSelectFragment::newInstance, "BILL_SCAN")),
	/**
	 * Uses screen() and not billScreen(), so this hub is in neither bill group even though it goes
	 * back to BILL_SCAN.
	 */
	TABLETAG_HUB(screen(TabletagHubFragment::newInstance, "BILL_SCAN")),
	BILL_POS_CARD_APPLY(billScreen(PosCardApplyFragment::newInstance, "BILL")),

	// ----- Menus -----
	SCAN_MENU(screen(MenuFragment::new, "BILL_SCAN")),
	/**
	 * The same MenuFragment constructor as SCAN_MENU and RESTAURANTS_MENU. Only the preset and the
	 * back target differ, and these decide which groups drop the screen.
	 */
	BILL_MENU(billScreen(MenuFragment::new, "BILL")),
	RESTAURANTS_MENU(screen(MenuFragment::new, "RESTAURANTS")),
	/**
	 * The order screens under SCAN_MENU form a chain. For example, the subscription payment goes
	 * back to the subscription detail, then to the order detail, then to the order list, then to
	 * SCAN_MENU.
	 */
	SCAN_MENU_ORDER_DELIVERY(screen(OrderDeliveryFragment::newInstanceFromMenuScan, "SCAN_MENU")),
	SCAN_MENU_ORDER_LIST(screen(ReceiptsFragment::newOrdersInstance, "SCAN_MENU")),
	SCAN_MENU_ORDER_ARCHIVE_LIST(screen(ReceiptsFragment::newOrdersArchiveInstance, "SCAN_MENU_ORDER_LIST")),
	SCAN_MENU_ORDER_LIST_DETAIL(screen(PaymentDetailFragment::newOrderInstance, "SCAN_MENU_ORDER_LIST")),
	SCAN_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL(screen(SubscriptionDetailFragment::newInstance, "SCAN_MENU_ORDER_LIST_DETAIL")),
	SCAN_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL_PAYMENT(screen(PaymentDetailFragment::newReceiptInstance, "SCAN_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL")),

	// ----- Restaurant detail (it has its own header with a back button) -----
	RESTAURANT_DETAIL(StateConfig.build().fragmentFactory(RestaurantDetailFragment::newInstance).actionBarVisible(false)
			.addTags(TAG_HELPER, TAG_LOGOUT_CLEAN_UP).backStateName("RESTAURANTS")),
	/**
	 * The lite detail keeps the bill tags, so it is dropped with the bill flow.
	 * actionBarVisible(false) is chained after the preset's actionBarSetup call.
	 */
	BILL_RESTAURANT_DETAIL(billScreen(RestaurantDetailFragment::newLiteInstance, "BILL").actionBarVisible(false)),
	BILL_MENU_RESTAURANT_DETAIL(billScreen(RestaurantDetailFragment::newLiteInstance, "BILL_MENU").actionBarVisible(false)),
	SCAN_MENU_RESTAURANT_DETAIL(screen(RestaurantDetailFragment::newLiteInstance, "SCAN_MENU").actionBarVisible(false)),
	/**
	 * detailScreen adds TAG_RESTAURANT_DETAIL_HELPER. RESTAURANT_DETAIL itself has only helper and
	 * logout clean-up, so it is not in RESTAURANT_DETAIL_HELPER_STATES while these child screens
	 * are.
	 */
	RESTAURANT_DETAIL_MENU_ORDER_DELIVERY(detailScreen(OrderDeliveryFragment::newInstance, "RESTAURANT_DETAIL")),
	RESTAURANT_DETAIL_MENU_ORDER_LIST(detailScreen(ReceiptsFragment::newOrdersInstance, "RESTAURANT_DETAIL")),
	RESTAURANT_DETAIL_MENU_ORDER_ARCHIVE_LIST(detailScreen(ReceiptsFragment::newOrdersArchiveInstance, "RESTAURANT_DETAIL_MENU_ORDER_LIST")),
	RESTAURANT_DETAIL_MENU_ORDER_LIST_DETAIL(detailScreen(PaymentDetailFragment::newOrderInstance, "RESTAURANT_DETAIL_MENU_ORDER_LIST")),
	RESTAURANT_DETAIL_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL(detailScreen(SubscriptionDetailFragment::newInstance, "RESTAURANT_DETAIL_MENU_ORDER_LIST_DETAIL")),
	RESTAURANT_DETAIL_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL_PAYMENT(detailScreen(PaymentDetailFragment::newReceiptInstance, "RESTAURANT_DETAIL_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL")),

	// ----- Reservations: each flow returns to the screen it was started from -----
	RESERVATION_SLOT(detailScreen(ReservationSlotFragment::newInstance, "RESTAURANT_DETAIL")),
	/**
	 * Contact goes back to slot selection, and slot selection goes back to the detail.
	 */
	RESERVATION_CONTACT(detailScreen(ReservationContactFragment::newInstance, "RESERVATION_SLOT")),
	/**
	 * Success skips contact and slot and goes back straight to RESTAURANT_DETAIL.
	 * RESERVATION_DETAIL then goes back to this success screen.
	 */
	RESERVATION_SUCCESS(detailScreen(ReservationSuccessFragment::newInstance, "RESTAURANT_DETAIL")),
	RESERVATION_DETAIL(detailScreen(ReservationDetailFragment::newInstance, "RESERVATION_SUCCESS")),
	/**
	 * The bill copies of the reservation flow use billScreen, so they are in the bill groups but
	 * not in RESTAURANT_DETAIL_HELPER_STATES. Their back targets lead to BILL_RESTAURANT_DETAIL.
	 */
	BILL_RESERVATION_SLOT(billScreen(ReservationSlotFragment::newInstance, "BILL_RESTAURANT_DETAIL")),
	BILL_RESERVATION_CONTACT(billScreen(ReservationContactFragment::newInstance, "BILL_RESERVATION_SLOT")),
	BILL_RESERVATION_SUCCESS(billScreen(ReservationSuccessFragment::newInstance, "BILL_RESTAURANT_DETAIL")),
	BILL_RESERVATION_DETAIL(billScreen(ReservationDetailFragment::newInstance, "BILL_RESERVATION_SUCCESS")),
	/**
	 * The scanner copies are plain screens, and their slot and success steps go back to BILL_SCAN.
	 */
	SCAN_RESERVATION_SLOT(screen(ReservationSlotFragment::newInstance, "BILL_SCAN")),
	SCAN_RESERVATION_CONTACT(screen(ReservationContactFragment::newInstance, "SCAN_RESERVATION_SLOT")),
	SCAN_RESERVATION_SUCCESS(screen(ReservationSuccessFragment::newInstance, "BILL_SCAN")),
	SCAN_RESERVATION_DETAIL(screen(ReservationDetailFragment::newInstance, "SCAN_RESERVATION_SUCCESS")),
	/**
	 * These copies go back to SCAN_MENU_RESTAURANT_DETAIL, the lite detail opened from the scanned
	 * menu.
	 */
	SCAN_MENU_RESERVATION_SLOT(screen(ReservationSlotFragment::newInstance, "SCAN_MENU_RESTAURANT_DETAIL")),
	SCAN_MENU_RESERVATION_CONTACT(screen(ReservationContactFragment::newInstance, "SCAN_MENU_RESERVATION_SLOT")),
	SCAN_MENU_RESERVATION_SUCCESS(screen(ReservationSuccessFragment::newInstance, "SCAN_MENU_RESTAURANT_DETAIL")),
	SCAN_MENU_RESERVATION_DETAIL(screen(ReservationDetailFragment::newInstance, "SCAN_MENU_RESERVATION_SUCCESS")),

	// ----- Bill payment methods -----
	BILL_PAYMENT_METHOD_SELECT(billScreen(PaymentMethodEditFragment::newInstanceSelectCardWithFilter, "BILL")),
	/**
	 * billAddScreen gives five tags: the four from billScreen plus the add-payment-method helper
	 * tag. The country step goes back to the method list and not to a previous add step.
	 */
	BILL_ADD_PAYMENT_METHOD_SELECT_COUNTRY(billAddScreen(PaymentMethodEditFragment::newInstanceAddCardSelectCountry, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_CARD(billAddScreen(PaymentMethodEditFragment::newInstanceAddCardInfo, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_CARD_PAYU(billAddScreen(PaymentMethodEditFragment::newInstanceAddCardInfoPayU, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_CARD_ADYEN(billAddScreen(PaymentMethodEditFragment::newInstanceAddCardInfoAdyen, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_EDENRED(billAddScreen(PaymentMethodEditFragment::newInstanceAddCardInfoEdenred, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_TWISTO(billAddScreen(PaymentMethodEditFragment::newInstanceAddCardInfoTwisto, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_UP(billAddScreen(PaymentMethodEditFragment::newInstanceAddCardInfoUp, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_UPSK(billAddScreen(PaymentMethodEditFragment::newInstanceAddCardInfoUpSk, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_LIDL(billAddScreen(PaymentMethodEditFragment::newInstanceAddCardInfoLidl, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_SODEXO(billAddScreen(SodexoAddFragment::newAddCardInstance, "BILL_PAYMENT_METHOD_SELECT")),
	/**
	 * The SMS verification step goes back to the card step just before it, not to the method list.
	 */
	BILL_ADD_PAYMENT_METHOD_SODEXO_SMS_VERIFICATION(billAddScreen(SodexoAddFragment::newSmsVerificationInstance, "BILL_ADD_PAYMENT_METHOD_SODEXO")),
	BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_SELECT(billAddScreen(BenefitPlusAddFragment::newSelectInstance, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_CARD(billAddScreen(BenefitPlusAddFragment::newAddCardInstance, "BILL_PAYMENT_METHOD_SELECT")),
	/**
	 * The login step goes back to the select step; the card step next to it goes back to the
	 * method list.
	 */
	BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_LOGIN(billAddScreen(BenefitPlusAddFragment::newAddLoginInstance, "BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_SELECT")),
	BILL_ADD_PAYMENT_METHOD_MALL_PAY(billAddScreen(MallPayAddFragment::newInstance, "BILL_PAYMENT_METHOD_SELECT")),
	BILL_ADD_PAYMENT_METHOD_BTC(billAddScreen(BtcAddFragment::newInstance, "BILL_PAYMENT_METHOD_SELECT")),

	// ----- After payment: back ends the payment through BILL_SCAN (see StateModule) -----
	BILL_VOUCHER_PROGRESS_CHANGED(afterPayment(VoucherProgressChangedFragment::newInstance)),
	/**
	 * afterPayment goes back to BILL_SCAN, hides the action bar and adds the postpone tag. Each of
	 * these states is therefore in the helper, logout, bill helper, bill clean-up and postpone
	 * groups.
	 */
	BILL_LOYALTY_CONSENT(afterPayment(LoyaltyConsentFragment::newAfterPaymentInstance)),
	/**
	 * Both insets are marked custom, so the fragment handles the top and bottom insets itself.
	 */
	BILL_PAYMENT_HAPPY(afterPayment(PaymentHappyFragment::new).insetTopCustom(true).insetBottomCustom(true)),
	/**
	 * The only state here that sets an action bar background colour, a light icon shade and a
	 * bottom inset colour. All of them are set after the afterPayment preset.
	 */
	BILL_STORY_AFTER_PAY(afterPayment(StoryAfterPayFragment::new).insetTopCustom(true).insetBottomCustom(true)
			.actionBarBackgroundColorResId(R.color.true_black).actionBarIconsColorShade(SHADE_LIGHT)
			.insetBottomBackgroundColorResId(R.color.true_black)),
	BILL_PAYMENT_SUCCESS(afterPayment(PaymentSuccessFragment::newInstance)),
	/**
	 * Three success variants share PaymentSuccessFlowFragment and differ only in which factory
	 * method builds it.
	 */
	BILL_PAYMENT_SUCCESS_GOOGLE(afterPayment(PaymentSuccessFlowFragment::newGoogleInstance)),
	BILL_PAYMENT_SUCCESS_INSTAGRAM(afterPayment(PaymentSuccessFlowFragment::newInstagramInstance)),
	BILL_PAYMENT_SUCCESS_LIFTAGO(afterPayment(PaymentSuccessFlowFragment::newLiftagoInstance)),
	BILL_PAYMENT_FEEDBACK(afterPayment(PaymentFeedbackFragment::newInstance)),

	// ----- Profile -----
	PROFILE_USER_EDIT(screen(LoginRegisterFragment::newUserEditInstance, "PROFILE")),
	/**
	 * Password change and account deletion both go back to the user edit screen, which goes back
	 * to PROFILE.
	 */
	PROFILE_USER_PWD_CHANGE(screen(PwdChangeFragment::newInstance, "PROFILE_USER_EDIT")),
	PROFILE_USER_DELETE(screen(UserDeleteFragment::newInstance, "PROFILE_USER_EDIT")),
	PROFILE_LOCALIZATION(screen(LocalizationFragment::newInstance, "PROFILE")),
	PROFILE_NOTIFICATIONS(screen(NotificationSettingsFragment::newInstance, "PROFILE")),
	PROFILE_FAQ(screen(FaqFragment::newInstance, "PROFILE")),
	/**
	 * This state has no factory, so createFragment returns null, and so does the withdraw step
	 * below. Both still get the screen preset's tags and up button.
	 */
	PROFILE_BTC_WALLET_STATUS(screen(null, "PROFILE")),
	PROFILE_BTC_WALLET_WITHDRAW(screen(null, "PROFILE_BTC_WALLET_STATUS")),
	PROFILE_POS_CARDS_EDIT(screen(PosCardsEditFragment::newInstance, "PROFILE")),
	/**
	 * The only state with TAG_ADD_POS_CARD_HELPER, so ADD_POS_CARD_STATES holds exactly this one.
	 */
	PROFILE_POS_CARD_ADD(screen(PosCardAddFragment::newInstance, "PROFILE_POS_CARDS_EDIT").addTags(TAG_ADD_POS_CARD_HELPER)),
	PROFILE_RECEIPT_LIST(screen(ReceiptsFragment::newReceiptsInstance, "PROFILE")),
	/**
	 * Shares a factory with PROFILE_RECEIPT_DETAIL. The two differ only in back target: this one
	 * returns to the list, the other to PROFILE.
	 */
	PROFILE_RECEIPT_LIST_DETAIL(screen(PaymentDetailFragment::newReceiptInstance, "PROFILE_RECEIPT_LIST")),
	PROFILE_RECEIPT_DETAIL(screen(PaymentDetailFragment::newReceiptInstance, "PROFILE")),
	PROFILE_ORDER_LIST(screen(ReceiptsFragment::newOrdersInstance, "PROFILE")),
	PROFILE_ORDER_ARCHIVE_LIST(screen(ReceiptsFragment::newOrdersArchiveInstance, "PROFILE_ORDER_LIST")),
	PROFILE_ORDER_LIST_DETAIL(screen(PaymentDetailFragment::newOrderInstance, "PROFILE_ORDER_LIST")),
	/**
	 * Order details opened from the archive list go back to the archive list, which in turn goes
	 * back to PROFILE_ORDER_LIST.
	 */
	PROFILE_ORDER_ARCHIVE_LIST_DETAIL(screen(PaymentDetailFragment::newOrderInstance, "PROFILE_ORDER_ARCHIVE_LIST")),
	PROFILE_ORDER_DETAIL(screen(PaymentDetailFragment::newOrderInstance, "PROFILE")),
	PROFILE_SUBSCRIPTION_LIST(screen(SubscriptionsFragment::newInstance, "PROFILE")),
	PROFILE_SUBSCRIPTION_LIST_DETAIL(screen(SubscriptionDetailFragment::newInstance, "PROFILE_SUBSCRIPTION_LIST")),
	PROFILE_SUBSCRIPTION_LIST_DETAIL_PAYMENT(screen(PaymentDetailFragment::newReceiptInstance, "PROFILE_SUBSCRIPTION_LIST_DETAIL")),
	PROFILE_SUBSCRIPTION_DETAIL(screen(SubscriptionDetailFragment::newInstance, "PROFILE")),
	PROFILE_SUBSCRIPTION_DETAIL_PAYMENT(screen(PaymentDetailFragment::newReceiptInstance, "PROFILE_SUBSCRIPTION_DETAIL")),
	PROFILE_RESERVATIONS(screen(ReservationsFragment::newInstance, "PROFILE")),
	PROFILE_RESERVATION_DETAIL(screen(ReservationDetailFragment::newInstance, "PROFILE_RESERVATIONS")),

	// ----- Profile payment methods -----
	PROFILE_PAYMENT_METHODS_EDIT(screen(PaymentMethodEditFragment::newInstanceEdit, "PROFILE")),
	/**
	 * addScreen gives helper, logout clean-up and add-payment-method helper, without the bill
	 * tags. These are the profile counterparts of the BILL_ADD_ states and share their factories.
	 */
	PROFILE_ADD_PAYMENT_METHOD_SELECT_COUNTRY(addScreen(PaymentMethodEditFragment::newInstanceAddCardSelectCountry, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_CARD(addScreen(PaymentMethodEditFragment::newInstanceAddCardInfo, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_CARD_PAYU(addScreen(PaymentMethodEditFragment::newInstanceAddCardInfoPayU, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_CARD_ADYEN(addScreen(PaymentMethodEditFragment::newInstanceAddCardInfoAdyen, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_EDENRED(addScreen(PaymentMethodEditFragment::newInstanceAddCardInfoEdenred, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_TWISTO(addScreen(PaymentMethodEditFragment::newInstanceAddCardInfoTwisto, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_UP(addScreen(PaymentMethodEditFragment::newInstanceAddCardInfoUp, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_UPSK(addScreen(PaymentMethodEditFragment::newInstanceAddCardInfoUpSk, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_LIDL(addScreen(PaymentMethodEditFragment::newInstanceAddCardInfoLidl, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_SODEXO(addScreen(SodexoAddFragment::newAddCardInstance, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_SODEXO_SMS_VERIFICATION(addScreen(SodexoAddFragment::newSmsVerificationInstance, "PROFILE_ADD_PAYMENT_METHOD_SODEXO")),
	PROFILE_ADD_PAYMENT_METHOD_BENEFIT_PLUS_SELECT(addScreen(BenefitPlusAddFragment::newSelectInstance, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_BENEFIT_PLUS_CARD(addScreen(BenefitPlusAddFragment::newAddCardInstance, "PROFILE_PAYMENT_METHODS_EDIT")),
	PROFILE_ADD_PAYMENT_METHOD_BENEFIT_PLUS_LOGIN(addScreen(BenefitPlusAddFragment::newAddLoginInstance, "PROFILE_ADD_PAYMENT_METHOD_BENEFIT_PLUS_SELECT")),
	PROFILE_ADD_PAYMENT_METHOD_MALL_PAY(addScreen(MallPayAddFragment::newInstance, "PROFILE_PAYMENT_METHODS_EDIT")),
	/**
	 * The semicolon ends the constant list. Every back name above must match one of these
	 * constants exactly, or getBackState throws.
	 */
	PROFILE_ADD_PAYMENT_METHOD_BTC(addScreen(BtcAddFragment::newInstance, "PROFILE_PAYMENT_METHODS_EDIT"));

	/**
	 * Fragment groups that MainActivity removes when it shows certain states.
	 */
	public static final State[] HELPER_STATES = withTag(TAG_HELPER);
	/**
	 * Each array is computed once in the static initializer after the constants, when values() is
	 * complete. Entries follow declaration order.
	 */
	public static final State[] LOGOUT_CLEAN_UP_STATES = withTag(TAG_LOGOUT_CLEAN_UP);
	/**
	 * Holds the billScreen, billAddScreen and afterPayment states, but not BILL.
	 */
	public static final State[] BILL_HELPER_STATES = withTag(TAG_BILL_HELPER);
	/**
	 * Holds BILL plus every state in BILL_HELPER_STATES, because each bill helper also gets the
	 * bill clean-up tag.
	 */
	public static final State[] BILL_CLEAN_UP_STATES = withTag(TAG_BILL_CLEAN_UP);
	/**
	 * Holds the add steps of both the bill flow and the profile flow.
	 */
	public static final State[] ADD_PAYMENT_METHOD_STATES = withTag(TAG_ADD_PAYMENT_METHOD_HELPER);
	public static final State[] ADD_POS_CARD_STATES = withTag(TAG_ADD_POS_CARD_HELPER);
	/**
	 * Holds the RESTAURANT_DETAIL_MENU_ order screens and the unprefixed RESERVATION_ screens.
	 */
	public static final State[] RESTAURANT_DETAIL_HELPER_STATES = withTag(TAG_RESTAURANT_DETAIL_HELPER);

	/**
	 * States in which a pending URL tag waits instead of leading to BILL_SCAN.
	 */
	public static final State[] POSTPONE_URL_TAG_STATES = withTag(TAG_POSTPONE_URL_TAG);

	/**
	 * Set once in the constructor. All the accessors below read from it.
	 */
	private final StateConfig config;

	State(StateConfig config) {
		this.config = config;
	}

	// ----- Config presets -----

	/**
	 * Bottom-bar screen with its own title bar; the keyboard pans, so the bar does not rise with
	 * it.
	 */
	private static StateConfig tab(@Nullable FragmentUtils.FragmentFactory factory) {
		// Tabs get only the logout clean-up tag, not TAG_HELPER, so showing a tab never puts
		// another tab in HELPER_STATES. SOFT_INPUT_ADJUST_PAN is the Android flag that pans the
		// window instead of resizing it.
		return StateConfig.build().fragmentFactory(factory).navigationVisible(true).actionBarVisible(false)
				.softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).addTags(TAG_LOGOUT_CLEAN_UP);
	}

	/**
	 * Screen with a title and the up button. Dropped when a main tab is shown.
	 */
	private static StateConfig screen(@Nullable FragmentUtils.FragmentFactory factory, String backStateName) {
		// actionBarSetup(true, -1) turns on the up button with a balance of -1. Every other preset
		// except tab() starts from here, so they all inherit TAG_HELPER and TAG_LOGOUT_CLEAN_UP.
		return StateConfig.build().fragmentFactory(factory).actionBarSetup(true, -1)
				.addTags(TAG_HELPER, TAG_LOGOUT_CLEAN_UP).backStateName(backStateName);
	}

	/**
	 * Screen of the table flow. Dropped when the bill is shown again and when the table is left.
	 */
	private static StateConfig billScreen(@Nullable FragmentUtils.FragmentFactory factory, String backStateName) {
		// Stacks the two bill tags onto the screen preset, so a bill screen belongs to four
		// groups.
		return screen(factory, backStateName).addTags(TAG_BILL_HELPER, TAG_BILL_CLEAN_UP);
	}

	/**
	 * Screen opened from the restaurant detail. Dropped when the detail is shown again.
	 */
	private static StateConfig detailScreen(@Nullable FragmentUtils.FragmentFactory factory, String backStateName) {
		// Adds only the detail helper tag. These screens are not in any bill group unless a bill
		// preset is used instead.
		return screen(factory, backStateName).addTags(TAG_RESTAURANT_DETAIL_HELPER);
	}

	/**
	 * Step of adding a payment method. Dropped when the method list is shown again.
	 */
	private static StateConfig addScreen(@Nullable FragmentUtils.FragmentFactory factory, String backStateName) {
		// The profile variant of an add step, without the bill tags.
		return screen(factory, backStateName).addTags(TAG_ADD_PAYMENT_METHOD_HELPER);
	}

	private static StateConfig billAddScreen(@Nullable FragmentUtils.FragmentFactory factory, String backStateName) {
		// The bill variant of an add step. It combines billScreen's four tags with the
		// add-payment-method tag.
		return billScreen(factory, backStateName).addTags(TAG_ADD_PAYMENT_METHOD_HELPER);
	}

	/**
	 * Full-screen step after a payment. A URL tag waits until the payment flow is over.
	 */
	private static StateConfig afterPayment(@Nullable FragmentUtils.FragmentFactory factory) {
		// The back target is fixed to BILL_SCAN. The postpone tag puts every after-payment step
		// into POSTPONE_URL_TAG_STATES.
		return billScreen(factory, "BILL_SCAN").actionBarVisible(false).addTags(TAG_POSTPONE_URL_TAG);
	}

	// ----- Groups -----

	public static boolean containsState(@Nullable State[] states, @Nullable State state) {
		// A null array or a null state returns false rather than throwing.
		if (states == null || state == null) {
			return false;
		}
		for (State s : states) {
			// Enum constants are singletons, so comparing with == is enough.
			if (s == state) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs a linear scan over values() once per call, so it is meant for static set-up, not for
	 * repeated lookups.
	 */
	private static State[] withTag(int tag) {
		List<State> states = new ArrayList<>();
		for (State state : values()) {
			if (state.config.tags.contains(tag)) {
				states.add(state);
			}
		}
		// Returns an array sized to the number of matches. When no state has the tag, the result
		// is an empty array, not null.
		return states.toArray(new State[0]);
	}

	/**
	 * Fragment tag in the fragment manager.
	 */
	public String getTag() {
		// The fragment tag is the constant's name, so renaming a constant changes the tag that
		// fragments are looked up by.
		return name();
	}

	/**
	 * Null when the state has no screen of its own.
	 */
	@Nullable
	public Fragment createFragment() {
		// Calls the factory each time, so each call gives a new fragment.
		return config.fragmentFactory != null ? config.fragmentFactory.createFragment() : null;
	}

	@Nullable
	public State getBackState() {
		// Resolves the name on every call. For example, SCAN_MENU_ORDER_LIST_DETAIL stores
		// "SCAN_MENU_ORDER_LIST" and returns SCAN_MENU_ORDER_LIST. A name with no matching
		// constant makes valueOf throw IllegalArgumentException, and a missing name returns null.
		return config.backStateName != null ? State.valueOf(config.backStateName) : null;
	}

	public boolean isNavigationVisible() {
		return config.navigationVisible;
	}

	public boolean isActionBarVisible() {
		return config.abVisible;
	}

	public boolean showActionBarUp() {
		return config.abShowUpBtn;
	}

	public int getActionBarButtonBalance() {
		return config.abButtonBalance;
	}

	public int getActionBarTitleMaxLines() {
		return config.abTitleMaxLines;
	}

	public int getActionBarTitleTextColorResId() {
		return config.abTitleTextColorResId;
	}

	public int getActionBarTitleSize() {
		return config.abTitleSize;
	}

	public int getActionBarBackgroundColorResId() {
		return config.abBackgroundColorResId;
	}

	public int getActionBarIconsColorShade() {
		return config.abIconsColorShade;
	}

	public boolean isInsetTopCustom() {
		return config.insetTopCustom;
	}

	public boolean isInsetBottomCustom() {
		return config.insetBottomCustom;
	}

	public int getInsetBottomBackgroundColorResId() {
		return config.insetBottomBackgroundColorResId;
	}

	public boolean isContentPaddingCustom() {
		return config.contentPaddingCustom;
	}

	/**
	 * Tabs store SOFT_INPUT_ADJUST_PAN here, and other states keep whatever value
	 * StateConfig.build() starts with.
	 */
	public int getSoftInputMode() {
		return config.softInputMode;
	}
}
