package com.fenrero;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrero.databinding.PaymethodSelectBtnBindingImpl;
import com.fenrero.databinding.PosCardBrandItemBindingImpl;
import com.fenrero.databinding.PosCardItemBindingImpl;
import com.fenrero.databinding.PosCardWidgetCheckboxBindingImpl;
import com.fenrero.databinding.PosCardWidgetImageBindingImpl;
import com.fenrero.databinding.PosCardWidgetInputTextBindingImpl;
import com.fenrero.databinding.PosCardWidgetQrScanBindingImpl;
import com.fenrero.databinding.PosCardWidgetRadioGroupBindingImpl;
import com.fenrero.databinding.PosCardWidgetSelectBindingImpl;
import com.fenrero.databinding.PosCardWidgetSelectItemBindingImpl;
import com.fenrero.databinding.PosCardWidgetTextBindingImpl;
import com.fenrero.databinding.ProfileGroupBindingImpl;
import com.fenrero.databinding.ProfileItemBindingImpl;
import com.fenrero.databinding.ProfileSettingsItemBindingImpl;
import com.fenrero.databinding.ProgressDialogBindingImpl;
import com.fenrero.databinding.QrScanDialogBindingImpl;
import com.fenrero.databinding.QuickFilterItemBindingImpl;
import com.fenrero.databinding.QuickFiltersViewBindingImpl;
import com.fenrero.databinding.ReceiptDetailItemBindingImpl;
import com.fenrero.databinding.ReceiptDetailMetaInfoBindingImpl;
import com.fenrero.databinding.ReceiptItemBindingImpl;
import com.fenrero.databinding.ReservationItemBindingImpl;
import com.fenrero.databinding.RestaurantDetailImageFooterBindingImpl;
import com.fenrero.databinding.RestaurantDetailImageHeaderBindingImpl;
import com.fenrero.databinding.RestaurantDetailTabInfoBindingImpl;
import com.fenrero.databinding.RestaurantDetailTabMenuBindingImpl;
import com.fenrero.databinding.RestaurantDetailTabVouchersBindingImpl;
import com.fenrero.databinding.RestaurantItemBannerBindingImpl;
import com.fenrero.databinding.RestaurantItemBannerWrapperBindingImpl;
import com.fenrero.databinding.RestaurantItemBindingImpl;
import com.fenrero.databinding.RestaurantItemChipBindingImpl;
import com.fenrero.databinding.RestaurantItemChipsViewBindingImpl;
import com.fenrero.databinding.RestaurantItemWithMenuBindingImpl;
import com.fenrero.databinding.RestaurantItemWithMenuItemBindingImpl;
import com.fenrero.databinding.RestaurantMapItemDialogItemBindingImpl;
import com.fenrero.databinding.RestaurantMapItemsDialogBindingImpl;
import com.fenrero.databinding.RestaurantMenuCategoryBindingImpl;
import com.fenrero.databinding.RestaurantMenuModifiedProductViewBindingImpl;
import com.fenrero.databinding.RestaurantMenuProductDialogBindingImpl;
import com.fenrero.databinding.RestaurantMenuProductViewBindingImpl;
import com.fenrero.databinding.RestaurantPromoBadgeBindingImpl;
import com.fenrero.databinding.RestaurantPromoBadgesViewBindingImpl;
import com.fenrero.databinding.RestaurantVouchersBannersViewBindingImpl;
import com.fenrero.databinding.RestaurantsDateSwitchBindingImpl;
import com.fenrero.databinding.RestaurantsFilterPopupBindingImpl;
import com.fenrero.databinding.RestaurantsFilterPopupItemBindingImpl;
import com.fenrero.databinding.RestaurantsHeaderBindingImpl;
import com.fenrero.databinding.RestaurantsHeaderFilterBindingImpl;
import com.fenrero.databinding.RestaurantsHeaderFilterPromoBindingImpl;
import com.fenrero.databinding.RestaurantsHeaderSearchBtnBindingImpl;

