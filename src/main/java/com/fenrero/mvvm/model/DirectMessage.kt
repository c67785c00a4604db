/*
 * One direct message with id, text and creation time kept as a string.
 */
package com.fenrero.mvvm.model

class DirectMessage {
   val createdAt: String? = null
   val id: String? = null
   val text: String? = null
}
