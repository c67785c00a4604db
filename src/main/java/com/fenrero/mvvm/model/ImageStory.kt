/*
 * Image story that adds background and content image URLs and link buttons to BaseStory.
 */
package com.fenrero.mvvm.model

class ImageStory : BaseStory() {

   var backgroundImageUrl: String? = null
   var buttons: List<LinkStoryButton>? = null
   var contentImageUrl: String? = null
}
