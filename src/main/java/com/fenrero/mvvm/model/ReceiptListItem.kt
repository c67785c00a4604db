/*
 * Receipt list entry with title, description, logo, order and payment; parsePaymentDate turns the
 * payment's ISO 8601 date string into a Calendar.
 */
package com.fenrero.mvvm.model

import com.fenrero.helper.utils.TimeUtils
import java.util.Calendar

class ReceiptListItem {

   val description: String? = null
   val id: Long? = null
   val logoUrl: String? = null
   val order: PaymentReceiptOrder? = null
   val payment: ReceiptListItemPayment? = null
   val title: String? = null

   /**
    * Returns null when payment, its date, or the parse result is null; otherwise returns a
    * Calendar for the default time zone, set to the parsed instant's milliseconds.
    */
   fun parsePaymentDate(): Calendar? {
      if (payment != null && payment!!.date != null) {
         val dateTime = TimeUtils.parseISO8601(payment!!.date)
         if (dateTime != null) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = dateTime.getMillis()
            return cal
         }
      }
      return null
   }
}
