package com.fenrero.mvvm.model

/**
 * Colors are unparsed hex strings; all fields default to null.
 */
class LinkStoryButton {
   val label: String? = null
   val url: String? = null
   val textColor: String? = null
   val backgroundColor: String? = null
}
