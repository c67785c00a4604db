/*
 * Defines the data exchanged over a payment intent's life. InitRequest is built from a restaurant
 * and a card, and InitResponse returns the intent id with an optional process URL and Google Pay
 * setup. StartRequest packs the bill's selected items, upcharges, tip, discount and fee from the
 * UI bill state. StatusResponse reports the intent's state with error reason, progress and
 * after-payment content, and CancelRequest carries just an id. StartRequest and CancelRequest both
 * take a payment intent id of the kind InitResponse exposes, and the response types only expose
 * values that this file never assigns.
 */
package com.fenrero.mvvm.model;

import com.fenrero.discount.DiscountManager;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.viewmodel.modules.bill.BillGroup;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBill;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts only as a namespace: the constructor is private, so callers use the static createPayItems
 * and the nested types.
 */
public class PaymentIntent
{
    /**
     * Turns the UI bill items the user chose into the per-item payload of StartRequest, one entry
     * per group returned by BillGroup.groupUiByHash, each carrying the group item's hash and its
     * selected quantity.
     */
    public static StartRequest.ItemQuantityParam[] createPayItems(List<UiBillItem> billItems)
    {
        // Copying the map's values into a list fixes an index order for the loop; the output array
        // follows the map's iteration order, not the order of billItems.
        List<UiBillItem> billItemsToPayGrouped = new ArrayList<>(BillGroup.groupUiByHash(billItems).values());
        // Sized by the number of groups, so several input items that land in one group yield a
        // single entry; an empty input yields an empty array.
        StartRequest.ItemQuantityParam[] payItems = new StartRequest.ItemQuantityParam[billItemsToPayGrouped.size()];
        for (int i = 0; i < billItemsToPayGrouped.size(); i++)
        {
            UiBillItem billItemToPayGrouped = billItemsToPayGrouped.get(i);
            // toPlainString keeps the quantity out of exponent notation, e.g. a BigDecimal of 2E+1
            // is sent as "20" and 1.50 as "1.50".
            payItems[i] = new StartRequest.ItemQuantityParam(billItemToPayGrouped.item.getHash(), billItemToPayGrouped.getSelectedQuantity().toPlainString());
        }
        return payItems;
    }

    private PaymentIntent() { }

    /**
     * Body of the first call of a payment: the payment method, the restaurant id and, for ordinary
     * cards, which card.
     */
    public static class InitRequest
    {
        private final String paymentMethod;
        private final String cardId;
        private final String restaurantId;

        public InitRequest(Restaurant restaurant, Card card)
        {
            this.paymentMethod = card.getPaymentMethod();
            this.restaurantId = restaurant.getId();
            // Google Pay, BenefitPlus and Btc cards send no card id, only their payment method;
            // any other card sends its own id.
            if (card.isGooglePay() || card.isBenefitPlus() || card.isBtc()) this.cardId = null;
            else this.cardId = card.getId();
        }

        public String getPaymentMethod()
        {
            return paymentMethod;
        }

        public String getCardId()
        {
            return cardId;
        }

        public String getRestaurantId()
        {
            return restaurantId;
        }
    }

    /**
     * Reply to InitRequest; nothing here assigns its fields, so each getter may return null when
     * the reply lacked that part.
     */
    public static class InitResponse
    {
        private String paymentIntentId;
        private PaymentIntentData paymentIntent;
        /**
         * Settings for setting up Google Pay; like the other fields it stays null unless filled
         * from the reply.
         */
        private InitResponse.GooglePayInit googlePay;

        public String getPaymentIntentId()
        {
            return paymentIntentId;
        }

        public PaymentIntentData getPaymentIntent()
        {
            return paymentIntent;
        }

        public GooglePayInit getGooglePay()
        {
            return googlePay;
        }

        /**
         * State of the new intent; unlike StatusResponse.PaymentIntentData it has a setter, so its
         * state can be changed locally after the reply arrives.
         */
        public static class PaymentIntentData
        {
            private String state;
            private ProcessUrl processUrl;

            public void setState(String state)
            {
                this.state = state;
            }

            public String getState()
            {
                return state;
            }

            public ProcessUrl getProcessUrl()
            {
                return processUrl;
            }
        }

        /**
         * Describes an HTTP request to make for the intent: target url, method, body and headers,
         * plus a flag read through isHidden().
         */
        public static class ProcessUrl
        {
            private String url;
            private String method;
            private String body;
            private List<StatusResponse.ProcessUrl.HttpHeader> headers;
            private boolean isHidden;

