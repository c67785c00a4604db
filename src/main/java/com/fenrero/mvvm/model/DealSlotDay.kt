package com.fenrero.mvvm.model

class DealSlotDay : LabelValue() {
   val tag: String? = null
   val timeSlots: List<DealSlotTime>? = null

   // sum of the quantities of all time slots
   val quantity: Int
      get() {
         // Null timeSlots give 0; e.g. slot quantities 2 and 3 give 5.
         var i = 0
         if (timeSlots != null) {
            for (time in timeSlots) {
               i += time.quantity
            }
         }
         return i
      }
}
