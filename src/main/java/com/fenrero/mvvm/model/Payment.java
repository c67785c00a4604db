package com.fenrero.mvvm.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * A finished payment as returned in the payment intent status.
 */
public class Payment {

    /**
     * Payment methods this app can show and pay with; cards of any other method are hidden.
     */
    public static final List<String> KNOWN_PAYMENT_METHODS = Arrays.asList(
            "CARD", "STRIPE_CARD", "ADYEN_CARD", "PAYU_CARD",
            "GOOGLE_PAY", "STRIPE_GOOGLE_PAY", "PAYU_GOOGLE_PAY", "ADYEN_GOOGLE_PAY", "CSOB_GOOGLE_PAY",
            "EDENRED", "SODEXO", "BENEFIT_PLUS", "MALL_PAY", "TWISTO",
            "UPSK_FOOD_CARD", "CSOB_UP", "CSOB_LIDL", "BTC");

    private long id;
    @SerializedName("total")
    private String totalString;
    @SerializedName("tip")
    private String tipString;

    public long getId() {
        return id;
    }

    /**
     * Missing amounts count as zero.
     */
    public BigDecimal getTotalNumber() {
        return totalString != null ? new BigDecimal(totalString) : BigDecimal.ZERO;
    }

    public BigDecimal getTipNumber() {
        return tipString != null ? new BigDecimal(tipString) : BigDecimal.ZERO;
    }
}
