/*
 * Payment method shown in a subscription detail, with a nullable title and logo URL.
 */
package com.fenrero.mvvm.model

class SubscriptionDetailPaymentMethod {

    val title: String? = null

    val logoUrl: String? = null
}
