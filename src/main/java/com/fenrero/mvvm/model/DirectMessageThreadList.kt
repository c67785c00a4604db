/*
 * One page of thread list items plus its pagination; both are mutable and nullable.
 */
package com.fenrero.mvvm.model

class DirectMessageThreadList {

   var items: List<DirectMessageThreadListItem>? = null
   var pagination: Pagination? = null
}
