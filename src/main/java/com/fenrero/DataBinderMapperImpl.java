/*
 * Turns Android layout resource ids into ViewDataBinding instances for this app's 270 data-bound
 * layouts, and turns layout tag strings back into resource ids. A static SparseIntArray maps each
 * R.layout id to a dense internal number from 1 to 270. getDataBinder splits that number into
 * blocks of 50 and passes it to one of six switch methods. Each switch method checks the root
 * view's tag string and constructs the matching BindingImpl class, or throws when the tag differs.
 * getLayoutId runs the reverse path through a HashMap in a nested holder class,
 * convertBrIdToString knows one binding-resource name, and collectDependencies adds the base
 * adapters mapper. The internal numbers in the lookup table, the LAYOUT_ constants and the case
 * labels must stay identical, because nothing checks them against each other at run time.
 */
package com.fenrero;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.fenrero.databinding.PaymethodSelectBtnBindingImpl;
import com.fenrero.databinding.PosCardBrandItemBindingImpl;
import com.fenrero.databinding.PosCardItemBindingImpl;
import com.fenrero.databinding.PosCardWidgetCheckboxBindingImpl;
import com.fenrero.databinding.PosCardWidgetImageBindingImpl;
import com.fenrero.databinding.PosCardWidgetInputTextBindingImpl;
import com.fenrero.databinding.PosCardWidgetQrScanBindingImpl;
import com.fenrero.databinding.PosCardWidgetRadioGroupBindingImpl;
import com.fenrero.databinding.PosCardWidgetSelectBindingImpl;
import com.fenrero.databinding.PosCardWidgetSelectItemBindingImpl;
import com.fenrero.databinding.PosCardWidgetTextBindingImpl;
import com.fenrero.databinding.ProfileGroupBindingImpl;
import com.fenrero.databinding.ProfileItemBindingImpl;
import com.fenrero.databinding.ProfileSettingsItemBindingImpl;
import com.fenrero.databinding.ProgressDialogBindingImpl;
import com.fenrero.databinding.QrScanDialogBindingImpl;
import com.fenrero.databinding.QuickFilterItemBindingImpl;
import com.fenrero.databinding.QuickFiltersViewBindingImpl;
import com.fenrero.databinding.ReceiptDetailItemBindingImpl;
import com.fenrero.databinding.ReceiptDetailMetaInfoBindingImpl;
import com.fenrero.databinding.ReceiptItemBindingImpl;
import com.fenrero.databinding.ReservationItemBindingImpl;
import com.fenrero.databinding.RestaurantDetailImageFooterBindingImpl;
import com.fenrero.databinding.RestaurantDetailImageHeaderBindingImpl;
import com.fenrero.databinding.RestaurantDetailTabInfoBindingImpl;
import com.fenrero.databinding.RestaurantDetailTabMenuBindingImpl;
import com.fenrero.databinding.RestaurantDetailTabVouchersBindingImpl;
import com.fenrero.databinding.RestaurantItemBannerBindingImpl;
import com.fenrero.databinding.RestaurantItemBannerWrapperBindingImpl;
import com.fenrero.databinding.RestaurantItemBindingImpl;
import com.fenrero.databinding.RestaurantItemChipBindingImpl;
import com.fenrero.databinding.RestaurantItemChipsViewBindingImpl;
import com.fenrero.databinding.RestaurantItemWithMenuBindingImpl;
import com.fenrero.databinding.RestaurantItemWithMenuItemBindingImpl;
import com.fenrero.databinding.RestaurantMapItemDialogItemBindingImpl;
import com.fenrero.databinding.RestaurantMapItemsDialogBindingImpl;
import com.fenrero.databinding.RestaurantMenuCategoryBindingImpl;
import com.fenrero.databinding.RestaurantMenuModifiedProductViewBindingImpl;
import com.fenrero.databinding.RestaurantMenuProductDialogBindingImpl;
import com.fenrero.databinding.RestaurantMenuProductViewBindingImpl;
import com.fenrero.databinding.RestaurantPromoBadgeBindingImpl;
import com.fenrero.databinding.RestaurantPromoBadgesViewBindingImpl;
import com.fenrero.databinding.RestaurantVouchersBannersViewBindingImpl;
import com.fenrero.databinding.RestaurantsDateSwitchBindingImpl;
import com.fenrero.databinding.RestaurantsFilterPopupBindingImpl;
import com.fenrero.databinding.RestaurantsFilterPopupItemBindingImpl;
import com.fenrero.databinding.RestaurantsHeaderBindingImpl;
import com.fenrero.databinding.RestaurantsHeaderFilterBindingImpl;
import com.fenrero.databinding.RestaurantsHeaderFilterPromoBindingImpl;
import com.fenrero.databinding.RestaurantsHeaderSearchBtnBindingImpl;
import com.fenrero.databinding.RestaurantsListHeaderBindingImpl;
import com.fenrero.databinding.RestaurantsSuggestBindingImpl;
import com.fenrero.databinding.RestaurantsSuggestItemBindingImpl;
import com.fenrero.databinding.ScannerPromoBannerBindingImpl;
import com.fenrero.databinding.ScannerViewBindingImpl;
import com.fenrero.databinding.SlideButtonBindingImpl;
import com.fenrero.databinding.SlotSelectBindingImpl;
import com.fenrero.databinding.SlotSelectItemBindingImpl;
import com.fenrero.databinding.SnackBarBindingImpl;
import com.fenrero.databinding.SnackBarVisaCampaignBindingImpl;
import com.fenrero.databinding.SnackBarVisaContestBindingImpl;
import com.fenrero.databinding.SnackbarGprPromoBindingImpl;
import com.fenrero.databinding.SnackbarHockeyPromoBindingImpl;
import com.fenrero.databinding.StaleContextDialogBindingImpl;
import com.fenrero.databinding.StartupAwardsPromoDialogBindingImpl;
import com.fenrero.databinding.StoriesPlayerDialogBindingImpl;
import com.fenrero.databinding.StoriesUnsubscribeDialogBindingImpl;
import com.fenrero.databinding.StoryBadgeErrorBindingImpl;
import com.fenrero.databinding.StoryBadgeLoadingBindingImpl;
import com.fenrero.databinding.StoryBadgeViewBindingImpl;
import com.fenrero.databinding.StoryBadgesEmptyBindingImpl;
import com.fenrero.databinding.StoryBadgesErrorBindingImpl;
import com.fenrero.databinding.StoryBadgesLoadingBindingImpl;
import com.fenrero.databinding.StoryBadgesViewBindingImpl;
import com.fenrero.databinding.StoryBillTutorialBindingImpl;
import com.fenrero.databinding.StoryButtonsViewBindingImpl;
import com.fenrero.databinding.StoryImageViewBindingImpl;
import com.fenrero.databinding.StoryMenuViewBindingImpl;
import com.fenrero.databinding.StoryMessageViewBindingImpl;
import com.fenrero.databinding.StoryPlayerProgressBarBindingImpl;
import com.fenrero.databinding.StoryPlayerViewBindingImpl;
import com.fenrero.databinding.StorySurveyButtonBindingImpl;
import com.fenrero.databinding.StorySurveySentBindingImpl;
import com.fenrero.databinding.StorySurveyViewBindingImpl;
import com.fenrero.databinding.StoryViewBindingImpl;
import com.fenrero.databinding.StoryViewBtnsRowBindingImpl;
import com.fenrero.databinding.StoryViewMenuItemBindingImpl;
import com.fenrero.databinding.SubscriptionDetailHeaderBindingImpl;
import com.fenrero.databinding.SubscriptionDetailItemBindingImpl;
import com.fenrero.databinding.SubscriptionItemBindingImpl;
import com.fenrero.databinding.SupportedCardsBindingImpl;
import com.fenrero.databinding.TabletagHubItemBindingImpl;
import com.fenrero.databinding.TipManagerViewBindingImpl;
import com.fenrero.databinding.TipView3BindingImpl;
import com.fenrero.databinding.TipView3ItemBindingImpl;
import com.fenrero.databinding.TipView3OtherDialogBindingImpl;
import com.fenrero.databinding.TipViewBindingImpl;
import com.fenrero.databinding.TipViewDialogBindingImpl;
import com.fenrero.databinding.TopBarBindingImpl;
import com.fenrero.databinding.UiButtonsRowBindingImpl;
import com.fenrero.databinding.UiButtonsViewBindingImpl;
import com.fenrero.databinding.VisaCampaignAddCardBannerBindingImpl;
import com.fenrero.databinding.VisaCampaignDialogBindingImpl;
import com.fenrero.databinding.VisaContestDialogBindingImpl;
import com.fenrero.databinding.VoucherApplyErrorBindingImpl;
import com.fenrero.databinding.VoucherConditionsBoxBindingImpl;
import com.fenrero.databinding.VoucherDetailBindingImpl;
import com.fenrero.databinding.VoucherDiscountDiscountConflictBindingImpl;
import com.fenrero.databinding.VoucherDiscountPoscardConflictBindingImpl;
import com.fenrero.databinding.VoucherProgressBoxBindingImpl;
import com.fenrero.databinding.VoucherProgressLayoutBindingImpl;
import com.fenrero.databinding.VoucherRewardBoxBindingImpl;
import com.fenrero.databinding.VoucherSelectedInfoBindingImpl;
import com.fenrero.databinding.VoucherSmallViewBindingImpl;
import com.fenrero.databinding.VoucherUnusedAlertBindingImpl;
import com.fenrero.databinding.VoucherViewBindingImpl;
import com.fenrero.databinding.VoucherViewTitleBindingImpl;
import com.fenrero.databinding.VouchersDialogBindingImpl;
import com.fenrero.databinding.VouchersSmallViewBindingImpl;
import com.fenrero.databinding.VouchersViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper subclass that keeps only static lookup tables and no instance state, so every
 * instance answers the same way. Callers reach the binding classes through getDataBinder, which
 * needs the layout id used to inflate the view and the inflated root view carrying its
 * "layout/<name>_0" tag. A null result from any lookup here means "not one of this module's
 * layouts", not an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers for the layouts, assigned as consecutive integers from 1 to 270. The order
   * follows the alphabetical order of the layout file names, so bill_item comes before
   * bill_item_digital. The static block below and the switch methods use these same numbers as
   * bare literals, and only internalGetViewDataBinding5 refers to the constants by name. Changing
   * a value here without changing the matching put call and case label would send a layout to the
   * wrong branch, where it then throws because its tag no longer matches.
   */
  private static final int LAYOUT_ACTIONBARCUSTOMLAYOUT = 1;

  /**
   * The value 2 puts activity_main in the first dispatch block, because (2 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_BANNERPROMODIALOG = 3;

  private static final int LAYOUT_BENEFITPLUSOVERLAY = 4;

  private static final int LAYOUT_BILLEDENREDPROMO = 5;

  /**
   * bill_item gets 6. Its neighbours bill_item_digital (7) through bill_item_splittable_view (13)
   * are separate layouts with separate tags, not variants of this one.
   */
  private static final int LAYOUT_BILLITEM = 6;

  private static final int LAYOUT_BILLITEMDIGITAL = 7;

  private static final int LAYOUT_BILLITEMORDEREDIT = 8;

  private static final int LAYOUT_BILLITEMORDERTITLE = 9;

  private static final int LAYOUT_BILLITEMPENDINGORDER = 10;

  private static final int LAYOUT_BILLITEMSELECTALL = 11;

  private static final int LAYOUT_BILLITEMSPLITTABLE = 12;

  private static final int LAYOUT_BILLITEMSPLITTABLEVIEW = 13;

  /**
   * bill_items_left (14) differs from bill_item (6) only by the plural. The tag check below tells
   * the two apart by the exact strings "layout/bill_items_left_0" and "layout/bill_item_0".
   */
  private static final int LAYOUT_BILLITEMSLEFT = 14;

  private static final int LAYOUT_BILLITEMSLEFTITEM = 15;

  private static final int LAYOUT_BILLLISTDATAHEADER = 16;

  private static final int LAYOUT_BILLLISTFOOTER = 17;

  private static final int LAYOUT_BILLLISTHEADER = 18;

  private static final int LAYOUT_BILLORDERMODESWITCH = 19;

  private static final int LAYOUT_BILLORDERPROMO = 20;

  private static final int LAYOUT_BILLPAYLAYOUT = 21;

  private static final int LAYOUT_BILLPAYSUMMARYLAYOUT = 22;

  private static final int LAYOUT_BILLPAYSUMMARYUPCHARGEITEM = 23;

  private static final int LAYOUT_BILLPAYUPCHARGEITEM = 24;

  private static final int LAYOUT_BILLPROMOBANNER = 25;

  private static final int LAYOUT_BILLRESTAURANTINFO = 26;

  private static final int LAYOUT_BILLSCANERROR = 27;

  private static final int LAYOUT_BILLSELECTITEM = 28;

  private static final int LAYOUT_BOTTOMBARVIEW = 29;

  private static final int LAYOUT_BOXVIEW = 30;

  private static final int LAYOUT_BOXVIEWITEM = 31;

  private static final int LAYOUT_BTCWALLETSELECTDIALOG = 32;

  private static final int LAYOUT_BTCWALLETSELECTITEM = 33;

  private static final int LAYOUT_CARDDIALOG = 34;

  private static final int LAYOUT_CODEVIEWBENEFITPLUSCARD = 35;

  private static final int LAYOUT_CODEVIEWBENEFITPLUSCARDCODE = 36;

  private static final int LAYOUT_CODEVIEWQRCODE = 37;

  private static final int LAYOUT_CODEVIEWSODEXOCARD = 38;

  private static final int LAYOUT_CODEVIEWSODEXOSMS = 39;

  private static final int LAYOUT_DEALCANCELBOX = 40;

  private static final int LAYOUT_DEALCLAIMBOX = 41;

  private static final int LAYOUT_DEALCLAIMBOXITEM = 42;

  private static final int LAYOUT_DEALINFOBOX = 43;

  private static final int LAYOUT_DEALSTATSBOX = 44;

  private static final int LAYOUT_DEALSUBSCRIPTIONPROMO = 45;

  private static final int LAYOUT_DEALSUBSCRIPTIONPROMOTEXTITEM = 46;

  private static final int LAYOUT_DEALTERMSVALUE = 47;

  private static final int LAYOUT_DEALVALIDITYBOXVALUE = 48;

  private static final int LAYOUT_EMERGENCYBAR = 49;

  /**
   * The value 50 is the last one in the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division, so empty_layout is still handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EMPTYLAYOUT = 50;

  /**
   * The value 51 starts the second block: (51 - 1) / 50 = 1, so empty_list and everything up to
   * 100 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_EMPTYLIST = 51;

  private static final int LAYOUT_EMPTYSMALLLAYOUT = 52;

  private static final int LAYOUT_ERRORITEM = 53;

  private static final int LAYOUT_ERRORLIST = 54;

  private static final int LAYOUT_FAQCATEGORY = 55;

  private static final int LAYOUT_FAQCATEGORYITEM = 56;

  private static final int LAYOUT_FAQCONTENT = 57;

  private static final int LAYOUT_FASTCHECKOUTFEEDIALOG = 58;

  private static final int LAYOUT_FEEDBACKCHIPNEGATIVE = 59;

  private static final int LAYOUT_FEEDBACKCHIPPOSITIVE = 60;

  private static final int LAYOUT_FEEDBACKSTARS = 61;

  private static final int LAYOUT_FORMDROPDOWNITEM = 62;

  private static final int LAYOUT_FRAGMENTBENEFITPLUSADD = 63;

  private static final int LAYOUT_FRAGMENTBILL = 64;

  private static final int LAYOUT_FRAGMENTBILLSCAN = 65;

  private static final int LAYOUT_FRAGMENTBILLSELECT = 66;

  private static final int LAYOUT_FRAGMENTBTCADD = 67;

  private static final int LAYOUT_FRAGMENTBTCWALLET = 68;

  private static final int LAYOUT_FRAGMENTFAQ = 69;

  private static final int LAYOUT_FRAGMENTKILLSWITCH = 70;

  private static final int LAYOUT_FRAGMENTLOCALIZATION = 71;

  private static final int LAYOUT_FRAGMENTLOGIN = 72;

  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 73;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 74;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 75;

  private static final int LAYOUT_FRAGMENTLOYALTYCONSENT = 76;

  private static final int LAYOUT_FRAGMENTMALLPAYADD = 77;

  private static final int LAYOUT_FRAGMENTMENU = 78;

  private static final int LAYOUT_FRAGMENTMESSAGETHREADDETAIL = 79;

  private static final int LAYOUT_FRAGMENTMESSAGETHREADS = 80;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 81;

  private static final int LAYOUT_FRAGMENTOFFLINE = 82;

  private static final int LAYOUT_FRAGMENTORDERDELIVERY = 83;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAIL = 84;

  private static final int LAYOUT_FRAGMENTPAYMENTFEEDBACK = 85;

  private static final int LAYOUT_FRAGMENTPAYMENTFEEDBACKCATEGORY = 86;

  private static final int LAYOUT_FRAGMENTPAYMENTHAPPY = 87;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODEDIT = 88;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 89;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESSGOOGLE = 90;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESSINSTAGRAM = 91;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESSLIFTAGO = 92;

  private static final int LAYOUT_FRAGMENTPOSCARDADD = 93;

  private static final int LAYOUT_FRAGMENTPOSCARDAPPLY = 94;

  private static final int LAYOUT_FRAGMENTPOSCARDSEDIT = 95;

  private static final int LAYOUT_FRAGMENTPROFILE = 96;

  private static final int LAYOUT_FRAGMENTPWDCHANGE = 97;

  private static final int LAYOUT_FRAGMENTRECEIPTLIST = 98;

  private static final int LAYOUT_FRAGMENTRESERVATIONCONTACT = 99;

  /**
   * The value 100 is the last id of the second block, since 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONDETAIL = 100;

  /**
   * The value 101 opens the third block: 100 / 50 = 2 selects internalGetViewDataBinding2, which
   * handles 101 to 150.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONSLOT = 101;

  private static final int LAYOUT_FRAGMENTRESERVATIONSUCCESS = 102;

  private static final int LAYOUT_FRAGMENTRESERVATIONS = 103;

  private static final int LAYOUT_FRAGMENTRESTAURANTDETAIL = 104;

  private static final int LAYOUT_FRAGMENTRESTAURANTS = 105;

  private static final int LAYOUT_FRAGMENTSODEXOADD = 106;

  private static final int LAYOUT_FRAGMENTSTORYAFTERPAY = 107;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDETAIL = 108;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 109;

  private static final int LAYOUT_FRAGMENTTABLETAGHUB = 110;

  private static final int LAYOUT_FRAGMENTUSERDELETE = 111;

  private static final int LAYOUT_FRAGMENTVOUCHERPROGRESSCHANGED = 112;

  private static final int LAYOUT_FRAGMENTVOUCHERS = 113;

  private static final int LAYOUT_FRAMELAYOUTCONTAINER = 114;

  private static final int LAYOUT_GPRPROMODIALOG = 115;

  private static final int LAYOUT_HOCKEYPROMODIALOG = 116;

  private static final int LAYOUT_LAUNCHERVIEW = 117;

  private static final int LAYOUT_LOADINGITEM = 118;

  private static final int LAYOUT_LOGINMETHODSDIALOG = 119;

  /**
   * marker (120) and marker_cluster (121) are distinct layouts. A view inflated from one cannot be
   * bound with the other's layout id, because the tags differ.
   */
  private static final int LAYOUT_MARKER = 120;

  private static final int LAYOUT_MARKERCLUSTER = 121;

  private static final int LAYOUT_MEALMENUTABCHIP = 122;

  private static final int LAYOUT_MENUMODIFIER = 123;

  private static final int LAYOUT_MENUMODIFIERITEM = 124;

  private static final int LAYOUT_MENUMODIFIERS = 125;

  private static final int LAYOUT_MENUSUBTITLE = 126;

  private static final int LAYOUT_MENUVIEW = 127;

  private static final int LAYOUT_MESSAGETHREADDETAILBOTTOM = 128;

  private static final int LAYOUT_MESSAGETHREADDETAILCONTENT = 129;

  private static final int LAYOUT_MESSAGETHREADSITEM = 130;

  private static final int LAYOUT_NOTIFICATIONPREVIEW = 131;

  private static final int LAYOUT_NOTIFICATIONRATIONALEDIALOG = 132;

  private static final int LAYOUT_NOTIFICATIONSETTINGSCATEGORY = 133;

  private static final int LAYOUT_NOTIFICATIONSETTINGSMASTERSWITCH = 134;

  private static final int LAYOUT_NOTIFICATIONSETTINGSVALUE = 135;

  private static final int LAYOUT_ORDERDELIVERYBTN = 136;

  private static final int LAYOUT_ORDERINFODIALOG = 137;

  private static final int LAYOUT_ORDERINFODIALOGITEM = 138;

  private static final int LAYOUT_ORDERNFCCONFIRMATION = 139;

  private static final int LAYOUT_ORDERNFCHELPDIALOG = 140;

  private static final int LAYOUT_PAYPROGRESSVIEW = 141;

  private static final int LAYOUT_PAYMENTBUBBLE = 142;

  private static final int LAYOUT_PAYMENTDETAILIMAGEBOX = 143;

  private static final int LAYOUT_PAYMENTDETAILORDER = 144;

  private static final int LAYOUT_PAYMENTDETAILRECEIPTBOX = 145;

  private static final int LAYOUT_PAYMENTDETAILRECEIPTBOXITEM = 146;

  private static final int LAYOUT_PAYMENTDETAILRESTAURANTBOX = 147;

  private static final int LAYOUT_PAYMENTERROR = 148;

  private static final int LAYOUT_PAYMENTMETHODADDITEM = 149;

  /**
   * The value 150 closes the third block, since 149 / 50 = 2.
   */
  private static final int LAYOUT_PAYMENTMETHODITEM = 150;

  /**
   * The value 151 opens the fourth block: 150 / 50 = 3 selects internalGetViewDataBinding3 for ids
   * 151 to 200.
   */
  private static final int LAYOUT_PAYMETHODSELECTBTN = 151;

  private static final int LAYOUT_POSCARDBRANDITEM = 152;

  private static final int LAYOUT_POSCARDITEM = 153;

  private static final int LAYOUT_POSCARDWIDGETCHECKBOX = 154;

  private static final int LAYOUT_POSCARDWIDGETIMAGE = 155;

  private static final int LAYOUT_POSCARDWIDGETINPUTTEXT = 156;

  private static final int LAYOUT_POSCARDWIDGETQRSCAN = 157;

  private static final int LAYOUT_POSCARDWIDGETRADIOGROUP = 158;

  private static final int LAYOUT_POSCARDWIDGETSELECT = 159;

  private static final int LAYOUT_POSCARDWIDGETSELECTITEM = 160;

  private static final int LAYOUT_POSCARDWIDGETTEXT = 161;

  private static final int LAYOUT_PROFILEGROUP = 162;

  private static final int LAYOUT_PROFILEITEM = 163;

  private static final int LAYOUT_PROFILESETTINGSITEM = 164;

  private static final int LAYOUT_PROGRESSDIALOG = 165;

  private static final int LAYOUT_QRSCANDIALOG = 166;

  private static final int LAYOUT_QUICKFILTERITEM = 167;

  private static final int LAYOUT_QUICKFILTERSVIEW = 168;

  private static final int LAYOUT_RECEIPTDETAILITEM = 169;

  private static final int LAYOUT_RECEIPTDETAILMETAINFO = 170;

  private static final int LAYOUT_RECEIPTITEM = 171;

  private static final int LAYOUT_RESERVATIONITEM = 172;

  private static final int LAYOUT_RESTAURANTDETAILIMAGEFOOTER = 173;

  private static final int LAYOUT_RESTAURANTDETAILIMAGEHEADER = 174;

  private static final int LAYOUT_RESTAURANTDETAILTABINFO = 175;

  private static final int LAYOUT_RESTAURANTDETAILTABMENU = 176;

  private static final int LAYOUT_RESTAURANTDETAILTABVOUCHERS = 177;

  private static final int LAYOUT_RESTAURANTITEM = 178;

  private static final int LAYOUT_RESTAURANTITEMBANNER = 179;

  private static final int LAYOUT_RESTAURANTITEMBANNERWRAPPER = 180;

  private static final int LAYOUT_RESTAURANTITEMCHIP = 181;

  private static final int LAYOUT_RESTAURANTITEMCHIPSVIEW = 182;

  private static final int LAYOUT_RESTAURANTITEMWITHMENU = 183;

  private static final int LAYOUT_RESTAURANTITEMWITHMENUITEM = 184;

  private static final int LAYOUT_RESTAURANTMAPITEMDIALOGITEM = 185;

  private static final int LAYOUT_RESTAURANTMAPITEMSDIALOG = 186;

  private static final int LAYOUT_RESTAURANTMENUCATEGORY = 187;

  private static final int LAYOUT_RESTAURANTMENUMODIFIEDPRODUCTVIEW = 188;

  private static final int LAYOUT_RESTAURANTMENUPRODUCTDIALOG = 189;

  private static final int LAYOUT_RESTAURANTMENUPRODUCTVIEW = 190;

  private static final int LAYOUT_RESTAURANTPROMOBADGE = 191;

  private static final int LAYOUT_RESTAURANTPROMOBADGESVIEW = 192;

  private static final int LAYOUT_RESTAURANTVOUCHERSBANNERSVIEW = 193;

  private static final int LAYOUT_RESTAURANTSDATESWITCH = 194;

  private static final int LAYOUT_RESTAURANTSFILTERPOPUP = 195;

  private static final int LAYOUT_RESTAURANTSFILTERPOPUPITEM = 196;

  private static final int LAYOUT_RESTAURANTSHEADER = 197;

  private static final int LAYOUT_RESTAURANTSHEADERFILTER = 198;

  private static final int LAYOUT_RESTAURANTSHEADERFILTERPROMO = 199;

  /**
   * The value 200 is the last id of the fourth block, since 199 / 50 = 3.
   */
  private static final int LAYOUT_RESTAURANTSHEADERSEARCHBTN = 200;

  /**
   * The value 201 opens the fifth block: 200 / 50 = 4 selects internalGetViewDataBinding4 for ids
   * 201 to 250.
   */
  private static final int LAYOUT_RESTAURANTSLISTHEADER = 201;

  private static final int LAYOUT_RESTAURANTSSUGGEST = 202;

  private static final int LAYOUT_RESTAURANTSSUGGESTITEM = 203;

  private static final int LAYOUT_SCANNERPROMOBANNER = 204;

  private static final int LAYOUT_SCANNERVIEW = 205;

  private static final int LAYOUT_SLIDEBUTTON = 206;

  private static final int LAYOUT_SLOTSELECT = 207;

  private static final int LAYOUT_SLOTSELECTITEM = 208;

  /**
   * snack_bar (209) and snackbar_gpr_promo (212) spell the prefix differently, and the tag strings
   * keep that difference. A tag must match character for character.
   */
  private static final int LAYOUT_SNACKBAR = 209;

  private static final int LAYOUT_SNACKBARVISACAMPAIGN = 210;

  private static final int LAYOUT_SNACKBARVISACONTEST = 211;

  private static final int LAYOUT_SNACKBARGPRPROMO = 212;

  private static final int LAYOUT_SNACKBARHOCKEYPROMO = 213;

  private static final int LAYOUT_STALECONTEXTDIALOG = 214;

  private static final int LAYOUT_STARTUPAWARDSPROMODIALOG = 215;

  private static final int LAYOUT_STORIESPLAYERDIALOG = 216;

  private static final int LAYOUT_STORIESUNSUBSCRIBEDIALOG = 217;

  private static final int LAYOUT_STORYBADGEERROR = 218;

  private static final int LAYOUT_STORYBADGELOADING = 219;

  private static final int LAYOUT_STORYBADGEVIEW = 220;

  private static final int LAYOUT_STORYBADGESEMPTY = 221;

  private static final int LAYOUT_STORYBADGESERROR = 222;

  private static final int LAYOUT_STORYBADGESLOADING = 223;

  private static final int LAYOUT_STORYBADGESVIEW = 224;

  private static final int LAYOUT_STORYBILLTUTORIAL = 225;

  private static final int LAYOUT_STORYBUTTONSVIEW = 226;

  private static final int LAYOUT_STORYIMAGEVIEW = 227;

  private static final int LAYOUT_STORYMENUVIEW = 228;

  private static final int LAYOUT_STORYMESSAGEVIEW = 229;

  private static final int LAYOUT_STORYPLAYERPROGRESSBAR = 230;

  private static final int LAYOUT_STORYPLAYERVIEW = 231;

  private static final int LAYOUT_STORYSURVEYBUTTON = 232;

  private static final int LAYOUT_STORYSURVEYSENT = 233;

  private static final int LAYOUT_STORYSURVEYVIEW = 234;

  private static final int LAYOUT_STORYVIEW = 235;

  private static final int LAYOUT_STORYVIEWBTNSROW = 236;

  private static final int LAYOUT_STORYVIEWMENUITEM = 237;

  private static final int LAYOUT_SUBSCRIPTIONDETAILHEADER = 238;

  private static final int LAYOUT_SUBSCRIPTIONDETAILITEM = 239;

  private static final int LAYOUT_SUBSCRIPTIONITEM = 240;

  private static final int LAYOUT_SUPPORTEDCARDS = 241;

  private static final int LAYOUT_TABLETAGHUBITEM = 242;

  private static final int LAYOUT_TIPMANAGERVIEW = 243;

  /**
   * tip_view gets 244 and tip_view_3 gets 245. Under alphabetical order, "tip_view" sorts before
   * "tip_view_3", so the plain name receives the lower number.
   */
  private static final int LAYOUT_TIPVIEW = 244;

  private static final int LAYOUT_TIPVIEW3 = 245;

  private static final int LAYOUT_TIPVIEW3ITEM = 246;

  private static final int LAYOUT_TIPVIEW3OTHERDIALOG = 247;

  private static final int LAYOUT_TIPVIEWDIALOG = 248;

  private static final int LAYOUT_TOPBAR = 249;

  /**
   * The value 250 is the last id of the fifth block, since 249 / 50 = 4.
   */
  private static final int LAYOUT_UIBUTTONSROW = 250;

  /**
   * The value 251 opens the sixth block: 250 / 50 = 5 selects internalGetViewDataBinding5. That
   * method is the one that names these constants in its case labels.
   */
  private static final int LAYOUT_UIBUTTONSVIEW = 251;

  private static final int LAYOUT_VISACAMPAIGNADDCARDBANNER = 252;

  private static final int LAYOUT_VISACAMPAIGNDIALOG = 253;

  private static final int LAYOUT_VISACONTESTDIALOG = 254;

  private static final int LAYOUT_VOUCHERAPPLYERROR = 255;

  private static final int LAYOUT_VOUCHERCONDITIONSBOX = 256;

  private static final int LAYOUT_VOUCHERDETAIL = 257;

  private static final int LAYOUT_VOUCHERDISCOUNTDISCOUNTCONFLICT = 258;

  private static final int LAYOUT_VOUCHERDISCOUNTPOSCARDCONFLICT = 259;

  private static final int LAYOUT_VOUCHERPROGRESSBOX = 260;

  private static final int LAYOUT_VOUCHERPROGRESSLAYOUT = 261;

  private static final int LAYOUT_VOUCHERREWARDBOX = 262;

  private static final int LAYOUT_VOUCHERSELECTEDINFO = 263;

  private static final int LAYOUT_VOUCHERSMALLVIEW = 264;

  private static final int LAYOUT_VOUCHERUNUSEDALERT = 265;

  private static final int LAYOUT_VOUCHERVIEW = 266;

  private static final int LAYOUT_VOUCHERVIEWTITLE = 267;

  private static final int LAYOUT_VOUCHERSDIALOG = 268;

  private static final int LAYOUT_VOUCHERSSMALLVIEW = 269;

  /**
   * The highest internal number, 270, also fixes the sizes passed to the SparseIntArray and the
   * HashMap below. A further layout numbered 271 would still land in block 5, because 270 / 50 =
   * 5. Number 301 would give block 6, which getDataBinder has no case for, so it would return
   * null.
   */
  private static final int LAYOUT_VOUCHERSVIEW = 270;


  /**
   * Maps an R.layout resource id to its internal number from 1 to 270. The capacity 270 equals the
   * number of put calls, so the array never grows while the static block runs. SparseIntArray.get
   * returns 0 for a missing key. For that reason the internal numbering starts at 1: a 0 result
   * means "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(270);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // The fully qualified com.fenrero.R is the same class as the plain R used in
    // InnerLayoutIdLookup, because both live in package com.fenrero. A second put with the same
    // resource id would replace the earlier value, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.action_bar_custom_layout, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.activity_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.banner_promo_dialog, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.benefit_plus_overlay, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.bill_edenred_promo, 5);
    // bill_item maps to 6, so getDataBinder computes (6 - 1) / 50 = 0 and calls
    // internalGetViewDataBinding0. That method matches case 6 and checks for the tag
    // "layout/bill_item_0".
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
    // empty_layout maps to 50, the highest value that still divides into block 0: 49 / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.empty_layout, 50);
    // empty_list maps to 51: 50 / 50 = 1, so it is handled by internalGetViewDataBinding1 rather
    // than the first switch.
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
    // fragment_bill maps to 64, and 63 / 50 = 1 routes it to internalGetViewDataBinding1, case 64.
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
    // fragment_reservation_detail maps to 100, the last value of block 1 (99 / 50 = 1).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.fragment_reservation_detail, 100);
    // fragment_reservation_slot maps to 101 and is the first entry routed to
    // internalGetViewDataBinding2 (100 / 50 = 2).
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
    // marker maps to 120: 119 / 50 = 2, so internalGetViewDataBinding2 builds a MarkerBindingImpl
    // when the tag is "layout/marker_0".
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
    // payment_method_item maps to 150, the last value of block 2 (149 / 50 = 2).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.payment_method_item, 150);
    // paymethod_select_btn maps to 151, the first value of block 3 (150 / 50 = 3).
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
    // restaurants_header_search_btn maps to 200, the last value of block 3 (199 / 50 = 3).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.restaurants_header_search_btn, 200);
    // restaurants_list_header maps to 201, the first value of block 4 (200 / 50 = 4).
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
    // tip_view_3 maps to 245 and its tag is "layout/tip_view_3_0". The digit in the layout name
    // sits just before the "_0" suffix, so the two must not be confused when the tag is read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_view_3, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_view_3_item, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_view_3_other_dialog, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.tip_view_dialog, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.top_bar, 249);
    // ui_buttons_row maps to 250, the last value of block 4 (249 / 50 = 4).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.ui_buttons_row, 250);
    // ui_buttons_view maps to 251. With 250 / 50 = 5 it is the first layout handled by
    // internalGetViewDataBinding5.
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
    // vouchers_view maps to 270, the last entry: 269 / 50 = 5 keeps it in the sixth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrero.R.layout.vouchers_view, 270);
  }

  // Maps a layout id and the view's tag to the matching generated binding implementation.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal numbers 1 to 50. The cases have no braces, but each one ends in a return or
    // a throw, so control never falls from one case into the next. An id outside 1 to 50 matches
    // no case and drops through to the null return at the end.
    switch(internalId) {
      // Internal number 1 is action_bar_custom_layout. The constructor receives the same component
      // and root view that were passed to getDataBinder.
      case  1:
        // The string literal is the receiver of equals, so a null tag could not cause a
        // NullPointerException here. A tag that is not a String, or a String with any other text,
        // compares unequal and falls through to the throw.
        if ("layout/action_bar_custom_layout_0".equals(tag)) {
          return new ActionBarCustomLayoutBindingImpl(component, view);
        }
        // A recognized layout id paired with a wrong tag is treated as a caller error. The message
        // names the expected layout and shows the tag actually found, for example "Received:
        // layout/bill_item_0".
        throw new IllegalArgumentException("The tag for action_bar_custom_layout is invalid. Received: " + tag);
      // Internal number 2 is activity_main. The binding is only created when the root view carries
      // exactly "layout/activity_main_0".
      case  2:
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
      // Internal number 6, bill_item. If a view tagged "layout/bill_item_digital_0" arrives with
      // bill_item's layout id, the check fails and the throw below fires instead of building the
      // wrong binding.
      case  6:
        if ("layout/bill_item_0".equals(tag)) {
          return new BillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item is invalid. Received: " + tag);
      // Internal number 7, bill_item_digital: a layout separate from bill_item, with its own tag
      // and its own binding class.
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
      // Internal numbers 12 and 13 both start with bill_item_splittable. Only the exact tag
      // decides, so "layout/bill_item_splittable_view_0" never satisfies case 12.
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
      // Internal number 14, bill_items_left. The extra "s" in "items" is part of the tag and must
      // be present.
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
      // Internal number 21, bill_pay_layout, followed by the summary and upcharge layouts at 22 to
      // 24, each checked against its own tag.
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
      // Internal number 34, card_dialog: the same check-then-construct pattern as every other case
      // in this method.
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
      // Internal numbers 40 to 48 cover the deal_* layouts. The resource id to internal number
      // mapping in the static block decides which of these cases runs.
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
      // Internal number 50, empty_layout, is the last case this method can see. getDataBinder
      // sends 51 onward elsewhere.
      case  50:
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never passes such a value
    // here, because it selects this method only when (internalId - 1) / 50 is 0.
    return null;
  }

  /**
   * Maps layout ids 51 to 100 to their generated binding classes, checking each
   * tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal numbers 51 to 100. Each case is wrapped in braces, which gives it its own
    // block scope. As in the first method, every case ends in return or throw, so there is no
    // fall-through.
    switch(internalId) {
      // Internal number 51, empty_list. getDataBinder arrives here because (51 - 1) / 50 = 1.
      case  51: {
        // As in every case, the tag is compared as an exact string, so trailing spaces or a
        // different suffix number make the check fail.
        if ("layout/empty_list_0".equals(tag)) {
          return new EmptyListBindingImpl(component, view);
        }
        // The thrown IllegalArgumentException is a RuntimeException, so it propagates out of
        // getDataBinder without any declaration in the method signatures.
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
      case  63: {
        if ("layout/fragment_benefit_plus_add_0".equals(tag)) {
          return new FragmentBenefitPlusAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_plus_add is invalid. Received: " + tag);
      }
      // Internal number 64, fragment_bill. Note that fragment_bill_scan (65) and
      // fragment_bill_select (66) share this prefix but are separate cases.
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
      // Internal numbers 72 to 75 are the fragment_login layouts. The bare fragment_login tag
      // "layout/fragment_login_0" does not match the email, password or register variants.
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
      // Internal number 89, fragment_payment_success. The google, instagram and liftago layouts at
      // 90 to 92 have their own tags and binding classes.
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
      // Internal number 100, fragment_reservation_detail, is the final case of this block (99 / 50
      // = 1).
      case  100: {
        if ("layout/fragment_reservation_detail_0".equals(tag)) {
          return new FragmentReservationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100, which getDataBinder does not send to this
    // method.
    return null;
  }

  /**
   * Third dispatch method, for internal numbers 101 to 150. It receives the already non-null tag
   * from getDataBinder, checks it against the one expected string for the matched layout, and
   * either constructs that layout's BindingImpl or throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case below is braced and ends in return or throw. An unmatched number reaches the null
    // return after the switch.
    switch(internalId) {
      // Internal number 101, fragment_reservation_slot, the first id of this block: (101 - 1) / 50
      // = 2.
      case  101: {
        if ("layout/fragment_reservation_slot_0".equals(tag)) {
          return new FragmentReservationSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_slot is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_reservation_success_0".equals(tag)) {
          return new FragmentReservationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_success is invalid. Received: " + tag);
      }
      case  103: {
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
      // Internal number 110, fragment_tabletag_hub. Its item layout tabletag_hub_item is numbered
      // 242 and is handled in internalGetViewDataBinding4.
      case  110: {
        if ("layout/fragment_tabletag_hub_0".equals(tag)) {
          return new FragmentTabletagHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tabletag_hub is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_user_delete_0".equals(tag)) {
          return new FragmentUserDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_delete is invalid. Received: " + tag);
      }
      case  112: {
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
          return new FrameLayoutContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_layout_container is invalid. Received: " + tag);
      }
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
      // Internal number 120, marker. The tag "layout/marker_0" is a prefix of no other tag,
      // because marker_cluster's tag continues with "_cluster" before "_0".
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
      // Internal numbers 131 to 135 are the notification layouts. Each expects its own tag, such
      // as "layout/notification_settings_value_0".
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
      // Internal number 139, order_nfc_confirmation. Like the others, it builds a binding only
      // from a view whose tag names this exact layout.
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
      // Internal number 150 closes this block: (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/payment_method_item_0".equals(tag)) {
          return new PaymentMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
      }
    }
    // Returned only for an internalId that no case above lists. getDataBinder's block arithmetic
    // keeps that from happening for values in 101 to 150.
    return null;
  }

  /**
   * Checks the layout tag and creates the matching generated binding
   * for layout ids 151 to 200; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switch over internal numbers 151 to 200. These case labels are written without the extra
    // space used in the other methods, which makes no difference to the compiled comparison.
    switch(internalId) {
      // Internal number 151, paymethod_select_btn, the first value of block 3: 150 / 50 = 3.
      case 151: {
        if ("layout/paymethod_select_btn_0".equals(tag)) {
          return new PaymethodSelectBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paymethod_select_btn is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/pos_card_brand_item_0".equals(tag)) {
          return new PosCardBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_brand_item is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/pos_card_item_0".equals(tag)) {
          return new PosCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_item is invalid. Received: " + tag);
      }
      // Internal numbers 154 to 161 are the pos_card_widget layouts. select (159) and select_item
      // (160) differ only in the suffix before "_0", and the exact match keeps them apart.
      case 154: {
        if ("layout/pos_card_widget_checkbox_0".equals(tag)) {
          return new PosCardWidgetCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_checkbox is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/pos_card_widget_image_0".equals(tag)) {
          return new PosCardWidgetImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_image is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/pos_card_widget_input_text_0".equals(tag)) {
          return new PosCardWidgetInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_input_text is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/pos_card_widget_qr_scan_0".equals(tag)) {
          return new PosCardWidgetQrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_qr_scan is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/pos_card_widget_radio_group_0".equals(tag)) {
          return new PosCardWidgetRadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_radio_group is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/pos_card_widget_select_0".equals(tag)) {
          return new PosCardWidgetSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_select is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/pos_card_widget_select_item_0".equals(tag)) {
          return new PosCardWidgetSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_select_item is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/pos_card_widget_text_0".equals(tag)) {
          return new PosCardWidgetTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_text is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/profile_group_0".equals(tag)) {
          return new ProfileGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_group is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/profile_item_0".equals(tag)) {
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/profile_settings_item_0".equals(tag)) {
          return new ProfileSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_item is invalid. Received: " + tag);
      }
      // Internal number 165, progress_dialog. It follows the same tag check as every other case in
      // this method.
      case 165: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new ProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/qr_scan_dialog_0".equals(tag)) {
          return new QrScanDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_scan_dialog is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/quick_filter_item_0".equals(tag)) {
          return new QuickFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_filter_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/quick_filters_view_0".equals(tag)) {
          return new QuickFiltersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_filters_view is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/receipt_detail_item_0".equals(tag)) {
          return new ReceiptDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receipt_detail_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/receipt_detail_meta_info_0".equals(tag)) {
          return new ReceiptDetailMetaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receipt_detail_meta_info is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/receipt_item_0".equals(tag)) {
          return new ReceiptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receipt_item is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/reservation_item_0".equals(tag)) {
          return new ReservationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_item is invalid. Received: " + tag);
      }
      // Internal numbers 173 to 177 are restaurant_detail image and tab layouts, each with its own
      // binding class.
      case 173: {
        if ("layout/restaurant_detail_image_footer_0".equals(tag)) {
          return new RestaurantDetailImageFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_image_footer is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/restaurant_detail_image_header_0".equals(tag)) {
          return new RestaurantDetailImageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_image_header is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/restaurant_detail_tab_info_0".equals(tag)) {
          return new RestaurantDetailTabInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_tab_info is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/restaurant_detail_tab_menu_0".equals(tag)) {
          return new RestaurantDetailTabMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_tab_menu is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/restaurant_detail_tab_vouchers_0".equals(tag)) {
          return new RestaurantDetailTabVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_tab_vouchers is invalid. Received: " + tag);
      }
      // Internal number 178, restaurant_item. The layouts from 179 to 184 extend this name, so the
      // full tag string is needed to select the right one.
      case 178: {
        if ("layout/restaurant_item_0".equals(tag)) {
          return new RestaurantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/restaurant_item_banner_0".equals(tag)) {
          return new RestaurantItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_banner is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/restaurant_item_banner_wrapper_0".equals(tag)) {
          return new RestaurantItemBannerWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_banner_wrapper is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/restaurant_item_chip_0".equals(tag)) {
          return new RestaurantItemChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_chip is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/restaurant_item_chips_view_0".equals(tag)) {
          return new RestaurantItemChipsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_chips_view is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/restaurant_item_with_menu_0".equals(tag)) {
          return new RestaurantItemWithMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_with_menu is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/restaurant_item_with_menu_item_0".equals(tag)) {
          return new RestaurantItemWithMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_with_menu_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/restaurant_map_item_dialog_item_0".equals(tag)) {
          return new RestaurantMapItemDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_map_item_dialog_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/restaurant_map_items_dialog_0".equals(tag)) {
          return new RestaurantMapItemsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_map_items_dialog is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/restaurant_menu_category_0".equals(tag)) {
          return new RestaurantMenuCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_menu_category is invalid. Received: " + tag);
      }
      // Internal number 188, restaurant_menu_modified_product_view, distinct from
      // restaurant_menu_product_view at 190.
      case 188: {
        if ("layout/restaurant_menu_modified_product_view_0".equals(tag)) {
          return new RestaurantMenuModifiedProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_menu_modified_product_view is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/restaurant_menu_product_dialog_0".equals(tag)) {
          return new RestaurantMenuProductDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_menu_product_dialog is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/restaurant_menu_product_view_0".equals(tag)) {
          return new RestaurantMenuProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_menu_product_view is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/restaurant_promo_badge_0".equals(tag)) {
          return new RestaurantPromoBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_promo_badge is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/restaurant_promo_badges_view_0".equals(tag)) {
          return new RestaurantPromoBadgesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_promo_badges_view is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/restaurant_vouchers_banners_view_0".equals(tag)) {
          return new RestaurantVouchersBannersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_vouchers_banners_view is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/restaurants_date_switch_0".equals(tag)) {
          return new RestaurantsDateSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_date_switch is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/restaurants_filter_popup_0".equals(tag)) {
          return new RestaurantsFilterPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_filter_popup is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/restaurants_filter_popup_item_0".equals(tag)) {
          return new RestaurantsFilterPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_filter_popup_item is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/restaurants_header_0".equals(tag)) {
          return new RestaurantsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_header is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/restaurants_header_filter_0".equals(tag)) {
          return new RestaurantsHeaderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_header_filter is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/restaurants_header_filter_promo_0".equals(tag)) {
          return new RestaurantsHeaderFilterPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_header_filter_promo is invalid. Received: " + tag);
      }
      // Internal number 200, the last value of block 3, since 199 / 50 = 3.
      case 200: {
        if ("layout/restaurants_header_search_btn_0".equals(tag)) {
          return new RestaurantsHeaderSearchBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_header_search_btn is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 200, which getDataBinder does not route to this
    // method.
    return null;
  }

  // Maps an internal layout id and its view tag to the matching generated binding class.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switch over internal numbers 201 to 250. The same tag rule applies here: an exact string
    // match constructs the binding, and anything else throws with the received tag in the message.
    switch(internalId) {
      // Internal number 201, restaurants_list_header, first of this block: 200 / 50 = 4.
      case  201: {
        if ("layout/restaurants_list_header_0".equals(tag)) {
          return new RestaurantsListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_list_header is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/restaurants_suggest_0".equals(tag)) {
          return new RestaurantsSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_suggest is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/restaurants_suggest_item_0".equals(tag)) {
          return new RestaurantsSuggestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_suggest_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/scanner_promo_banner_0".equals(tag)) {
          return new ScannerPromoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_promo_banner is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/scanner_view_0".equals(tag)) {
          return new ScannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_view is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/slide_button_0".equals(tag)) {
          return new SlideButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_button is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/slot_select_0".equals(tag)) {
          return new SlotSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_select is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/slot_select_item_0".equals(tag)) {
          return new SlotSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_select_item is invalid. Received: " + tag);
      }
      // Internal number 209, snack_bar. Its tag has an underscore inside "snack_bar", while 212
      // and 213 use "snackbar" with none.
      case  209: {
        if ("layout/snack_bar_0".equals(tag)) {
          return new SnackBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/snack_bar_visa_campaign_0".equals(tag)) {
          return new SnackBarVisaCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_visa_campaign is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/snack_bar_visa_contest_0".equals(tag)) {
          return new SnackBarVisaContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_visa_contest is invalid. Received: " + tag);
      }
      // Internal number 212, snackbar_gpr_promo. Its tag "layout/snackbar_gpr_promo_0" would not
      // match a "snack_bar_" spelling.
      case  212: {
        if ("layout/snackbar_gpr_promo_0".equals(tag)) {
          return new SnackbarGprPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_gpr_promo is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/snackbar_hockey_promo_0".equals(tag)) {
          return new SnackbarHockeyPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_hockey_promo is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/stale_context_dialog_0".equals(tag)) {
          return new StaleContextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stale_context_dialog is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/startup_awards_promo_dialog_0".equals(tag)) {
          return new StartupAwardsPromoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startup_awards_promo_dialog is invalid. Received: " + tag);
      }
      // Internal numbers 216 to 237 are the stories and story layouts. badge (218 to 220) and
      // badges (221 to 224) are separate names with separate tags.
      case  216: {
        if ("layout/stories_player_dialog_0".equals(tag)) {
          return new StoriesPlayerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_player_dialog is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/stories_unsubscribe_dialog_0".equals(tag)) {
          return new StoriesUnsubscribeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_unsubscribe_dialog is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/story_badge_error_0".equals(tag)) {
          return new StoryBadgeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badge_error is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/story_badge_loading_0".equals(tag)) {
          return new StoryBadgeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badge_loading is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/story_badge_view_0".equals(tag)) {
          return new StoryBadgeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badge_view is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/story_badges_empty_0".equals(tag)) {
          return new StoryBadgesEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badges_empty is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/story_badges_error_0".equals(tag)) {
          return new StoryBadgesErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badges_error is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/story_badges_loading_0".equals(tag)) {
          return new StoryBadgesLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badges_loading is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/story_badges_view_0".equals(tag)) {
          return new StoryBadgesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badges_view is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/story_bill_tutorial_0".equals(tag)) {
          return new StoryBillTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_bill_tutorial is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/story_buttons_view_0".equals(tag)) {
          return new StoryButtonsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_buttons_view is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/story_image_view_0".equals(tag)) {
          return new StoryImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_image_view is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/story_menu_view_0".equals(tag)) {
          return new StoryMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_menu_view is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/story_message_view_0".equals(tag)) {
          return new StoryMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_message_view is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/story_player_progress_bar_0".equals(tag)) {
          return new StoryPlayerProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_player_progress_bar is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/story_player_view_0".equals(tag)) {
          return new StoryPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_player_view is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/story_survey_button_0".equals(tag)) {
          return new StorySurveyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_survey_button is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/story_survey_sent_0".equals(tag)) {
          return new StorySurveySentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_survey_sent is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/story_survey_view_0".equals(tag)) {
          return new StorySurveyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_survey_view is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/story_view_0".equals(tag)) {
          return new StoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_view is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/story_view_btns_row_0".equals(tag)) {
          return new StoryViewBtnsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_view_btns_row is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/story_view_menu_item_0".equals(tag)) {
          return new StoryViewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_view_menu_item is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/subscription_detail_header_0".equals(tag)) {
          return new SubscriptionDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_detail_header is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/subscription_detail_item_0".equals(tag)) {
          return new SubscriptionDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_detail_item is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/subscription_item_0".equals(tag)) {
          return new SubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_item is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/supported_cards_0".equals(tag)) {
          return new SupportedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supported_cards is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/tabletag_hub_item_0".equals(tag)) {
          return new TabletagHubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabletag_hub_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/tip_manager_view_0".equals(tag)) {
          return new TipManagerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_manager_view is invalid. Received: " + tag);
      }
      // Internal number 244, tip_view. Only "layout/tip_view_0" matches, so a tip_view_3 view
      // passed with this id throws.
      case  244: {
        if ("layout/tip_view_0".equals(tag)) {
          return new TipViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view is invalid. Received: " + tag);
      }
      // Internal number 245, tip_view_3. Its tag ends "_3_0": the layout's own digit followed by
      // the suffix.
      case  245: {
        if ("layout/tip_view_3_0".equals(tag)) {
          return new TipView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view_3 is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/tip_view_3_item_0".equals(tag)) {
          return new TipView3ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view_3_item is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/tip_view_3_other_dialog_0".equals(tag)) {
          return new TipView3OtherDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view_3_other_dialog is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/tip_view_dialog_0".equals(tag)) {
          return new TipViewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view_dialog is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/top_bar_0".equals(tag)) {
          return new TopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar is invalid. Received: " + tag);
      }
      // Internal number 250, ui_buttons_row, the last value of this block: 249 / 50 = 4.
      case  250: {
        if ("layout/ui_buttons_row_0".equals(tag)) {
          return new UiButtonsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_buttons_row is invalid. Received: " + tag);
      }
    }
    // Returned only for numbers outside 201 to 250.
    return null;
  }

  /**
   * Last dispatch method, for internal numbers 251 to 270, which is 20 layouts. Unlike the other
   * five methods, it names its cases with the LAYOUT_ constants instead of literals. The values
   * are the same, so renumbering a constant changes the case label here but not the entry in the
   * static lookup table.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switching on static final int constants is allowed because they are compile-time constants.
    // Each case still ends in return or throw.
    switch(internalId) {
      // LAYOUT_UIBUTTONSVIEW is 251, the first value of this block: 250 / 50 = 5.
      case  LAYOUT_UIBUTTONSVIEW: {
        if ("layout/ui_buttons_view_0".equals(tag)) {
          return new UiButtonsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_buttons_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VISACAMPAIGNADDCARDBANNER: {
        if ("layout/visa_campaign_add_card_banner_0".equals(tag)) {
          return new VisaCampaignAddCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visa_campaign_add_card_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VISACAMPAIGNDIALOG: {
        if ("layout/visa_campaign_dialog_0".equals(tag)) {
          return new VisaCampaignDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visa_campaign_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VISACONTESTDIALOG: {
        if ("layout/visa_contest_dialog_0".equals(tag)) {
          return new VisaContestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visa_contest_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERAPPLYERROR: {
        if ("layout/voucher_apply_error_0".equals(tag)) {
          return new VoucherApplyErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_apply_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERCONDITIONSBOX: {
        if ("layout/voucher_conditions_box_0".equals(tag)) {
          return new VoucherConditionsBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_conditions_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERDETAIL: {
        if ("layout/voucher_detail_0".equals(tag)) {
          return new VoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERDISCOUNTDISCOUNTCONFLICT: {
        if ("layout/voucher_discount_discount_conflict_0".equals(tag)) {
          return new VoucherDiscountDiscountConflictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_discount_discount_conflict is invalid. Received: " + tag);
      }
      // LAYOUT_VOUCHERDISCOUNTPOSCARDCONFLICT is 259. Its tag uses "poscard" as one word, unlike
      // the "pos_card" layouts at 152 to 161.
      case  LAYOUT_VOUCHERDISCOUNTPOSCARDCONFLICT: {
        if ("layout/voucher_discount_poscard_conflict_0".equals(tag)) {
          return new VoucherDiscountPoscardConflictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_discount_poscard_conflict is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERPROGRESSBOX: {
        if ("layout/voucher_progress_box_0".equals(tag)) {
          return new VoucherProgressBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_progress_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERPROGRESSLAYOUT: {
        if ("layout/voucher_progress_layout_0".equals(tag)) {
          return new VoucherProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERREWARDBOX: {
        if ("layout/voucher_reward_box_0".equals(tag)) {
          return new VoucherRewardBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_reward_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSELECTEDINFO: {
        if ("layout/voucher_selected_info_0".equals(tag)) {
          return new VoucherSelectedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_selected_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSMALLVIEW: {
        if ("layout/voucher_small_view_0".equals(tag)) {
          return new VoucherSmallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_small_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERUNUSEDALERT: {
        if ("layout/voucher_unused_alert_0".equals(tag)) {
          return new VoucherUnusedAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_unused_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERVIEW: {
        if ("layout/voucher_view_0".equals(tag)) {
          return new VoucherViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERVIEWTITLE: {
        if ("layout/voucher_view_title_0".equals(tag)) {
          return new VoucherViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_view_title is invalid. Received: " + tag);
      }
      // LAYOUT_VOUCHERSDIALOG is 268. The plural "vouchers_" layouts (268 to 270) come after the
      // singular "voucher_" ones because of the alphabetical numbering.
      case  LAYOUT_VOUCHERSDIALOG: {
        if ("layout/vouchers_dialog_0".equals(tag)) {
          return new VouchersDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERSSMALLVIEW: {
        if ("layout/vouchers_small_view_0".equals(tag)) {
          return new VouchersSmallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_small_view is invalid. Received: " + tag);
      }
      // LAYOUT_VOUCHERSVIEW is 270, the highest internal number: 269 / 50 = 5.
      case  LAYOUT_VOUCHERSVIEW: {
        if ("layout/vouchers_view_0".equals(tag)) {
          return new VouchersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_view is invalid. Received: " + tag);
      }
    }
    // Returned only for numbers this switch does not list. With the current table, only 251 to 270
    // are ever passed in.
    return null;
  }

  /**
   * Builds the binding for one inflated root view in three steps. It converts the resource id to
   * an internal number, requires the view to carry a tag, and then picks one of six switch methods
   * by block of 50. Unknown layout ids return null rather than throwing. Known ids with a missing
   * tag throw RuntimeException, and known ids with the wrong tag throw IllegalArgumentException
   * from the switch method. Because IllegalArgumentException extends RuntimeException, a single
   * catch of RuntimeException covers both failures.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table, SparseIntArray.get yields 0, so internalId is 0
    // for any layout outside this module.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers were stored, so this test separates this module's layouts from all
    // others. Skipping it would route 0 into block (0 - 1) / 50 = 0 in Java integer division,
    // where no case matches and null would come back anyway, but only after the tag check had
    // already been applied.
    if(internalId > 0) {
      // The tag is read from the root view. For a known layout it must be the "layout/<name>_0"
      // string that the matching switch case expects.
      Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string, so the
      // method fails here instead of constructing a binding on an unverified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Block 0 covers internal numbers 1 to 50. For example, bill_item is 6, and (6 - 1) / 50 =
        // 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers 51 to 100. For example, fragment_bill is 64, and 63 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2 covers 101 to 150. For example, marker is 120, and 119 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3 covers 151 to 200. For example, restaurant_item is 178, and 177 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Block 4 covers 201 to 250. For example, tip_view_3 is 245, and 244 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        // Block 5 covers 251 to 270. For example, vouchers_view is 270, and 269 / 50 = 5. A number
        // of 301 or higher would compute 6, which has no case, and would fall through to the null
        // return.
        case 5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
      }
    }
    // Reached for layout ids not in this module, and for any block number with no case. A caller
    // can then treat null as "this mapper has no binding for that layout".
    return null;
  }

  /**
   * Overload for a layout whose root yields several views. A null or empty array returns null at
   * once. For a known layout id, the method reads and requires the first view's tag, but it
   * returns null on every path, so no binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to internal-number lookup as the single-view overload. 0 means the layout
    // is not in this module.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined. The other elements of the array are not read.
      Object tag = views[0].getTag();
      // A known layout id whose first view has no tag throws the same RuntimeException text as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-id path and the known-id path with a present tag end here, so the caller
    // always receives null from this overload unless an exception was thrown above.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/marker_0" to the R.layout id of marker.
   * Unknown or null tags give 0. Since valid resource ids are non-zero, callers can use 0 as "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. It therefore never causes
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. The 270-entry HashMap is built on this first call, not when
    // DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an unknown tag, which becomes 0. A found Integer is auto-unboxed to
    // int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-resource id. Only id 0 is present, mapped to "_all".
   * SparseArray.get returns null for every other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one depends on. The list always holds exactly one entry: a new
   * instance of the base adapters mapper from androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is created on every call. Nothing in this class caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-resource name table. As a static nested class, it is initialized on its
   * first use by convertBrIdToString, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, matching the single entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only binding-resource id this table knows, and its name is "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used only by getLayoutId. Keeping it in a nested class
   * delays building the 270-entry map until the first non-null tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 270 makes HashMap allocate a table of 512 buckets with a resize threshold
     * of 384 at the default 0.75 load factor. All 270 puts below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(270);

    static {
      // Each key is the exact tag string that the matching switch case compares against, and each
      // value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal number. The
      // two tables must list the same layouts, or getLayoutId could return an id that
      // getDataBinder rejects, or the other way round.
      sKeys.put("layout/action_bar_custom_layout_0", R.layout.action_bar_custom_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/banner_promo_dialog_0", R.layout.banner_promo_dialog);
      sKeys.put("layout/benefit_plus_overlay_0", R.layout.benefit_plus_overlay);
      sKeys.put("layout/bill_edenred_promo_0", R.layout.bill_edenred_promo);
      // "layout/bill_item_0" maps back to R.layout.bill_item. Feeding that id to getDataBinder
      // gives internal number 6 and the BillItemBindingImpl case.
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
      // "layout/empty_layout_0" maps to R.layout.empty_layout, whose internal number 50 is the
      // last one handled by internalGetViewDataBinding0.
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
      // "layout/fragment_bill_0" maps to R.layout.fragment_bill. A lookup of
      // "layout/fragment_bill_scan_0" is a different key and returns fragment_bill_scan's id
      // instead.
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
      // "layout/marker_0" maps to R.layout.marker. Keys are matched with String.equals through the
      // HashMap, so only the exact text finds it.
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
      // "layout/snack_bar_0" and "layout/snackbar_gpr_promo_0" further down are unrelated keys. A
      // tag spelled with the other form of the prefix returns 0.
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
      // "layout/tip_view_3_0" maps to R.layout.tip_view_3, separate from the "layout/tip_view_0"
      // entry just above it.
      sKeys.put("layout/tip_view_3_0", R.layout.tip_view_3);
      sKeys.put("layout/tip_view_3_item_0", R.layout.tip_view_3_item);
      sKeys.put("layout/tip_view_3_other_dialog_0", R.layout.tip_view_3_other_dialog);
      sKeys.put("layout/tip_view_dialog_0", R.layout.tip_view_dialog);
      sKeys.put("layout/top_bar_0", R.layout.top_bar);
      sKeys.put("layout/ui_buttons_row_0", R.layout.ui_buttons_row);
      // "layout/ui_buttons_view_0" maps to R.layout.ui_buttons_view. Its internal number 251 is
      // the first one handled by internalGetViewDataBinding5.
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
      // The last of the 270 keys. A tag for any layout not listed here makes getLayoutId return 0.
      sKeys.put("layout/vouchers_view_0", R.layout.vouchers_view);
    }
  }
}
