/*
 * Payment of a receipt list entry: an ISO 8601 date string and a price.
 */
package com.fenrero.mvvm.model

class ReceiptListItemPayment {

   val date: String? = null  // iso 8601 format
   val price: Price? = null
}
