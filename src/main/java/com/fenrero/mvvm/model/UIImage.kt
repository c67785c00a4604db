/*
 * Image URL with a width and height that both default to zero.
 */
package com.fenrero.mvvm.model

class UIImage {

    val url: String? = null;

    val width = 0;

    val height = 0;
}
