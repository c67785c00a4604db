/*
 * Price with a currency, a value string and a precision fixed at 2.
 */
package com.fenrero.mvvm.model

import java.math.BigDecimal

class Price {
   val currency: String? = null
   val precision = 2
   val value: String? = null

   /**
    * Parses value as a BigDecimal, so "12.50" gives 12.50 and null gives zero; a malformed string
    * makes the constructor throw NumberFormatException.
    */
   val priceDecimal: BigDecimal
      get() = if (value != null) {
         BigDecimal(value)
      } else {
         BigDecimal.ZERO
      }

}
