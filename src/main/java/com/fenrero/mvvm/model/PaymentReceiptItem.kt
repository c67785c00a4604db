/*
 * One receipt line pairing a label with a value string.
 */
package com.fenrero.mvvm.model

class PaymentReceiptItem {

   val label: String? = null
   val value: String? = null
}
