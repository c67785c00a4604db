package com.fenrero;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Gives each binding layout a small private int code, and holds a lookup table sized to hold those
 * codes. The codes are private compile-time constants, so only this class uses them, and
 * renumbering them affects only this file. After a renumbering, every stored code must still match
 * its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so keeping 0
   * unused means a 0 from the lookup always means "no entry" and never one of these layouts. Do
   * not give any code the value 0.
   */
  private static final int LAYOUT_ACTIONBARCUSTOMLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_BANNERPROMODIALOG = 3;

  private static final int LAYOUT_BENEFITPLUSOVERLAY = 4;

  private static final int LAYOUT_BILLEDENREDPROMO = 5;

  private static final int LAYOUT_BILLITEM = 6;

  private static final int LAYOUT_BILLITEMDIGITAL = 7;

  private static final int LAYOUT_BILLITEMORDEREDIT = 8;

  private static final int LAYOUT_BILLITEMORDERTITLE = 9;

  private static final int LAYOUT_BILLITEMPENDINGORDER = 10;

  private static final int LAYOUT_BILLITEMSELECTALL = 11;

  private static final int LAYOUT_BILLITEMSPLITTABLE = 12;

  private static final int LAYOUT_BILLITEMSPLITTABLEVIEW = 13;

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

  private static final int LAYOUT_EMPTYLAYOUT = 50;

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

  private static final int LAYOUT_FRAGMENTRESERVATIONDETAIL = 100;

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

  private static final int LAYOUT_PAYMENTMETHODITEM = 150;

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

  private static final int LAYOUT_RESTAURANTSHEADERSEARCHBTN = 200;

  private static final int LAYOUT_RESTAURANTSLISTHEADER = 201;

  private static final int LAYOUT_RESTAURANTSSUGGEST = 202;

  private static final int LAYOUT_RESTAURANTSSUGGESTITEM = 203;

  private static final int LAYOUT_SCANNERPROMOBANNER = 204;

  private static final int LAYOUT_SCANNERVIEW = 205;

  private static final int LAYOUT_SLIDEBUTTON = 206;

  private static final int LAYOUT_SLOTSELECT = 207;

  private static final int LAYOUT_SLOTSELECTITEM = 208;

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

  private static final int LAYOUT_TIPVIEW = 244;

  private static final int LAYOUT_TIPVIEW3 = 245;

  private static final int LAYOUT_TIPVIEW3ITEM = 246;

  private static final int LAYOUT_TIPVIEW3OTHERDIALOG = 247;

  private static final int LAYOUT_TIPVIEWDIALOG = 248;

  private static final int LAYOUT_TOPBAR = 249;

  private static final int LAYOUT_UIBUTTONSROW = 250;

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
   * This is the highest code, and it must stay equal to the capacity passed to the lookup array
   * below. The codes run from 1 to 270 with no gaps and no repeats. Keep them unique: two layouts
   * with the same code could not be told apart once stored in the lookup.
   */
  private static final int LAYOUT_VOUCHERSVIEW = 270;

  /**
   * Sized for one entry per LAYOUT_ code, so 270 matches the highest code below. This is only a
   * starting capacity: SparseIntArray grows past it, so a wrong number costs extra copying, not
   * lost entries. When a code is added or removed, change this number with it. The array is
   * static, so one table is built when the class loads and every instance of the mapper shares it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(270);

}
