/*
 * Identifies a restaurant in direct messages by id, name and logo URL.
 */
package com.fenrero.mvvm.model

class DirectMessageRestaurant {
   val id: String? = null
   val logoUrl: String? = null
   val name: String? = null
}
