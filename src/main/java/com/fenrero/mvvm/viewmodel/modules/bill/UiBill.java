/*
 * Holds the view state of one bill screen. It keeps the bill's items and the subset chosen to pay,
 * the currency scales, the fast checkout fee settings, and nested state objects for POS cards,
 * discount, tip, terms, order, subtitle and upcharges. The constructor copies flags and fee data
 * from a Bill and a Restaurant and starts every total at zero; package-private setters let code in
 * this package fill in items and totals later. A random instance id tags the state, and
 * shouldUpdateUpcharges compares it with the id stored in the upcharge state. canPayBill combines
 * the item, total, tip and upcharge checks into one gate.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.tip.TipManagerView;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.Restaurant;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public class UiBill {

    /**
     * Random id for this state. invalidateInstanceId replaces it, and shouldUpdateUpcharges
     * compares it with the upcharges' recorded id to decide whether they still belong to this
     * state.
     */
    private String instanceId = UUID.randomUUID().toString();

    private String billId;
    private List<UiBillItem> uiBillItems;
    /**
     * Items whose selection is being paid. The constructor starts it empty, and only the setter
     * replaces it; isBillNonEmpty, isBillEmpty and canPayBill read this list, not uiBillItems.
     */
    private List<UiBillItem> uiBillItemsToPay;

    private String currency;
    /**
     * Amount scale and tip scale are kept apart, and both are copied from the bill in the
     * constructor.
     */
    private int currencyScale;
    private int currencyTipScale;

    private boolean isIndividualBill;

    private PosCard appliedPosCard;

    private UiPosCard uiPosCard;
    private UiDiscount uiDiscount;
    private UiTip uiTip;
    private UiTerms uiTerms;
    private UiOrder uiOrder;
    private UiSubtitle uiSubtitle;

    private BigDecimal itemsTotal;
    private BigDecimal itemsUpchargesTotal;

    private BigDecimal afterDiscountTotal;
    private BigDecimal afterDiscountTotalWithoutUpcharges;

    private BigDecimal total;

    /**
     * Fee from the bill at construction, or zero when the bill has none. It is final and sits
     * beside fastCheckoutFee, which starts equal to it but has a public setter.
     */
    private final BigDecimal fastCheckoutFeeDefault;
    private BigDecimal fastCheckoutFee;
    /**
     * The reference is final, but the getter returns the list itself, so callers can change its
     * contents.
     */
    private final List<Bill.UserPaymentFeePerPaymentMethod> fastCheckoutFeePerPaymentMethod;
    private boolean isFastCheckoutFeeDisabled;
    private boolean isFastCheckoutFeeIncluded;

    private UiUpcharges uiUpcharges;

    private boolean wasSummaryAutomaticallyShown;

    private boolean isAllowPartialPayment;
    private boolean isAllowFeedback;
    private boolean isExitAfterPayment;
    private boolean denyMenus;
    private boolean forceShowSummary;

    private Bill.SubscriptionInfo subscriptionInfo;
    private List<String> allowedPaymentMethods;

    private long refreshInterval;

    /**
     * Builds a placeholder state from the restaurant's default bill. It has no items, all flags
     * false, no applied card, and empty or null sub-states; UiSubtitle(null) leaves the subtitle
     * null.
     */
    static UiBill getEmptyDefault(Restaurant restaurant) {
        return new UiBill(restaurant,
                Bill.getDefaultBill(restaurant),
                new LinkedList<>(),
                false,
                false,
                false,
                null,
                new UiPosCard(new LinkedList<>(), null, null),
                new UiDiscount(new LinkedList<>(), null),
                new UiTip(true, "NONE", 4, null, BigDecimal.ZERO, BigDecimal.ZERO),
                new UiTerms(false, null),
                new UiOrder(false, false),
                new UiSubtitle(null));
    }

    /**
     * Keeps only the items that have a menu product attached through setMenuProduct. The index
     * argument of the filter lambda is ignored.
     */
    public static List<UiBillItem> filterOrderableItems(List<UiBillItem> dataAll) {
        return Utils.filter(dataAll, (item, i) -> item.getMenuProduct() != null);
    }

    /**
     * Totals always start at zero here and must be set afterwards. Every flag the bill itself
     * carries is read from the bill; the remaining flags and sub-states come from the arguments.
     */
    UiBill(Restaurant restaurant,
           Bill bill,
           List<UiBillItem> uiBillItems,
           boolean isIndividualBill,
           boolean isFastCheckoutFeeDisabled,
           boolean wasSummaryAutomaticallyShown,
           PosCard appliedPosCard,
           UiPosCard uiPosCard,
           UiDiscount uiDiscount,
           UiTip uiTip,
           UiTerms uiTerms,
           UiOrder uiOrder,
           UiSubtitle uiSubtitle) {
        this.billId = bill.getId();
        this.uiBillItems = uiBillItems;
        this.uiBillItemsToPay = new LinkedList<>();

        this.currency = bill.getCurrency();
        this.currencyScale = bill.getCurrencyScale();
        this.currencyTipScale = bill.getCurrencyTipScale();

        this.isIndividualBill = isIndividualBill;

        this.appliedPosCard = appliedPosCard;

        this.uiPosCard = uiPosCard;
        this.uiDiscount = uiDiscount;
        this.uiTip = uiTip;
        this.uiTerms = uiTerms;
        this.uiOrder = uiOrder;
        this.uiSubtitle = uiSubtitle;

        this.itemsTotal = BigDecimal.ZERO;
        this.itemsUpchargesTotal = BigDecimal.ZERO;
        this.afterDiscountTotal = BigDecimal.ZERO;
        this.afterDiscountTotalWithoutUpcharges = BigDecimal.ZERO;
        this.total = BigDecimal.ZERO;

        // A null bill fee becomes zero, so the fee fields are never null after construction.
        this.fastCheckoutFeeDefault = bill.getUserPaymentFee() != null ? new BigDecimal(bill.getUserPaymentFee()) : BigDecimal.ZERO;
        this.fastCheckoutFee = fastCheckoutFeeDefault;
        this.fastCheckoutFeePerPaymentMethod = new LinkedList<>();
        // A null per-method list leaves the fee list empty instead of null.
        if (bill.getUserPaymentFeePerPaymentMethod() != null) {
            this.fastCheckoutFeePerPaymentMethod.addAll(bill.getUserPaymentFeePerPaymentMethod());
        }
        this.isFastCheckoutFeeDisabled = isFastCheckoutFeeDisabled;
        // The fee never starts out included; only setFastCheckoutFeeIncluded changes this.
        this.isFastCheckoutFeeIncluded = false;

        // Upcharges start with a null instance id and the state "IDLE". shouldUpdateUpcharges
        // treats a null id as stale, so any bill upcharges block canPayBill until updateUpcharges
        // records this instance's id.
        this.uiUpcharges = new UiUpcharges(null, "IDLE", bill.getUpcharges());

        this.wasSummaryAutomaticallyShown = wasSummaryAutomaticallyShown;

        this.isAllowPartialPayment = bill.isAllowPartialPayment();
        this.isAllowFeedback = bill.isAllowFeedback();
        this.isExitAfterPayment = bill.isExitAfterPayment();
        this.denyMenus = bill.isDenyMenus();
        this.forceShowSummary = bill.isForceShowSummary();

        this.subscriptionInfo = bill.getSubscriptionInfo();
        // Without a restaurant, the allowed payment methods stay null.
        this.allowedPaymentMethods = restaurant != null ? restaurant.getAllowedPaymentMethods() : null;

        this.refreshInterval = bill.getRefreshIntervalMillis();
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getBillId() {
        return billId;
    }

    void setBillId(String billId) {
        this.billId = billId;
    }

    public List<UiBillItem> getUiBillItems() {
        return uiBillItems;
    }

    void setUiBillItems(List<UiBillItem> uiBillItems) {
        this.uiBillItems = uiBillItems;
    }

    public List<UiBillItem> getUiBillItemsToPay() {
        return uiBillItemsToPay;
    }

    void setUiBillItemsToPay(List<UiBillItem> uiBillItemsToPay) {
        this.uiBillItemsToPay = uiBillItemsToPay;
    }

    public String getCurrency() {
        return currency;
    }

    void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCurrencyScale() {
        return currencyScale;
    }

    void setCurrencyScale(int currencyScale) {
        this.currencyScale = currencyScale;
    }

    public int getCurrencyTipScale() {
        return currencyTipScale;
    }

    void setCurrencyTipScale(int currencyTipScale) {
        this.currencyTipScale = currencyTipScale;
    }

    public boolean isIndividualBill() {
        return isIndividualBill;
    }

    void setIndividualBill(boolean individualBill) {
        isIndividualBill = individualBill;
    }

    public PosCard getAppliedPosCard() {
        return appliedPosCard;
    }

    void setAppliedPosCard(PosCard appliedPosCard) {
        this.appliedPosCard = appliedPosCard;
    }

    public UiPosCard getUiPosCard() {
        return uiPosCard;
    }

    void setUiPosCard(UiPosCard uiPosCard) {
        this.uiPosCard = uiPosCard;
    }

    public UiDiscount getUiDiscount() {
        return uiDiscount;
    }

    void setUiDiscount(UiDiscount uiDiscount) {
        this.uiDiscount = uiDiscount;
    }

    public UiTip getUiTip() {
        return uiTip;
    }

    void setUiTip(UiTip uiTip) {
        this.uiTip = uiTip;
    }

    public UiTerms getUiTerms() {
        return uiTerms;
    }

    void setUiTerms(UiTerms uiTerms) {
        this.uiTerms = uiTerms;
    }

    public UiOrder getUiOrder() {
        return uiOrder;
    }

    void setUiOrder(UiOrder uiOrder) {
        this.uiOrder = uiOrder;
    }

    public UiSubtitle getUiSubtitle() {
        return uiSubtitle;
    }

    void setUiSubtitle(UiSubtitle uiSubtitle) {
        this.uiSubtitle = uiSubtitle;
    }

    public BigDecimal getItemsTotal() {
        return itemsTotal;
    }

    void setItemsTotal(BigDecimal itemsTotal) {
        this.itemsTotal = itemsTotal;
    }

    public BigDecimal getItemsUpchargesTotal() {
        return itemsUpchargesTotal;
    }

    void setItemsUpchargesTotal(BigDecimal itemsUpchargesTotal) {
        this.itemsUpchargesTotal = itemsUpchargesTotal;
    }

    public BigDecimal getAfterDiscountTotal() {
        return afterDiscountTotal;
    }

    void setAfterDiscountTotal(BigDecimal afterDiscountTotal) {
        this.afterDiscountTotal = afterDiscountTotal;
    }

    public BigDecimal getAfterDiscountTotalWithoutUpcharges() {
        return afterDiscountTotalWithoutUpcharges;
    }

    void setAfterDiscountTotalWithoutUpcharges(BigDecimal afterDiscountTotalWithoutUpcharges) {
        this.afterDiscountTotalWithoutUpcharges = afterDiscountTotalWithoutUpcharges;
    }

    public BigDecimal getTotal() {
        return total;
    }

    void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getFastCheckoutFeeDefault() {
        return fastCheckoutFeeDefault;
    }

    public List<Bill.UserPaymentFeePerPaymentMethod> getFastCheckoutFeePerPaymentMethod() {
        return fastCheckoutFeePerPaymentMethod;
    }

    public BigDecimal getFastCheckoutFee() {
        return fastCheckoutFee;
    }

    public void setFastCheckoutFee(BigDecimal fastCheckoutFee) {
        this.fastCheckoutFee = fastCheckoutFee;
    }

    public boolean isFastCheckoutFeeDisabled() {
        return isFastCheckoutFeeDisabled;
    }

    void setFastCheckoutFeeDisabled(boolean fastCheckoutFeeDisabled) {
        isFastCheckoutFeeDisabled = fastCheckoutFeeDisabled;
    }

    public boolean isFastCheckoutFeeIncluded() {
        return isFastCheckoutFeeIncluded;
    }

    void setFastCheckoutFeeIncluded(boolean fastCheckoutFeeIncluded) {
        isFastCheckoutFeeIncluded = fastCheckoutFeeIncluded;
    }

    public UiUpcharges getUiUpcharges() {
        return uiUpcharges;
    }

    void setUiUpcharges(UiUpcharges uiUpcharges) {
        this.uiUpcharges = uiUpcharges;
    }

    public boolean wasSummaryAutomaticallyShown() {
        return wasSummaryAutomaticallyShown;
    }

    void setWasSummaryAutomaticallyShown(boolean wasSummaryAutomaticallyShown) {
        this.wasSummaryAutomaticallyShown = wasSummaryAutomaticallyShown;
    }

    public boolean isAllowPartialPayment() {
        return isAllowPartialPayment;
    }

    void setAllowPartialPayment(boolean allowPartialPayment) {
        isAllowPartialPayment = allowPartialPayment;
    }

    public boolean isAllowFeedback() {
        return isAllowFeedback;
    }

    void setAllowFeedback(boolean allowFeedback) {
        isAllowFeedback = allowFeedback;
    }

    public boolean isExitAfterPayment() {
        return isExitAfterPayment;
    }

    void setExitAfterPayment(boolean exitAfterPayment) {
        isExitAfterPayment = exitAfterPayment;
    }

    public boolean isDenyMenus() {
        return denyMenus;
    }

    void setDenyMenus(boolean denyMenus) {
        this.denyMenus = denyMenus;
    }

    public boolean isForceShowSummary() {
        return forceShowSummary;
    }

    void setForceShowSummary(boolean forceShowSummary) {
        this.forceShowSummary = forceShowSummary;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public Bill.SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public void setSubscriptionInfo(Bill.SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public List<String> getAllowedPaymentMethods() {
        return allowedPaymentMethods;
    }

    public void setAllowedPaymentMethods(List<String> allowedPaymentMethods) {
        this.allowedPaymentMethods = allowedPaymentMethods;
    }

    /**
     * Gives this state a new identity. Upcharges recorded under the old id then count as stale in
     * shouldUpdateUpcharges.
     */
    public void invalidateInstanceId() {
        instanceId = UUID.randomUUID().toString();
    }

    /**
     * Scans all items, not only the items to pay. It returns false at the first unchecked item,
     * and an empty list yields true.
     */
    public boolean isSelectedAll() {
        for (UiBillItem item : getUiBillItems()) {
            if (!item.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks selected quantity rather than the checked flag. A splittable item with quantity 3 and
     * selected 1 makes both this method and isSelectedAll return false. An empty list yields true.
     */
    public boolean isUnselectedAll() {
        for (UiBillItem item : getUiBillItems()) {
            if (item.getSelectedQuantity().compareTo(BigDecimal.ZERO) > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Payment requires something chosen to pay, a non-negative after-discount total, a tip choice
     * where one is required, upcharges current for this instance and not loading. For example,
     * after invalidateInstanceId with upcharges present, it stays false until updateUpcharges
     * passes the new id.
     */
    public boolean canPayBill() {
        return isBillNonEmpty() && !DnzBigDecimal.isNegative(getAfterDiscountTotal()) && !isTipUnselected() && !shouldUpdateUpcharges() && !isUpchargesLoadingInProgress();
    }

    public boolean isBillNonEmpty() {
        return !uiBillItemsToPay.isEmpty();
    }

    public boolean isBillEmpty() {
        return uiBillItemsToPay.isEmpty();
    }

    /**
     * Looks at all items, unlike isBillEmpty, which looks only at the items to pay.
     */
    public boolean hasItems() {
        return !uiBillItems.isEmpty();
    }

    /**
     * A tip counts as unselected only when tipping is enabled, handling is "NORMAL_NO_DEFAULT" and
     * no button is selected. Other handling modes never block payment here.
     */
    public boolean isTipUnselected() {
        return getUiTip().isEnabled() && "NORMAL_NO_DEFAULT".equals(getUiTip().getTipHandling()) && getUiTip().getSelectedBtn() == TipManagerView.SELECTION_NONE;
    }

    /**
     * Replaces the whole upcharge state, including the list.
     */
    public void updateUpcharges(String instanceId, String state, List<Bill.Upcharge> upcharges) {
        setUiUpcharges(new UiUpcharges(instanceId, state, upcharges));
    }

    /**
     * Keeps the current upcharge list and changes only its id and state, for example to mark it
     * "LOADING".
     */
    public void updateUpcharges(String instanceId, String state) {
        uiUpcharges.setInstanceId(instanceId);
        uiUpcharges.setState(state);
    }

    /**
     * Returns true only when upcharges exist and their recorded id is null or differs from this
     * state's id. With no upcharges it always returns false.
     */
    public boolean shouldUpdateUpcharges() {
        return !uiUpcharges.getUiUpcharges().isEmpty() &&
                (uiUpcharges.getInstanceId() == null || !uiUpcharges.getInstanceId().equals(getInstanceId()));
    }

    /**
     * True if at least one upcharge has the type "dynamic".
     */
    public boolean hasDynamicUpcharges() {
        return !Utils.filter(uiUpcharges.getUiUpcharges(), (upcharge, i) -> "dynamic".equals(upcharge.getType())).isEmpty();
    }

    /**
     * Exact match on "LOADING"; other states, "IDLE" included, do not block payment.
     */
    public boolean isUpchargesLoadingInProgress() {
        return uiUpcharges.getState().equals("LOADING");
    }
}
