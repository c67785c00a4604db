/*
 * Holds an order reference and status string for a receipt's order box.
 */
package com.fenrero.mvvm.model

class PaymentReceiptOrderBox {
   val orderReference: String? = null
   val status: String? = null
}
