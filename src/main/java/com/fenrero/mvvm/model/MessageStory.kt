package com.fenrero.mvvm.model

/**
 * StoryParser builds this for type "message"; all fields default to null.
 */
class MessageStory : BaseStory() {

   var backgroundImageUrl: String? = null
   var title: String? = null
   var content: String? = null
   var contentImageUrl: String? = null
   var buttons: List<LinkStoryButton>? = null
}
