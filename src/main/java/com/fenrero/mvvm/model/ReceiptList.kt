package com.fenrero.mvvm.model

class ReceiptList {
   /**
    * Both fields are var, so a page can be replaced after parsing.
    */
   var items: List<ReceiptListItem>? = null
   var pagination: Pagination? = null
}
