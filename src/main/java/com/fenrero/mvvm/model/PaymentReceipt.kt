/*
 * Full payment receipt with id, creation time, note, order and payment method, plus image, receipt
 * and restaurant boxes; every field is nullable.
 */
package com.fenrero.mvvm.model

class PaymentReceipt {
   val createdAt: String? = null
   val id: Long? = null
   val imageBox: PaymentReceiptImageBox? = null
   val note: String? = null
   val order: PaymentReceiptOrder? = null
   val paymentMethod: PaymentReceiptPaymentMethod? = null

   val receiptBox: PaymentReceiptReceiptBox? = null
   val restaurantBox: PaymentReceiptRestaurantBox? = null
}
