/*
 * Payment method on a receipt: title and logo URL.
 */
package com.fenrero.mvvm.model

class PaymentReceiptPaymentMethod {
   val logoUrl: String? = null
   val title: String? = null
}
