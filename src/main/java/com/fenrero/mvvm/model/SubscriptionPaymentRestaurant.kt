/*
 * Exposes a restaurant's logo URL and name, both nullable, through getters with no setters.
 */
package com.fenrero.mvvm.model

class SubscriptionPaymentRestaurant {

    private var logoUrl: String? = null

    private var name: String? = null

    public fun getLogoUrl(): String? {
        return logoUrl
    }

    public fun getName(): String? {
        return name
    }

}
