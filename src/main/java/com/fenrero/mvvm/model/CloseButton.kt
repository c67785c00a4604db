/*
 * Holds the optional text of a close button.
 */
package com.fenrero.mvvm.model

class CloseButton {
   val text: String? = null
}
