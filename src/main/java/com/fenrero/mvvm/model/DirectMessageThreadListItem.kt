/*
 * Pairs a thread summary with its restaurant in the thread list.
 */
package com.fenrero.mvvm.model

class DirectMessageThreadListItem {

   val directMessageThread: DirectMessageThreadListItemInfo? = null
   val restaurant: DirectMessageRestaurant? = null
}
