/*
 * Order data on a receipt: reference, description and a raw status string, plus constants naming
 * status strings. Because status is a plain string, values outside these constants are kept as
 * they are.
 */
package com.fenrero.mvvm.model

class PaymentReceiptOrder {
   val orderReference: String? = null
   val status: String? = null
   val description: String? = null

   companion object {
      const val STATUS_WAITING = "OrderWaiting"
      const val STATUS_PREPARING = "OrderPreparing"
      const val STATUS_READY_FOR_PICKUP = "ReadyForPickUp"
      const val STATUS_OPEN = "Open"
      const val STATUS_COMPLETED = "Completed"
      const val STATUS_DONE = "Done"
      const val STATUS_CANCELLED = "Cancelled"
   }
}
