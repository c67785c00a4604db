/*
 * Open base holding a nullable label and value; DealSlotDay extends it.
 */
package com.fenrero.mvvm.model

open class LabelValue {
   val label: String? = null
   val value: String? = null
}
