/*
 * Subscription detail adding optional restaurant, payment method and label-value box entries to
 * SubscriptionBase.
 */
package com.fenrero.mvvm.model

class SubscriptionDetail: SubscriptionBase() {

    val restaurant: SubscriptionDetailRestaurant? = null

    val paymentMethod: SubscriptionDetailPaymentMethod? = null

    val boxValues: List<LabelValue>? = null
}
