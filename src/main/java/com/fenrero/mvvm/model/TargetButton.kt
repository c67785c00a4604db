/*
 * Target that adds a button label to the inherited url and eventName.
 */
package com.fenrero.mvvm.model

class TargetButton: Target() {

    val label: String? = null
}
