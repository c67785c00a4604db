/*
 * Wraps a payment receipt under paymentDetail.
 */
package com.fenrero.mvvm.model

class ReceiptWrapper {

   val paymentDetail: PaymentReceipt? = null
}
