/*
 * One time slot with a label, a payload string and a quantity that defaults to zero and is summed
 * per day by DealSlotDay.
 */
package com.fenrero.mvvm.model

class DealSlotTime {
   val label: String? = null
   val payload: String? = null
   val quantity: Int = 0
}
