/*
 * Receipt box with lists of item and extra lines and a total kept as a string.
 */
package com.fenrero.mvvm.model

class PaymentReceiptReceiptBox {
   val items: List<PaymentReceiptItem>? = null
   val extras: List<PaymentReceiptItem>? = null
   val total: String? = null

}
