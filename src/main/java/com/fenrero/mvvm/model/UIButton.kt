/*
 * Button description: a key, display text and optional click actions.
 */
package com.fenrero.mvvm.model

class UIButton {

    val key: String? = null;

    val text: String? = null;

    val onClick: UIOnClick? = null;
}
