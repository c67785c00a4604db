/*
 * Restaurant name and logo URL for a receipt.
 */
package com.fenrero.mvvm.model

class PaymentReceiptRestaurant {
   val logoUrl: String? = null
   val name: String? = null
}