            public String getUrl()
            {
                return url;
            }

            public String getMethod()
            {
                return method;
            }

            public String getBody()
            {
                return body;
            }

            public List<StatusResponse.ProcessUrl.HttpHeader> getHeaders()
            {
                return headers;
            }

            public boolean isHidden()
            {
                return isHidden;
            }

            /**
             * Name and value pair with setters, so a header can also be built locally.
             */
            public static class HttpHeader
            {
                private String name;
                private String value;

                public String getName()
                {
                    return name;
                }

                public void setName(String name)
                {
                    this.name = name;
                }

                public String getValue()
                {
                    return value;
                }

                public void setValue(String value)
                {
                    this.value = value;
                }
            }
        }

        /**
         * Google Pay setup from the reply: a map of gateway parameters, the country code and
         * whether extra biometric verification is wanted.
         */
        public static class GooglePayInit
        {
            private Map<String, String> gatewayParameters;
            private String countryCode;
            /**
             * Starts as true, so it reads true unless the reply overwrites it.
             */
            private boolean useAdditionalBiometricVerification = true;

            public String getCountryCode()
            {
                return countryCode;
            }

            public Map<String, String> getGatewayParameters()
            {
                return gatewayParameters;
            }

            public boolean useAdditionalBiometricVerification()
            {
                return useAdditionalBiometricVerification;
            }
        }
    }

    /**
     * Body of the call that starts paying a bill; every amount is sent as a plain decimal string
     * rather than as a number.
     */
    public static class StartRequest
    {
        private final String id;
        private final String billId;
        private final String tableId;
        /**
         * Typed Object so it can hold either a PaymentMethodGooglePay carrying a token or an empty
         * Object.
         */
        private final Object paymentMethod;
        /**
         * Unlike most fields, pay is not final and can be replaced through setPay after
         * construction.
         */
        private ItemQuantityParam[] pay;
        private List<IdParam> upcharges;
        private final String total;
        private final String tip;
        private final String exactTip;
        private final String currency;
        private final String discountId;
        private final String userPaymentFee;

        /**
         * Total, tip, exact tip, currency, discount id and fee are captured as strings at
         * construction, so later changes to uiBill do not alter them.
         */
        public StartRequest(String paymentIntentId, Bill bill, UiBill uiBill, String tableId, Card card, String googlePayToken)
        {
            this.id = paymentIntentId;
            this.billId = bill.getId();
            this.tableId = tableId;
            // Only a Google Pay card puts its token in the request; for any other card
            // googlePayToken is ignored and an empty Object is sent.
            if (card.isGooglePay())
            {
                this.paymentMethod = new PaymentMethodGooglePay(googlePayToken);
            }
            else
            {
                this.paymentMethod = new Object();
            }
            // Items go through createPayItems, so items that fall into one group appear once.
            this.pay = createPayItems(uiBill.getUiBillItemsToPay());
            // Each upcharge is reduced to an IdParam holding just its id.
            this.upcharges = Utils.map(uiBill.getUiUpcharges().getUiUpcharges(), (upcharge, i) -> new IdParam(upcharge.getId()));
            this.total = uiBill.getTotal().toPlainString();
            // Both tip forms come from the same UiTip, getValue for tip and getExactValue for
            // exactTip, each as a plain string.
            this.tip = uiBill.getUiTip().getValue().toPlainString();
            this.exactTip = uiBill.getUiTip().getExactValue().toPlainString();
            this.currency = uiBill.getCurrency();
            // No selected discount means a null discount id; otherwise the id is read through the
            // wrapper's discountResult.discount chain.
            DiscountManager.DiscountResultWrapper discountResult = uiBill.getUiDiscount().getSelectedDiscountResult();
            if (discountResult != null) discountId = discountResult.discountResult.discount.getId();
            else discountId = null;
            // The fast checkout fee is sent only when the UI bill says it is included; otherwise
            // the fee is the string "0", so a fee of 1.20 that is not included still sends "0".
            if (uiBill.isFastCheckoutFeeIncluded()) userPaymentFee = uiBill.getFastCheckoutFee().toPlainString();
            else userPaymentFee = "0";
        }

        public String getId()
        {
            return id;
        }

        public String getBillId()
        {
            return billId;
        }

        public String getTableId()
        {
            return tableId;
        }

        public Object getPaymentMethod()
        {
            return paymentMethod;
        }

        public String getCurrency()
        {
            return currency;
        }

        public ItemQuantityParam[] getPay()
        {
            return pay;
        }

