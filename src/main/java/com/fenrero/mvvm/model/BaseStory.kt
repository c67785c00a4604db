/*
 * Base for the story kinds, carrying id, type string and unread flag. The constants are the type
 * strings StoryParser dispatches on.
 */
package com.fenrero.mvvm.model

abstract class BaseStory {
   var id: String? = null
   var type: String? = null
   var isUnread: Boolean = false

   companion object {
      const val TYPE_MENU = "menu"
      const val TYPE_MESSAGE = "message"
      const val TYPE_SURVEY = "survey"
      const val TYPE_IMAGE = "image"
   }
}
