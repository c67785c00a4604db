/*
 * Holds the nullable URL of the next page for paged lists.
 */
package com.fenrero.mvvm.model

class Pagination {
   val nextPageUrl: String? = null
}
