/*
 * Thread detail with id, creation time, the restaurant message and the customer answer, plus a
 * read flag that stays mutable after construction.
 */
package com.fenrero.mvvm.model

class DirectMessageThreadDetailInfo {

   val createdAt: String? = null
   val customerAnswerMessage: DirectMessage? = null
   val id: String? = null
   var isReadByCustomer: Boolean = false
   val restaurantMessage: DirectMessage? = null
}
