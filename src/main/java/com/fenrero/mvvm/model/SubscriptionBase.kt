/*
 * Base for subscriptions with an id and a state string. isActive is true only when state equals
 * "active" exactly, so null, "expired" or "Active" give false.
 */
package com.fenrero.mvvm.model

abstract class SubscriptionBase {
   val id: String? = null
   val state: String? = null

   val isActive: Boolean
      get() = if (state != null) {
         this.state!!.equals(STATE_ACTIVE)
      } else {
         false
      }

   companion object {
      const val STATE_ACTIVE = "active"
      const val STATE_EXPIRED = "expired"
   }


}
