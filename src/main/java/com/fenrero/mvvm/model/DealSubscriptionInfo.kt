/*
 * Describes deal subscription info as a title, a list of texts and a payment button.
 */
package com.fenrero.mvvm.model

class DealSubscriptionInfo {
   val paymentButton: UIButton? = null
   val texts: List<UIText>? = null
   val title: UIText? = null
}
