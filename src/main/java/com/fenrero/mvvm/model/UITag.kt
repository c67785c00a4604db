/*
 * Tag that carries a single nullable text string.
 */
package com.fenrero.mvvm.model

class UITag {

    val text: String? = null
}
