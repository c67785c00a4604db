/*
 * Pair of a nullable title and a nullable message string.
 */
package com.fenrero.mvvm.model

class TitleMessage {

    val title: String? = null

    val message: String? = null
}
