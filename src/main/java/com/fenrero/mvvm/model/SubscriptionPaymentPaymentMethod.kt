/*
 * Exposes a payment method's logo URL and title, both nullable, through getters with no setters.
 */
package com.fenrero.mvvm.model

class SubscriptionPaymentPaymentMethod {

    private var logoUrl: String? = null

    private var title: String? = null

    public fun getLogoUrl(): String? {
        return logoUrl
    }

    public fun getTitle(): String? {
        return title
    }

}
