/*
 * Represents a saved payment method of a user, either read from JSON through Gson or built locally
 * by the static factories. Three string fields decide what kind of method it is: paymentMethod for
 * most providers, brand for the BRAND_BENEFIT_PLUS and BRAND_GOOGLE_PAY cases, and type for the
 * card networks and the two Benefit Plus variants. The is… predicates read those fields, and the
 * display methods chain them in a fixed order to pick a formatted number, an icon, a label or a
 * content description. Static helpers format numbers for views and reduce a list to the methods
 * listed in Payment.KNOWN_PAYMENT_METHODS.
 */
package com.fenrero.mvvm.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.helper.utils.Utils;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public class Card {

    /**
     * An extra action offered for a card, described by a type, a label and a URL; TYPE_WEB is the
     * only type constant defined here.
     */
    public static class CardOption {
        public static final String TYPE_WEB = "webview";

        private String type;
        private String label;
        private String url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Values compared against type; isMastercard accepts both master-card spellings, and isVisa
     * matches any type that contains TYPE_VISA.
     */
    public final static String TYPE_MASTER_CARD = "master-card";
    public final static String TYPE_MASTER_CARD_V2 = "mastercard";
    public final static String TYPE_VISA = "visa";
    public final static String TYPE_VISA_ELECTRON = "visa-electron";
    public final static String TYPE_GOOGLE_PAY = "google-pay";
    public final static String TYPE_BENEFIT_PLUS_CARD = "benefit-plus-card";
    public final static String TYPE_BENEFIT_PLUS_LOGIN = "benefit-plus-login";

    /**
     * Values compared against brand; the three Mastercard constants are alternative spellings, and
     * isMastercard accepts all of them.
     */
    public final static String BRAND_VISA = "VISA";
    public final static String BRAND_MASTER_CARD = "MC";
    public final static String BRAND_MASTER_CARD_V2 = "MASTERCARD";
    public final static String BRAND_MASTER_CARD_V3 = "mastercard";
    public final static String BRAND_GOOGLE_PAY = "GOOGLE_PAY";
    public final static String BRAND_BENEFIT_PLUS = "BENEFIT_PLUS";

    public final static String NICE_TYPE_GOOGLE_PAY = "Google Pay";
    public final static String NICE_TYPE_BENEFIT_PLUS = "Benefit Plus";

    public final static String STATE_VALID = "VALID";
    public final static String STATE_INVALID = "INVALID";
    public final static String STATE_EXPIRED = "EXPIRED";

    /**
     * A fixed id, unlike the random UUID given to a Benefit Plus card, so every card built by
     * newGooglePayCard carries the same id.
     */
    private final static String GOOGLE_PAY_CARD_ID = "google_pay_card";

    /**
     * Gives the card a fresh random UUID as its id, a valid state and the payment method
     * BENEFIT_PLUS. The brand and type set here are what isBenefitPlus and isBenefitPlusCard test
     * later.
     */
    public static Card newBenefitPlusCard(String number, String userId) {
        final Card card = new Card();

        card.setId(UUID.randomUUID().toString());
        card.setUserId(userId);
        card.setNumber(number);
        card.setBrand(BRAND_BENEFIT_PLUS);
        card.setType(TYPE_BENEFIT_PLUS_CARD);
        card.setNiceType(NICE_TYPE_BENEFIT_PLUS);
        card.setState(STATE_VALID);
        card.setPaymentMethod("BENEFIT_PLUS");

        return card;
    }

    @Deprecated
    public static Card newBenefitPlusLogin(Pair.SS data, String userId) {
        final Card card = new Card();

        card.setId(data.a + "\t" + data.b);
        card.setUserId(userId);
        card.setNumber(data.a);
        card.setBrand(BRAND_BENEFIT_PLUS);
        card.setType(TYPE_BENEFIT_PLUS_LOGIN);
        card.setNiceType(NICE_TYPE_BENEFIT_PLUS);
        card.setState(STATE_VALID);
        card.setPaymentMethod("BENEFIT_PLUS");

        return card;
    }

    /**
     * The stored number is the display text NICE_TYPE_GOOGLE_PAY itself, which getFormattedNumber
     * returns as it is.
     */
    public static Card newGooglePayCard(String userId) {
        final Card card = new Card();

        card.setId(GOOGLE_PAY_CARD_ID);
        card.setUserId(userId);
        card.setNumber(NICE_TYPE_GOOGLE_PAY);
        card.setBrand(BRAND_GOOGLE_PAY);
        card.setType(TYPE_GOOGLE_PAY);
        card.setNiceType(NICE_TYPE_GOOGLE_PAY);
        card.setState(STATE_VALID);
        card.setPaymentMethod("GOOGLE_PAY");

        return card;
    }

    /**
     * A null list gives null rather than an empty list. Otherwise only cards whose payment method
     * appears in Payment.KNOWN_PAYMENT_METHODS are kept, and an unset method counts as an empty
     * string.
     */
    public static List<Card> filterKnownPaymentMedhods(List<Card> cards) {
        if (cards == null)
            return null;

        return Utils.filter(
                cards,
                (card, index) -> isKnownPaymentMethod(card.getPaymentMethod())
        );
    }

    /**
     * A linear search for an exact, case-sensitive match; a null value never matches.
     */
    public static boolean isKnownPaymentMethod(String value) {
        for (String pm : Payment.KNOWN_PAYMENT_METHODS) {
            if (pm.equals(value))
                return true;
        }

        return false;
    }

    /**
     * Keeps the first three characters and the seventh and eighth, so "ABCDEFGH" becomes "ABC -
     * *** - GH". A null number, or one shorter than eight characters, throws inside the try, and
     * the text "Benefit Plus" is returned instead.
     */
    public static String formatAndAnonymizeBenfitPlusCard(String number) {
        // "420 - *** - 12"
        try {
            return number.substring(0, 3) + " - *** - " + number.substring(6, 8);
        } catch (Exception exception) {
            A.logNonFatalException(exception);
            return "Benefit Plus";
        }
    }

    /**
     * Splits the number into groups of four separated by spaces, so "1234567890" becomes "1234
     * 5678 90". The loop runs length/4 + 1 times, so when the length is divisible by four it adds
     * a last empty group, whose extra space trim removes. A null number throws inside the try, and
     * null is returned.
     */
    public static String formatCard(final String cardNumber) {
        try {
            final StringBuilder sb = new StringBuilder();
            int i = 0;
            while (i <= cardNumber.length() / 4) {
                int start = i * 4;
                int end = start + 4;
                if (end>cardNumber.length()){
                    end = cardNumber.length();
                }
                sb.append(cardNumber.substring(start, end)).append(" ");
                i++;
            }
            return sb.toString().trim();
        } catch (Exception e) {
            A.logNonFatalException(e);
            return cardNumber;
        }
    }

    

    /**
     * Caps are switched on first and only the wallet-style branches turn them off, so the card and
     * EDENRED labels show in upper case. Card methods from several providers share one label built
     * with formatCard, and an unknown or null method clears the text.
     */
    public static void setLabel(TextView textView, final String method, final String number) {
        final Context context = textView.getContext();
        textView.setAllCaps(true);
        if ("BENEFIT_PLUS".equals(method)) {
            textView.setText(context.getString(R.string.receipt_detail_payment_method_benefit_plus));
        } else if ("EDENRED".equals(method)) {
            textView.setText(context.getString(R.string.receipt_detail_payment_method_edenred, Card.formatCard(number)));
        }   else if ("CARD".equals(method) || "STRIPE_CARD".equals(method) || "ADYEN_CARD".equals(method) || "PAYU_CARD".equals(method)) {
            textView.setText(context.getString(R.string.receipt_detail_payment_method_card, Card.formatCard(number)));
        } else if ("GOOGLE_PAY".equals(method) || "STRIPE_GOOGLE_PAY".equals(method) || "PAYU_GOOGLE_PAY".equals(method) || "ADYEN_GOOGLE_PAY".equals(method) || "CSOB_GOOGLE_PAY".equals(method)) {
            textView.setText(context.getString(R.string.google_pay));
            textView.setAllCaps(false);
        } else if ("APPLE_PAY".equals(method) || "STRIPE_APPLE_PAY".equals(method) || "PAYU_APPLE_PAY".equals(method) || "ADYEN_APPLE_PAY".equals(method)) {
            textView.setText(context.getString(R.string.apple_pay));
            textView.setAllCaps(false);
        }else if("MALL_PAY".equals(method)){
            textView.setText(context.getString(R.string.mall_pay));
            textView.setAllCaps(false);
        } else if ("TWISTO".equals(method)) {
            textView.setText(context.getString(R.string.twisto));
            textView.setAllCaps(false);
        } else if ("UPSK_FOOD_CARD".equals(method)) {
            textView.setText(context.getString(R.string.upsk));
            textView.setAllCaps(false);
        } else if ("CSOB_UP".equals(method)) {
            textView.setText(context.getString(R.string.up));
            textView.setAllCaps(false);
        } else if ("CSOB_LIDL".equals(method)) {
            textView.setText(context.getString(R.string.lidl));
            textView.setAllCaps(false);
        } else if ("BTC".equals(method)) {
            textView.setText(context.getString(R.string.btc));
            textView.setAllCaps(false);
        } else {
            textView.setText("");
        }
    }

    /**
     * The id and userId start as empty strings rather than null; userId maps to the JSON key
     * idUser.
     */
    private String id = "";
    @SerializedName(value = "idUser")
    private String userId = "";
    // "number" of the JSON
    private String number;
    private String state;
    private String brand;
    private String type;

    @Deprecated
    private String niceType;

    // payment method
    private String paymentMethod;

    // custom options
    private LinkedList<CardOption> options = null;

    /**
     * Turns "*" into "·", removes spaces and keeps at most the last six characters, so "**** ****
     * **** 1234" becomes "··1234"; null or empty input gives "".
     */
    private static String stripCardNumber(final String value) {
        if (TextUtils.isEmpty(value))
            return "";

        final String lastFour = value.replace("*", "·").replace(" ", "");

        if (lastFour.length() <= 6)
            return lastFour;

        return lastFour.substring(lastFour.length() - 6);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Deprecated
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Deprecated
    public String getNiceType() {
        return niceType;
    }

    @Deprecated
    public void setNiceType(String niceType) {
        this.niceType = niceType;
    }

    /**
     * Javadoc: CARD, EDENRED, SODEXO, BENEFIT_PLUS, TWISTO...
     */
    public String getPaymentMethod() {
        // Null comes back as an empty string, so callers such as isAnyCreditCard can call equals
        // on the result; the is… predicates read the raw field instead.
        return (paymentMethod == null) ? "" : paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public LinkedList<CardOption> getOptions() {
        return options;
    }

    public void setOptions(LinkedList<CardOption> options) {
        this.options = options;
    }

    /**
     * TYPE_BENEFIT_PLUS_CARD numbers are masked, and the login and wallet types show the stored
     * text as it is. MALL_PAY shows a fixed app string, and every other method goes through
     * formatCard. The Benefit Plus checks here test type, so a BRAND_BENEFIT_PLUS card with some
     * other type falls through to formatCard.
     */
    public String getFormattedNumber() {
        if (isBenefitPlusCard())
            return formatAndAnonymizeBenfitPlusCard(number);
        else if (isBenefitPlusLogin())
            return number;
        else if (isGooglePay())
            return number;
        else if (isMallPay())
            return Application.getAppString(R.string.mall_pay);
        else if (isTwisto())
            return number;
        else if (isBtc())
            return number;
        else
            return formatCard(number);
    }

    /**
     * The order matters: isVisa matches any type containing "visa", so isVisaElectron has to be
     * tested before it. UPSK_FOOD_CARD and CSOB_UP share one icon, and anything unmatched gets the
     * stub icon.
     */
    public int getTypeIconResId() {
        if (isEdenred())
            return R.drawable.ic_card_edenred;
        else if (isSodexo())
            return R.drawable.ic_card_sodexo;
        else if (isBenefitPlus())
            return R.drawable.ic_card_benefit_plus;
        else if (isGooglePay())
            return R.drawable.ic_card_google_pay;
        else if (isMallPay())
            return R.drawable.ic_card_mall_pay;
        else if (isTwisto())
            return R.drawable.ic_card_twisto;
        else if (isUpsk())
            return R.drawable.ic_card_up;
        else if (isUp())
            return R.drawable.ic_card_up;
        else if (isLidl())
            return R.drawable.ic_card_lidl;
        else if (isBtc())
            return R.drawable.ic_card_btc;
        else if (isVisaElectron())
            return R.drawable.ic_card_visa;
        else if (isMastercard())
            return R.drawable.ic_card_mastercard;
        else if (isVisa())
            return R.drawable.ic_card_visa;
        else
            return R.drawable.ic_card_stub;
    }

    /**
     * Unlike the icon choice, the two Benefit Plus labels are picked by type. A card with the
     * BRAND_BENEFIT_PLUS brand but neither type therefore falls through to the later checks and
     * may end with the unknown label.
     */
    public int getTypeLabelResId() {
        if (isEdenred())
            return R.string.payment_method_type_label_edenred;
        else if (isSodexo())
            return R.string.payment_method_type_label_sodexo;
        else if (TYPE_BENEFIT_PLUS_CARD.equals(this.type))
            return R.string.payment_method_type_label_benefit_plus_card;
        else if (TYPE_BENEFIT_PLUS_LOGIN.equals(this.type))
            return R.string.payment_method_type_label_benefit_plus_login;
        else if (isGooglePay())
            return R.string.google_pay;
        else if (isMallPay())
            return R.string.mall_pay;
        else if (isTwisto())
            return R.string.twisto;
        else if (isUpsk())
            return R.string.upsk;
        else if (isUp())
            return R.string.up;
        else if (isLidl())
            return R.string.lidl;
        else if (isBtc())
            return R.string.btc;
        else if (isVisaElectron())
            return R.string.payment_method_type_label_visa_electron;
        else if (isMastercard())
            return R.string.payment_method_type_label_mastercard;
        else if (isVisa())
            return R.string.payment_method_type_label_visa;
        else
            return R.string.payment_method_type_label_unknown;
    }

    /**
     * Follows the same order as the icon choice, but returns null when no check matches, so
     * callers must accept a missing description.
     */
    public String getContentDescription(Context context) {
        if (isEdenred())
            return context.getString(R.string.cd_edenred);
        else if (isSodexo())
            return context.getString(R.string.cd_sodexo);
        else if (isBenefitPlus())
            return context.getString(R.string.cd_benefit_plus);
        else if (isGooglePay())
            return context.getString(R.string.google_pay);
        else if (isMallPay())
            return context.getString(R.string.mall_pay);
        else if (isTwisto())
            return context.getString(R.string.twisto);
        else if (isUpsk())
            return context.getString(R.string.upsk);
        else if (isUp())
            return context.getString(R.string.up);
        else if (isLidl())
            return context.getString(R.string.lidl);
        else if (isBtc())
            return context.getString(R.string.btc);
        else if (isVisaElectron())
            return context.getString(R.string.cd_visa_electron);
        else if (isMastercard())
            return context.getString(R.string.cd_mastercard);
        else if (isVisa())
            return context.getString(R.string.cd_visa);
        else
            return null;
    }

    /**
     * Returns the last six characters of the masked card number (with "*" shown as "·"),
     * the Mall label for Mall Pay, or an empty string for methods without a card number.
     */
    public String getPayButtonLabel(Context context) {
        // Benefit Plus is tested by brand here, so both its card and login types get an empty
        // label.
        if (isBenefitPlus() || isGooglePay() || isTwisto() || isBtc()) {
            return "";
        } else if (isMallPay()) {
            return context.getString(R.string.mall);
        } else {
            return stripCardNumber(this.getNumber());
        }
    }

    /**
     * The provider predicates compare the raw paymentMethod field; calling equals on the constant
     * means a null field gives false instead of throwing.
     */
    public boolean isEdenred() {
        return ("EDENRED".equals(this.paymentMethod));
    }

    public boolean isSodexo() {
        return ("SODEXO".equals(this.paymentMethod));
    }

    /**
     * The Benefit Plus and Google Pay checks test brand rather than payment method, matching what
     * the factories set.
     */
    public boolean isBenefitPlus() {
        return (BRAND_BENEFIT_PLUS.equals(this.getBrand()));
    }

    public boolean isBenefitPlusCard() {
        return (TYPE_BENEFIT_PLUS_CARD.equals(this.getType()));
    }

    public boolean isBenefitPlusLogin() {
        return (TYPE_BENEFIT_PLUS_LOGIN.equals(this.getType()));
    }

    public boolean isPayU() { return ("PAYU_CARD".equals(this.paymentMethod)); }

    public boolean isAdyen() { return ("ADYEN_CARD".equals(this.paymentMethod)); }

    public boolean isGooglePay() {
        return (BRAND_GOOGLE_PAY.equals(this.getBrand()));
    }

    public boolean isMallPay() {
        return ("MALL_PAY".equals(this.paymentMethod));
    }

    public boolean isTwisto() {
        return ("TWISTO".equals(this.paymentMethod));
    }

    public boolean isUpsk() {
        return ("UPSK_FOOD_CARD".equals(this.paymentMethod));
    }

    public boolean isUp() {
        return ("CSOB_UP".equals(this.paymentMethod));
    }

    public boolean isLidl() {
        return ("CSOB_LIDL".equals(this.paymentMethod));
    }

    public boolean isBtc() {
        return ("BTC".equals(this.paymentMethod));
    }

    /**
     * True when either the type or the brand uses any of the accepted Mastercard spellings.
     */
    public boolean isMastercard() {
        return (TYPE_MASTER_CARD.equals(this.getType()) ||
                TYPE_MASTER_CARD_V2.equals(this.getType()) ||
                BRAND_MASTER_CARD.equals(this.getBrand()) ||
                BRAND_MASTER_CARD_V2.equals(this.getBrand()) ||
                BRAND_MASTER_CARD_V3.equals(this.getBrand()));
    }

    /**
     * A substring test, so "visa-electron" and any other type containing "visa" also match; a null
     * or empty type gives false.
     */
    public boolean isVisa() {
        return ((!TextUtils.isEmpty(this.getType()) && this.getType().contains(TYPE_VISA)));
    }

    public boolean isVisaElectron() {
        return (TYPE_VISA_ELECTRON.equals(this.getType()));
    }

    /**
     * Counts the exact method "CARD" plus the PAYU_CARD and ADYEN_CARD methods; other card methods
     * that setLabel treats as cards, such as STRIPE_CARD, are not included.
     */
    public boolean isAnyCreditCard() {
        return this.getPaymentMethod().equals("CARD") || this.isPayU() || this.isAdyen();
    }

}
