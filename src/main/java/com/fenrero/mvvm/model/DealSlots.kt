/*
 * Wraps the nullable list of deal slot days.
 */
package com.fenrero.mvvm.model

class DealSlots {
   val days: List<DealSlotDay>? = null
}
