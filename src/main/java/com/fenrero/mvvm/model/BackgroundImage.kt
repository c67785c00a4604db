/*
 * Pairs an optional color string with an optional image URL, both starting as null.
 */
package com.fenrero.mvvm.model

class BackgroundImage {
   val color: String? = null
   val imageUrl: String? = null
}
