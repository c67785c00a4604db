/*
 * Holds a bill received as JSON through Gson: its items, currency and tip scales, discount offers,
 * POS cards, saved cards, payment fees, terms, upcharges and behaviour flags. Field initializers
 * give the defaults that remain when a field is absent from the JSON, and SerializedName maps
 * differing JSON keys onto fields. Static helpers supply a restaurant's default bill and look up a
 * bill by id. calculatePriceSum totals the items at the bill's currency scale, and
 * getRefreshIntervalMillis clamps the polling interval.
 */
package com.fenrero.mvvm.model;

import com.google.gson.annotations.SerializedName;
import com.fenrero.helper.utils.PriceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Bill {

    private String id;
    private String created;
    private String name;
    private List<String> notes;
    private List<BillItem> items = new ArrayList<>();
    /**
     * Defaults kept when the JSON omits them: CZK, with two decimal places for amounts and none
     * for tips.
     */
    private String currency = "CZK";
    /**
     * JSON key currencyPrecision; this scale is passed to PriceUtils in calculatePriceSum.
     */
    @SerializedName("currencyPrecision")
    private int currencyScale = 2;
    /**
     * JSON key currencyTipPrecision; a separate scale for tip amounts, zero by default.
     */
    @SerializedName("currencyTipPrecision")
    private int currencyTipScale = 0;
    private List<Discount> discountOffers = new ArrayList<>();
    private List<PosCard> availablePosCards = new ArrayList<>();
    private String posCardApplyUrl;
    /**
     * Starts as null rather than as an empty list, unlike items, discountOffers and
     * availablePosCards, so readers must check for null.
     */
    private List<Card> cards = null;

    /**
     * Defaults when the JSON omits them: partial payment, tip and feedback are on; exit after
     * payment, deny menus and forced summary are off.
     */
    private boolean allowPartialPayment = true;
    private boolean allowTip = true;
    private boolean allowFeedback = true;
    private boolean exitAfterPayment = false;
    private boolean denyMenus = false;
    private boolean forceShowSummary = false;

    /**
     * These also stay null when the JSON omits them.
     */
    private String userPaymentFee = null;
    private List<UserPaymentFeePerPaymentMethod> userPaymentFeePerPaymentMethod = null;
    private List<TokenizedString> terms = null;
    private List<Upcharge> upcharges = null;

    /**
     * One fee value per payment method name, both kept as strings from the JSON.
     */
    public static class UserPaymentFeePerPaymentMethod {
        private String paymentMethod;
        private String value;

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getValue() {
            return value;
        }
    }

    public static class OrderInfo {
        private boolean showOrderDetail;

        public boolean isShowOrderDetail() {
            return showOrderDetail;
        }

        public void setShowOrderDetail(boolean showOrderDetail) {
            this.showOrderDetail = showOrderDetail;
        }
    }

    /**
     * A label with an optional url; the terms list is made of these.
     */
    public static class TokenizedString {
        public static final String TOTAL_WITH_CURRENCY_PLACEHOLDER = "{{totalWithCurrency}}";

        private String label;
        private String url;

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
     * An extra charge whose JSON keys name and price map onto title and amount; amount stays a
     * string, and TYPE_DYNAMIC and TYPE_STATIC are the type values defined here.
     */
    public static class Upcharge {
        private String id;
        @SerializedName("name")
        private String title;
        @SerializedName("price")
        private String amount;
        private String type;

        public static final String TYPE_DYNAMIC = "dynamic";
        public static final String TYPE_STATIC = "static";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class SubscriptionInfo {
        private String type;
        private String label;
        private boolean hasTrialPeriod = false;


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

        public boolean hasTrialPeriod() {
            return hasTrialPeriod;
        }

        public void setHasTrialPeriod(boolean hasTrialPeriod) {
            this.hasTrialPeriod = hasTrialPeriod;
        }
    }

    /**
     * Both stay null unless set or present in the JSON.
     */
    private SubscriptionInfo subscriptionInfo;
    private OrderInfo order;

    /**
     * Returns a new empty Bill when there is no restaurant or it has no default bill; otherwise it
     * returns the object from restaurant.getDefaultBill() after setting that object's id to null.
     */
    public static Bill getDefaultBill(Restaurant restaurant) {
        if (restaurant == null || restaurant.getDefaultBill() == null) {
            return new Bill();
        } else {
            Bill result = restaurant.getDefaultBill();
            result.setId(null);
            return result;
        }
    }

    /**
     * Linear search returning the first bill whose id equals billId; returns null when either
     * argument is null or nothing matches, so bills with a null id never match.
     */
    public static Bill findBill(String billId, List<Bill> billList) {
        if (billId == null || billList == null) {
            return null;
        } else {
            for (Bill bill : billList) {
                if (billId.equals(bill.getId())) {
                    return bill;
                }
            }
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated() { return created; }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNotes() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public List<BillItem> getItems() {
        return items;
    }

    public void setItems(List<BillItem> items) {
        this.items = items;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCurrencyScale() {
        return currencyScale;
    }

    public void setCurrencyScale(int currencyScale) {
        this.currencyScale = currencyScale;
    }

    public int getCurrencyTipScale() {
        return currencyTipScale;
    }

    public void setCurrencyTipScale(int currencyTipScale) {
        this.currencyTipScale = currencyTipScale;
    }

    public List<Discount> getDiscountOffers() {
        return discountOffers;
    }

    public void setDiscountOffers(List<Discount> discountOffers) {
        this.discountOffers = discountOffers;
    }

    public List<PosCard> getAvailablePosCards() {
        return availablePosCards;
    }

    public void setAvailablePosCards(List<PosCard> availablePosCards) {
        this.availablePosCards = availablePosCards;
    }

    public String getPosCardApplyUrl() {
        return posCardApplyUrl;
    }

    public void setPosCardApplyUrl(String posCardApplyUrl) {
        this.posCardApplyUrl = posCardApplyUrl;
    }

    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public boolean isAllowPartialPayment() {
        return allowPartialPayment;
    }

    public void setAllowPartialPayment(boolean allowPartialPayment) { this.allowPartialPayment = allowPartialPayment; }

    public boolean isAllowTip() {
        return allowTip;
    }

    public void setAllowTip(boolean allowTip) {
        this.allowTip = allowTip;
    }

    public boolean isAllowFeedback() {
        return allowFeedback;
    }

    public void setAllowFeedback(boolean allowFeedback) {
        this.allowFeedback = allowFeedback;
    }

    public boolean isExitAfterPayment() {
        return exitAfterPayment;
    }

    public void setExitAfterPayment(boolean exitAfterPayment) {
        this.exitAfterPayment = exitAfterPayment;
    }

    public boolean isDenyMenus() {
        return denyMenus;
    }

    public void setDenyMenus(boolean denyMenus) {
        this.denyMenus = denyMenus;
    }

    public boolean isForceShowSummary() {
        return forceShowSummary;
    }

    public void setForceShowSummary(boolean forceShowSummary) {
        this.forceShowSummary = forceShowSummary;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public OrderInfo getOrder() {
        return order;
    }

    public void setOrder(OrderInfo order) {
        this.order = order;
    }

    public String getUserPaymentFee() {
        return userPaymentFee;
    }

    public void setUserPaymentFee(String userPaymentFee) {
        this.userPaymentFee = userPaymentFee;
    }

    public List<UserPaymentFeePerPaymentMethod> getUserPaymentFeePerPaymentMethod() {
        return userPaymentFeePerPaymentMethod;
    }

    public void setUserPaymentFeePerPaymentMethod(List<UserPaymentFeePerPaymentMethod> userPaymentFeePerPaymentMethod) {
        this.userPaymentFeePerPaymentMethod = userPaymentFeePerPaymentMethod;
    }

    public List<TokenizedString> getTerms() {
        return terms;
    }

    public void setTerms(List<TokenizedString> terms) {
        this.terms = terms;
    }

    /**
     * Marked transient, so Gson neither reads nor writes it; it holds local grouping state only
     * and starts false.
     */
    private transient boolean isItemsGrouped = false;

    public boolean isItemsGrouped() {
        return isItemsGrouped;
    }

    public void setItemsGrouped(boolean itemsGrouped) {
        isItemsGrouped = itemsGrouped;
    }

    public List<Upcharge> getUpcharges() {
        return upcharges;
    }

    public void setUpcharges(List<Upcharge> upcharges) {
        this.upcharges = upcharges;
    }

    /**
     * Totals the bill items with the same PriceUtils helper that Basket.Order uses, at this bill's
     * currency scale.
     */
    public BigDecimal calculatePriceSum() {
        return PriceUtils.calculatePriceSum(items, getCurrencyScale());
    }

    /**
     * Used when the JSON gives no refreshInterval.
     */
    public static final long DEFAULT_REFRESH_INTERVAL_MS = 60000;
    private static final long MIN_REFRESH_INTERVAL_MS = 5000;
    /**
     * Null unless the JSON supplies it; it is read only through getRefreshIntervalMillis.
     */
    private Long refreshInterval = null;

    /**
     * Never returns less than 5000: null gives 60000, 2000 gives 5000, and 30000 is returned as it
     * is.
     */
    public Long getRefreshIntervalMillis() {
        if (refreshInterval == null) {
            return DEFAULT_REFRESH_INTERVAL_MS;
        }
        if (refreshInterval < MIN_REFRESH_INTERVAL_MS) {
            return MIN_REFRESH_INTERVAL_MS;
        }
        return refreshInterval;
    }

}
