/*
 * Holds the nullable QR URL of a created deal subscription.
 */
package com.fenrero.mvvm.model

class DealSubscriptionCreate {
   val qrUrl: String? = null
}
