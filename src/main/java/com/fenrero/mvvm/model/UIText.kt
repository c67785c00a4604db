/*
 * Text with a color, the same shape as Text, both nullable strings.
 */
package com.fenrero.mvvm.model

class UIText {

    val text: String? = null

    val color: String? = null
}
