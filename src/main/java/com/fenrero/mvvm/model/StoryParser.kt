/*
 * Turns a JSON document with a "stories" array into typed story objects. Each element's "type"
 * string selects MessageStory, MenuStory, SurveyStory or ImageStory. The element is then
 * re-serialized and passed to Utils.fromJson with that class. Elements of any other type are
 * skipped. Any exception is passed to A.logNonFatalException and ends the loop, so the stories
 * parsed before the failure are still returned.
 */
package com.fenrero.mvvm.model

import com.fenrero.analytics.A
import com.fenrero.helper.utils.Utils
import org.json.JSONObject

class StoryParser {

   companion object {

      fun parse(storiesJson: String): List<BaseStory> {

         val stories = ArrayList<BaseStory>()

         // Invalid JSON or a missing "stories" key throws here, which yields an empty list.
         try {
            val jsonRoot = JSONObject(storiesJson)
            val jsonStories = jsonRoot.getJSONArray("stories")

            for (i in 0 until jsonStories.length()) {
               val jsonStory = jsonStories.getJSONObject(i)
               // getString throws when "type" is missing, which drops this element and every one
               // after it, not only this element.
               val storyType = jsonStory.getString("type")

               // unknown story types are skipped
               val story: BaseStory

               if (BaseStory.TYPE_MESSAGE == storyType) {
                  story = Utils.fromJson<MessageStory>(jsonStory.toString(), MessageStory::class.java)
               } else if (BaseStory.TYPE_MENU == storyType) {
                  story = Utils.fromJson<MenuStory>(jsonStory.toString(), MenuStory::class.java)
               } else if (BaseStory.TYPE_SURVEY == storyType) {
                  story = Utils.fromJson<SurveyStory>(jsonStory.toString(), SurveyStory::class.java)
               } else if (BaseStory.TYPE_IMAGE == storyType) {
                  story = Utils.fromJson<ImageStory>(jsonStory.toString(), ImageStory::class.java)
               } else {
                  continue
               }

               stories.add(story)
            }

         } catch (ex: Exception) {
            A.logNonFatalException(ex)
         }

         return stories
      }
   }
}
