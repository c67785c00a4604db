/*
 * Feedback box of a thread: a header text, a note text and a list of label/value ratings, each
 * modelled as a small nested class with nullable strings.
 */
package com.fenrero.mvvm.model

class DirectMessageThreadDetailFeedbackBox {

   val header: Header? = null
   val note: Note? = null
   val ratings: List<Ratings>? = null

   class Header {

      val text: String? = null
   }

   class Note {

      val text: String? = null
   }

   class Ratings {

      val label: String? = null
      val value: String? = null
   }
}
