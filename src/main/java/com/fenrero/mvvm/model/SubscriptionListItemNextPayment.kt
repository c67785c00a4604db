/*
 * Upcoming subscription payment: the date kept as a raw string, plus a price.
 */
package com.fenrero.mvvm.model

class SubscriptionListItemNextPayment {

    val date: String? = null

    val price: Price? = null
}
