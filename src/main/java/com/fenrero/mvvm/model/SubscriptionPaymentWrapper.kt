/*
 * Wraps one nullable SubscriptionPayment detail, readable only through its getter.
 */
package com.fenrero.mvvm.model

class SubscriptionPaymentWrapper {

    private var paymentDetail: SubscriptionPayment? = null

    public fun getPaymentDetail(): SubscriptionPayment? {
        return paymentDetail
    }

}