        /**
         * Lets a caller swap the item payload, e.g. for another array from createPayItems, after
         * the request is built.
         */
        public void setPay(ItemQuantityParam[] pay)
        {
            this.pay = pay;
        }

        public String getDiscountId()
        {
            return discountId;
        }

        public String getTip()
        {
            return tip;
        }

        public String getExactTip()
        {
            return exactTip;
        }

        public String getTotal()
        {
            return total;
        }

        public String getUserPaymentFee()
        {
            return userPaymentFee;
        }

        /**
         * Wraps a single id; StartRequest uses one per upcharge.
         */
        public static class IdParam
        {
            private final String id;

            public IdParam(String id)
            {
                this.id = id;
            }

            public String getId()
            {
                return id;
            }
        }

        public static class PaymentMethodCard
        {
            private final String cardId;

            public PaymentMethodCard(String cardId)
            {
                this.cardId = cardId;
            }

            public String getCardId()
            {
                return cardId;
            }
        }

        /**
         * The payment method object StartRequest sends for Google Pay cards, holding the token
         * given to its constructor, which may be null if the caller passed none.
         */
        public static class PaymentMethodGooglePay
        {
            private final String googlePayToken;

            public PaymentMethodGooglePay(String googlePayToken)
            {
                this.googlePayToken = googlePayToken;
            }

            public String getGooglePayToken()
            {
                return googlePayToken;
            }
        }

        // immutable
        public static class ItemQuantityParam
        {
            private final String hash;
            private final String quantity;

            /**
             * Private, so only code inside PaymentIntent, such as createPayItems, can create
             * these, keeping each hash and quantity tied to a grouped bill item.
             */
            private ItemQuantityParam(String hash, String quantity)
            {
                this.hash = hash;
                this.quantity = quantity;
            }

            public String getHash()
            {
                return hash;
            }

            public String getQuantity()
            {
                return quantity;
            }
        }
    }

    /**
     * Reply describing where a payment intent stands; the STATE_ and ERROR_REASON_ constants are
     * the strings that getState and getErrorReason are compared against.
     */
    public static class StatusResponse
    {
        public static final String ERROR_REASON_FUNDS_BLOCKED = "FUNDS_BLOCKED";
        public static final String ERROR_REASON_INDIVIDUAL_BILL_EXPIRED = "INDIVIDUAL_BILL_EXPIRED";

        public static final String STATE_INITIALIZED = "INITIALIZED";
        public static final String STATE_WAITING_FOR_ACTION = "WAITING_FOR_ACTION";
        public static final String STATE_PROCESSING = "PROCESSING";
        public static final String STATE_CANCELED = "CANCELED";
        public static final String STATE_PAID = "PAID";
        public static final String STATE_ERROR = "ERROR";

        private PaymentIntentData paymentIntent;

        public PaymentIntentData getPaymentIntent()
        {
            return paymentIntent;
        }

        /**
         * Snapshot of the intent: state, error reason, payment, bill, success text, after-payment
         * content, a process URL, progress, info text and a web view banner; any part may be null
         * since nothing here assigns them.
         */
        public static class PaymentIntentData
        {
            private String state;
            private String errorReason;
            private Payment payment;
            private Bill bill;
            private SuccessInfo successInfo;
            private AfterPaymentFlow afterPaymentFlow;
            private ProcessUrl processUrl;
            private Progress progress;
            private TextInfo info;
            private WebViewBanner webViewBanner;

            public String getState()
            {
                return state;
            }

            public Payment getPayment()
            {
                return payment;
            }

            public Bill getBill()
            {
                return bill;
            }

            public SuccessInfo getSuccessInfo()
            {
                return successInfo;
            }

            public AfterPaymentFlow getAfterPaymentFlow()
            {
                return afterPaymentFlow;
            }

            public String getErrorReason()
            {
                return errorReason;
            }

            public Progress getProgress()
            {
                return progress;
            }

            public ProcessUrl getProcessUrl()
            {
                return processUrl;
            }

            public TextInfo getInfo()
            {
                return info;
            }

            public WebViewBanner getWebViewBanner()
            {
                return webViewBanner;
            }
        }

        /**
         * Same shape as InitResponse.ProcessUrl, with its own HttpHeader type used for its header
         * list.
         */
        public static class ProcessUrl
        {
            private String url;
            private String method;
            private String body;
            private List<HttpHeader> headers;
            private boolean isHidden;

            public String getUrl()
            {
                return url;
            }

            public String getMethod()
            {
                return method;
            }

            public String getBody()
            {
                return body;
            }

