/*
 * Holds an optional background color string, null until a value is set.
 */
package com.fenrero.mvvm.model

class Background {
   val color: String? = null
}
