/*
 * One page of subscription list items, with mutable items and pagination.
 */
package com.fenrero.mvvm.model

class SubscriptionList {

    var items: List<SubscriptionListItem>? = null

    var pagination: Pagination? = null
}
