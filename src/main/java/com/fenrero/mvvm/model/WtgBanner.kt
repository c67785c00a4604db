/*
 * Banner with a styled title and description, icon URL, background image and target.
 */
package com.fenrero.mvvm.model

class WtgBanner {

    val title: Text? = null

    val description: Text? = null

    val iconUrl: String? = null

    val background: BackgroundImage? = null

    val target: Target? = null
}
