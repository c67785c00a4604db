/*
 * Carries the outcome of a successful payment for the screens that follow: amounts paid and left,
 * remaining bill or order items, currency with its display scales, table and business context,
 * voucher, feedback flags and the after-payment flow. Almost all fields are fixed at construction;
 * only the end action and the rating result change later, through their setters. Rating and
 * feedback parameters are both derived from the payment id inside the constructor.
 */
package com.fenrero.mvvm.model;

import com.fenrero.mvvm.model.rest.FeedbackService;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;

import java.math.BigDecimal;
import java.util.List;

public class PaymentSuccessInfo
{
    /**
     * Codes for where navigation goes once the success screen ends; endAction holds one of them,
     * though nothing here checks the value.
     */
    public static final int END_ACTION_GOTO_SCAN = 0;
    public static final int END_ACTION_GOTO_BILL = 1;
    public static final int END_ACTION_GOTO_ORDER_DETAIL = 2;
    public static final int END_ACTION_EXIT = 3;
    private final long paymentId;
    private final BigDecimal amountPayed;
    private final BigDecimal tip;
    private final BigDecimal quantityLeft;
    private final BigDecimal amountLeft;
    private final List<UiBillItem> itemsLeft;
    private final List<Basket.OrderProduct> orderItemsLeft;
    private final String currency;
    private final int currencyScale;
    private final int currencyTipScale;
    private final TableTag tableTag;
    private final String businessType;
    private final Bill.SubscriptionInfo subscriptionInfo;
    private final boolean isBillOrder;
    private final boolean allowFeedback;
    private final boolean isTipVeryHappy;
    private final Voucher redeemedVoucher;
    /**
     * Not final: setEndAction can change where the flow ends after construction.
     */
    private int endAction;
    /**
     * Not final but has no setter, so only the constructor assigns it.
     */
    private PaymentIntent.StatusResponse.AfterPaymentFlow afterPaymentFlow;
    // rating stuff
    private final FeedbackService.RatingParams ratingParams;
    private FeedbackService.RatingResult ratingResult;
    private final FeedbackService.FeedbackParams feedbackParams;

    /**
     * Stores each argument as given; the item lists are kept as the same references, so later
     * changes to them show through the getters.
     */
    public PaymentSuccessInfo(long paymentId, BigDecimal amountPayed, BigDecimal tip, BigDecimal quantityLeft, BigDecimal amountLeft,
                              List<UiBillItem> itemsLeft, List<Basket.OrderProduct> orderItemsLeft,
                              String currency, int currencyScale, int currencyTipScale, TableTag tableTag, String businessType,
                              Bill.SubscriptionInfo subscriptionInfo,
                              boolean isBillOrder, boolean allowFeedback, boolean isTipVeryHappy, Voucher redeemedVoucher, int endAction, PaymentIntent.StatusResponse.AfterPaymentFlow afterPaymentFlow)
    {
        this.paymentId = paymentId;
        this.amountPayed = amountPayed;
        this.tip = tip;
        this.quantityLeft = quantityLeft;
        this.amountLeft = amountLeft;
        this.itemsLeft = itemsLeft;
        this.orderItemsLeft = orderItemsLeft;
        this.currency = currency;
        this.currencyScale = currencyScale;
        this.currencyTipScale = currencyTipScale;
        this.tableTag = tableTag;
        this.businessType = businessType;
        this.subscriptionInfo = subscriptionInfo;
        this.isBillOrder = isBillOrder;
        this.allowFeedback = allowFeedback;
        this.isTipVeryHappy = isTipVeryHappy;
        this.redeemedVoucher = redeemedVoucher;
        this.endAction = endAction;
        this.afterPaymentFlow = afterPaymentFlow;
        // Rating and feedback parameters are both keyed by paymentId, so they always refer to this
        // payment.
        ratingParams = new FeedbackService.RatingParams(paymentId);
        // Stays null until setRatingResult records a result.
        ratingResult = null;
        // Built with null as its second argument; nothing here fills that in later.
        feedbackParams = new FeedbackService.FeedbackParams(paymentId, null);
    }

    public long getPaymentId()
    {
        return paymentId;
    }

    public BigDecimal getAmountPayed()
    {
        return amountPayed;
    }

    public BigDecimal getTip()
    {
        return tip;
    }

    public BigDecimal getQuantityLeft()
    {
        return quantityLeft;
    }

    public BigDecimal getAmountLeft()
    {
        return amountLeft;
    }

    public List<UiBillItem> getItemsLeft()
    {
        return itemsLeft;
    }

    public List<Basket.OrderProduct> getOrderItemsLeft()
    {
        return orderItemsLeft;
    }

    public String getCurrency()
    {
        return currency;
    }

    public int getCurrencyScale()
    {
        return currencyScale;
    }

    public int getCurrencyTipScale()
    {
        return currencyTipScale;
    }

    public TableTag getTableTag()
    {
        return tableTag;
    }

    public String getBusinessType()
    {
        return businessType;
    }

    public Bill.SubscriptionInfo getSubscriptionInfo()
    {
        return subscriptionInfo;
    }

    public boolean isBillOrder()
    {
        return isBillOrder;
    }

    public boolean isAllowFeedback()
    {
        return allowFeedback;
    }

    public boolean isTipVeryHappy()
    {
        return isTipVeryHappy;
    }

    public Voucher getRedeemedVoucher()
    {
        return redeemedVoucher;
    }

    public void setEndAction(int endAction)
    {
        this.endAction = endAction;
    }

    public int getEndAction()
    {
        return endAction;
    }

    public FeedbackService.RatingParams getRatingParams()
    {
        return ratingParams;
    }

    public FeedbackService.RatingResult getRatingResult()
    {
        return ratingResult;
    }

    /**
     * The only way ratingResult changes after construction.
     */
    public void setRatingResult(FeedbackService.RatingResult ratingResult)
    {
        this.ratingResult = ratingResult;
    }

    public FeedbackService.FeedbackParams getFeedbackParams()
    {
        return feedbackParams;
    }

    public PaymentIntent.StatusResponse.AfterPaymentFlow getAfterPaymentFlow()
    {
        return afterPaymentFlow;
    }
}
