/*
 * Envelope holding one optional SubscriptionDetail under the subscriptionDetail field.
 */
package com.fenrero.mvvm.model

class SubscriptionDetailWrapper {

    val subscriptionDetail: SubscriptionDetail? = null
}
