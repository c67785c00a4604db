/*
 * Groups a banner's background, icon URL, target and title, each nullable.
 */
package com.fenrero.mvvm.model

class ConfigBanner {
   val background: Background? = null
   val iconUrl: String? = null
   val target: Target? = null
   val title: Text? = null
}
