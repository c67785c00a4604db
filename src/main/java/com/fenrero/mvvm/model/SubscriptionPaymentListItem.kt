/*
 * A single subscription payment with a nullable id, date string and price.
 */
package com.fenrero.mvvm.model

class SubscriptionPaymentListItem {

    val id: Long? = null

    val date: String? = null

    val price: Price? = null
}
