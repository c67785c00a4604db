/*
 * Info box that carries a single nullable message string.
 */
package com.fenrero.mvvm.model

class UIInfoBox {

    val message: String? = null
}
