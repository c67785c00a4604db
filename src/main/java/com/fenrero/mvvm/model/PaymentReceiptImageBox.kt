/*
 * Wraps the nullable image of a receipt's image box.
 */
package com.fenrero.mvvm.model

class PaymentReceiptImageBox {
   val image: UIImage? = null
}
