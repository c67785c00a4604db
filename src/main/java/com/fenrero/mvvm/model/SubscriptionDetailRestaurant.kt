/*
 * Restaurant of a subscription detail, with a nullable name and logo URL.
 */
package com.fenrero.mvvm.model

class SubscriptionDetailRestaurant {

    val name: String? = null

    val logoUrl: String? = null
}
