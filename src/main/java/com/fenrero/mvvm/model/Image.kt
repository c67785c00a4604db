package com.fenrero.mvvm.model

class Image {

    val url: String? = null

    /**
     * Unlike UIImage, width and height stay null when not set.
     */
    val width: Int? = null

    val height: Int? = null
}
