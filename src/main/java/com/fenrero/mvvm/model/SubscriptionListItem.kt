/*
 * Subscription list entry extending SubscriptionBase with a title and the upcoming payment.
 */
package com.fenrero.mvvm.model

class SubscriptionListItem: SubscriptionBase() {

    val title: String? = null

    val nextPayment: SubscriptionListItemNextPayment? = null
}
