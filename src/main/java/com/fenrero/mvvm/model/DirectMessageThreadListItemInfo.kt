/*
 * Summary of a thread: id, text, creation time and a mutable read flag.
 */
package com.fenrero.mvvm.model

class DirectMessageThreadListItemInfo {

   val createdAt: String? = null
   val id: String? = null
   var isReadByCustomer: Boolean = false
   val text: String? = null
}
