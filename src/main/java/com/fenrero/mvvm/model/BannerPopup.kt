/*
 * Groups a banner popup's close button, title, description, image and target, each of which may be
 * null.
 */
package com.fenrero.mvvm.model

class BannerPopup {
   val closeButton: CloseButton? = null
   val description: Text? = null
   val image: Image? = null
   val target: TargetButton? = null
   val title: Text? = null
}
