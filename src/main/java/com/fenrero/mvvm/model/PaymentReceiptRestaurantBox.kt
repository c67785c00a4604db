/*
 * Restaurant box of a receipt: id, name, address, phone and logo URL.
 */
package com.fenrero.mvvm.model

class PaymentReceiptRestaurantBox {
   val address: String? = null
   val id: String? = null
   val logoUrl: String? = null
   val name: String? = null
   val phone: String? = null
}
