package com.fenrero.mvvm.model

/**
 * StoryParser builds this for type "menu". Without a menu the menu button is hidden.
 */
class MenuStory : BaseStory() {

   val title: String? = null
   val subtitle: String? = null
   val menu: Menu? = null
   val voucher: Voucher? = null

   class Menu {
      val currency: String = "CZK"
      val currencyPrecision: Int = 2
      val items: List<MenuItem>? = null
   }

   /**
    * price is a decimal string.
    */
   class MenuItem {
      val name: String? = null
      val price: String = "0"
   }
}