/**
 * Binds a view to its generated class only when the layout id and the view's tag name the same
 * layout. A view whose tag names a different layout is rejected instead of being bound with the
 * wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the layout tag and creates the matching generated binding
   * for layout ids 151 to 200; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case falls through. Every case either returns a binding or throws, so only an id with no
    // case reaches the final return.
    switch(internalId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw, whose message ends in "Received: null".
        // The match must be exact, including the "layout/" prefix and the "_0" suffix, so a bare
        // "paymethod_select_btn" is rejected.
        if ("layout/paymethod_select_btn_0".equals(tag)) {
          return new PaymethodSelectBtnBindingImpl(component, view);
        }
        // Throwing here rather than returning null lets a caller tell a known id with a wrong tag
        // (exception) apart from an id outside this switch (null).
        throw new IllegalArgumentException("The tag for paymethod_select_btn is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/pos_card_brand_item_0".equals(tag)) {
          return new PosCardBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_brand_item is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/pos_card_item_0".equals(tag)) {
          return new PosCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_item is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/pos_card_widget_checkbox_0".equals(tag)) {
          return new PosCardWidgetCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_checkbox is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/pos_card_widget_image_0".equals(tag)) {
          return new PosCardWidgetImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_image is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/pos_card_widget_input_text_0".equals(tag)) {
          return new PosCardWidgetInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_input_text is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/pos_card_widget_qr_scan_0".equals(tag)) {
          return new PosCardWidgetQrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_qr_scan is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/pos_card_widget_radio_group_0".equals(tag)) {
          return new PosCardWidgetRadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_radio_group is invalid. Received: " + tag);
      }
      case 159: {
        // The tag for id 160 begins with this one's name but does not equal it. So
        // "layout/pos_card_widget_select_item_0" fails under id 159 and is accepted only under id
        // 160.
        if ("layout/pos_card_widget_select_0".equals(tag)) {
          return new PosCardWidgetSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_select is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/pos_card_widget_select_item_0".equals(tag)) {
          return new PosCardWidgetSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_select_item is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/pos_card_widget_text_0".equals(tag)) {
          return new PosCardWidgetTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_card_widget_text is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/profile_group_0".equals(tag)) {
          return new ProfileGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_group is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/profile_item_0".equals(tag)) {
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/profile_settings_item_0".equals(tag)) {
          return new ProfileSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_item is invalid. Received: " + tag);
      }
      // Tags are never looked up across ids. Id 165 with "layout/progress_dialog_0" returns
      // ProgressDialogBindingImpl. Id 165 with "layout/profile_item_0" throws, even though that
      // tag is accepted under id 163.
      case 165: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new ProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/qr_scan_dialog_0".equals(tag)) {
          return new QrScanDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_scan_dialog is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/quick_filter_item_0".equals(tag)) {
          return new QuickFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_filter_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/quick_filters_view_0".equals(tag)) {
          return new QuickFiltersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_filters_view is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/receipt_detail_item_0".equals(tag)) {
          return new ReceiptDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receipt_detail_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/receipt_detail_meta_info_0".equals(tag)) {
          return new ReceiptDetailMetaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receipt_detail_meta_info is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/receipt_item_0".equals(tag)) {
          return new ReceiptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receipt_item is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/reservation_item_0".equals(tag)) {
          return new ReservationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_item is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/restaurant_detail_image_footer_0".equals(tag)) {
          return new RestaurantDetailImageFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_image_footer is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/restaurant_detail_image_header_0".equals(tag)) {
          return new RestaurantDetailImageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_image_header is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/restaurant_detail_tab_info_0".equals(tag)) {
          return new RestaurantDetailTabInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_tab_info is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/restaurant_detail_tab_menu_0".equals(tag)) {
          return new RestaurantDetailTabMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_tab_menu is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/restaurant_detail_tab_vouchers_0".equals(tag)) {
          return new RestaurantDetailTabVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_tab_vouchers is invalid. Received: " + tag);
      }
      case 178: {
        // "restaurant_item" is a prefix of the tags for ids 179 to 184. Exact equals keeps those
        // apart. A prefix or startsWith test here would wrongly send all of them to
        // RestaurantItemBindingImpl.
        if ("layout/restaurant_item_0".equals(tag)) {
          return new RestaurantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/restaurant_item_banner_0".equals(tag)) {
          return new RestaurantItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_banner is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/restaurant_item_banner_wrapper_0".equals(tag)) {
          return new RestaurantItemBannerWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_banner_wrapper is invalid. Received: " + tag);
      }
      case 181: {
        // This tag and the one for id 182 differ only after "restaurant_item_chip". Each is
        // accepted only under its own id.
        if ("layout/restaurant_item_chip_0".equals(tag)) {
          return new RestaurantItemChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_chip is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/restaurant_item_chips_view_0".equals(tag)) {
          return new RestaurantItemChipsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_chips_view is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/restaurant_item_with_menu_0".equals(tag)) {
          return new RestaurantItemWithMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_with_menu is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/restaurant_item_with_menu_item_0".equals(tag)) {
          return new RestaurantItemWithMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item_with_menu_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/restaurant_map_item_dialog_item_0".equals(tag)) {
          return new RestaurantMapItemDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_map_item_dialog_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/restaurant_map_items_dialog_0".equals(tag)) {
          return new RestaurantMapItemsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_map_items_dialog is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/restaurant_menu_category_0".equals(tag)) {
          return new RestaurantMenuCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_menu_category is invalid. Received: " + tag);
      }
      case 188: {
        // Ids 188, 189 and 190 are three distinct product layouts: the modified view, the dialog
        // and the plain view. They are not interchangeable, and each id accepts only its own tag.
        if ("layout/restaurant_menu_modified_product_view_0".equals(tag)) {
          return new RestaurantMenuModifiedProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_menu_modified_product_view is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/restaurant_menu_product_dialog_0".equals(tag)) {
          return new RestaurantMenuProductDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_menu_product_dialog is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/restaurant_menu_product_view_0".equals(tag)) {
          return new RestaurantMenuProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_menu_product_view is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/restaurant_promo_badge_0".equals(tag)) {
          return new RestaurantPromoBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_promo_badge is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/restaurant_promo_badges_view_0".equals(tag)) {
          return new RestaurantPromoBadgesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_promo_badges_view is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/restaurant_vouchers_banners_view_0".equals(tag)) {
          return new RestaurantVouchersBannersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_vouchers_banners_view is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/restaurants_date_switch_0".equals(tag)) {
          return new RestaurantsDateSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_date_switch is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/restaurants_filter_popup_0".equals(tag)) {
          return new RestaurantsFilterPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_filter_popup is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/restaurants_filter_popup_item_0".equals(tag)) {
          return new RestaurantsFilterPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_filter_popup_item is invalid. Received: " + tag);
      }
      case 197: {
        // "restaurants_header" is a prefix of the tags for ids 198 to 200. Exact matching keeps
        // each of those on its own binding class.
        if ("layout/restaurants_header_0".equals(tag)) {
          return new RestaurantsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_header is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/restaurants_header_filter_0".equals(tag)) {
          return new RestaurantsHeaderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_header_filter is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/restaurants_header_filter_promo_0".equals(tag)) {
          return new RestaurantsHeaderFilterPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_header_filter_promo is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/restaurants_header_search_btn_0".equals(tag)) {
          return new RestaurantsHeaderSearchBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_header_search_btn is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200. An id inside that range never returns null, because
    // a bad tag throws instead. For example, id 201 with any tag, including null, returns null
    // here.
    return null;
  }

}
