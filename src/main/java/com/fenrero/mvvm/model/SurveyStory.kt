package com.fenrero.mvvm.model

/**
 * StoryParser builds this for type "survey"; all fields default to null.
 */
class SurveyStory : BaseStory() {

   var backgroundColor: String? = null
   var title: String? = null
   var content: String? = null
   var buttons: List<SurveyButton>? = null

   /**
    * event is the analytics event logged when the button is tapped.
    */
   class SurveyButton {
      val label: String? = null
      val event: String? = null
   }
}
