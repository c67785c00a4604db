/*
 * One page of subscription payment entries, with mutable items and pagination.
 */
package com.fenrero.mvvm.model

class SubscriptionPaymentList {

    var items: List<SubscriptionPaymentListItem>? = null

    var pagination: Pagination? = null
}