            public List<HttpHeader> getHeaders()
            {
                return headers;
            }

            public boolean isHidden()
            {
                return isHidden;
            }

            public static class HttpHeader
            {
                private String name;
                private String value;

                public String getName()
                {
                    return name;
                }

                public void setName(String name)
                {
                    this.name = name;
                }

                public String getValue()
                {
                    return value;
                }

                public void setValue(String value)
                {
                    this.value = value;
                }
            }
        }

        public static class SuccessInfo
        {
            private String title;
            private String message;

            public String getTitle()
            {
                return title;
            }

            public String getMessage()
            {
                return message;
            }
        }

        /**
         * Content to show after payment; type selects the variant and is compared with the TYPE_
         * constants.
         */
        public static class AfterPaymentFlow
        {
            public static final String TYPE_GOOGLE = "googleReview";
            public static final String TYPE_QERKO = "qerkoReview";
            public static final String TYPE_INSTAGRAM = "instagram";
            public static final String TYPE_LIFTAGO = "liftago";
            private String type;
            private String messageOverride;
            private String message;
            private String targetUrl;
            private String webViewUrl;
            private String impressionUrl;
            private String impressionClickUrl;
            private UIImage image;
            private UITag tag;
            private UIText title;
            private UIText description;
            private UIPromoCode promoCode;
            private UIButton target;
            private String closeText;
            private UIAnalyticsEvent impression;

            public String getType()
            {
                return type;
            }

            public String getMessageOverride()
            {
                return messageOverride;
            }

            public String getMessage()
            {
                return message;
            }

            public String getTargetUrl()
            {
                return targetUrl;
            }

            public String getWebViewUrl()
            {
                return webViewUrl;
            }

            public String getImpressionUrl()
            {
                return impressionUrl;
            }

            public String getImpressionClickUrl()
            {
                return impressionClickUrl;
            }

            public UIImage getImage()
            {
                return image;
            }

            public UITag getTag()
            {
                return tag;
            }

            public UIText getTitle()
            {
                return title;
            }

            public UIText getDescription()
            {
                return description;
            }

            public UIPromoCode getPromoCode()
            {
                return promoCode;
            }

            public UIButton getTarget()
            {
                return target;
            }

            public String getCloseText()
            {
                return closeText;
            }

            public UIAnalyticsEvent getImpression()
            {
                return impression;
            }
        }

        /**
         * Progress indicator data: an id, a completion value held as a double, an image and a list
         * of buttons.
         */
        public static class Progress
        {
            private String id;
            private double completedInPercentages;
            private UIImage image;
            private List<UIButton> buttons;

            public String getId()
            {
                return id;
            }

            public double getCompletedInPercentages()
            {
                return completedInPercentages;
            }

            public UIImage getImage()
            {
                return image;
            }

            public List<UIButton> getButtons()
            {
                return buttons;
            }
        }

    }

    /**
     * Body for cancelling a payment intent; only the id is sent.
     */
    public static class CancelRequest
    {
        private final String id;

        public CancelRequest(String id)
        {
            this.id = id;
        }

        public String getId()
        {
            return id;
        }
    }

    /**
     * Title and message with an optional paragraph and info bubble; the constructors let code
     * build it locally with just a title, or a title and message, leaving the other parts null.
     */
    public static class TextInfo
    {
        private String title;
        private String message;
        private Paragraph paragraph;
        private Bubble infoBubble;

        public TextInfo() { }

        public TextInfo(String title)
        {
            this.title = title;
        }

        public TextInfo(String title, String message)
        {
            this.title = title;
            this.message = message;
        }

        public String getTitle()
        {
            return title;
        }

        public String getMessage()
        {
            return message;
        }

        public Paragraph getParagraph()
        {
            return paragraph;
        }

        /**
         * Returns the infoBubble field; the getter name and the field name differ.
         */
        public Bubble getBubble()
        {
            return infoBubble;
        }

        public static class Paragraph
        {
            private String title;
            private String message;

            public String getTitle()
            {
                return title;
            }

            public String getMessage()
            {
                return message;
            }
        }

        public static class Bubble
        {
            private String emoji;
            private String title;
            private String message;

            public String getEmoji()
            {
                return emoji;
            }

            public String getTitle()
            {
                return title;
            }

            public String getMessage()
            {
                return message;
            }
        }
    }

    /**
     * Adds no members to EmergencyInfo, so a banner has exactly the shape of an EmergencyInfo
     * under its own type name.
     */
    public static class WebViewBanner extends EmergencyInfo { }

}
