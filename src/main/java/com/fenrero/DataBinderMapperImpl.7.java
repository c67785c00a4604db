package com.fenrero;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrero.databinding.RestaurantsListHeaderBindingImpl;
import com.fenrero.databinding.RestaurantsSuggestBindingImpl;
import com.fenrero.databinding.RestaurantsSuggestItemBindingImpl;
import com.fenrero.databinding.ScannerPromoBannerBindingImpl;
import com.fenrero.databinding.ScannerViewBindingImpl;
import com.fenrero.databinding.SlideButtonBindingImpl;
import com.fenrero.databinding.SlotSelectBindingImpl;
import com.fenrero.databinding.SlotSelectItemBindingImpl;
import com.fenrero.databinding.SnackBarBindingImpl;
import com.fenrero.databinding.SnackBarVisaCampaignBindingImpl;
import com.fenrero.databinding.SnackBarVisaContestBindingImpl;
import com.fenrero.databinding.SnackbarGprPromoBindingImpl;
import com.fenrero.databinding.SnackbarHockeyPromoBindingImpl;
import com.fenrero.databinding.StaleContextDialogBindingImpl;
import com.fenrero.databinding.StartupAwardsPromoDialogBindingImpl;
import com.fenrero.databinding.StoriesPlayerDialogBindingImpl;
import com.fenrero.databinding.StoriesUnsubscribeDialogBindingImpl;
import com.fenrero.databinding.StoryBadgeErrorBindingImpl;
import com.fenrero.databinding.StoryBadgeLoadingBindingImpl;
import com.fenrero.databinding.StoryBadgeViewBindingImpl;
import com.fenrero.databinding.StoryBadgesEmptyBindingImpl;
import com.fenrero.databinding.StoryBadgesErrorBindingImpl;
import com.fenrero.databinding.StoryBadgesLoadingBindingImpl;
import com.fenrero.databinding.StoryBadgesViewBindingImpl;
import com.fenrero.databinding.StoryBillTutorialBindingImpl;
import com.fenrero.databinding.StoryButtonsViewBindingImpl;
import com.fenrero.databinding.StoryImageViewBindingImpl;
import com.fenrero.databinding.StoryMenuViewBindingImpl;
import com.fenrero.databinding.StoryMessageViewBindingImpl;
import com.fenrero.databinding.StoryPlayerProgressBarBindingImpl;
import com.fenrero.databinding.StoryPlayerViewBindingImpl;
import com.fenrero.databinding.StorySurveyButtonBindingImpl;
import com.fenrero.databinding.StorySurveySentBindingImpl;
import com.fenrero.databinding.StorySurveyViewBindingImpl;
import com.fenrero.databinding.StoryViewBindingImpl;
import com.fenrero.databinding.StoryViewBtnsRowBindingImpl;
import com.fenrero.databinding.StoryViewMenuItemBindingImpl;
import com.fenrero.databinding.SubscriptionDetailHeaderBindingImpl;
import com.fenrero.databinding.SubscriptionDetailItemBindingImpl;
import com.fenrero.databinding.SubscriptionItemBindingImpl;
import com.fenrero.databinding.SupportedCardsBindingImpl;
import com.fenrero.databinding.TabletagHubItemBindingImpl;
import com.fenrero.databinding.TipManagerViewBindingImpl;
import com.fenrero.databinding.TipView3BindingImpl;
import com.fenrero.databinding.TipView3ItemBindingImpl;
import com.fenrero.databinding.TipView3OtherDialogBindingImpl;
import com.fenrero.databinding.TipViewBindingImpl;
import com.fenrero.databinding.TipViewDialogBindingImpl;
import com.fenrero.databinding.TopBarBindingImpl;
import com.fenrero.databinding.UiButtonsRowBindingImpl;

/**
 * Mapper from a layout's internal id and root view tag to the binding class that wraps that view.
 * Every binding it builds receives the caller's component and view unchanged.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps an internal layout id and its view tag to the matching generated binding class.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch handles only the internal ids 201 through 250, one per layout, fifty in all. Any
    // other id falls through to the null return below. A new layout needs its own case, with its
    // id, tag string and binding class kept consistent with one another.
    switch(internalId) {
      // Each case is a braced block that ends in either a return or a throw. That means no case
      // can fall through into the next one, even though none of them uses break.
      case  201: {
        // The literal comes first in the equals call. A null tag therefore yields false here
        // instead of a NullPointerException, and it reaches the throw below with the message
        // ending "Received: null". The match is exact and case-sensitive, so a tag with extra text
        // or different casing is rejected.
        if ("layout/restaurants_list_header_0".equals(tag)) {
          return new RestaurantsListHeaderBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error rather than a null return. A view whose tag
        // belongs to another layout is never wrapped in this layout's binding class. Null from
        // this method only ever means the id is outside 201 to 250.
        throw new IllegalArgumentException("The tag for restaurants_list_header is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/restaurants_suggest_0".equals(tag)) {
          return new RestaurantsSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_suggest is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/restaurants_suggest_item_0".equals(tag)) {
          return new RestaurantsSuggestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurants_suggest_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/scanner_promo_banner_0".equals(tag)) {
          return new ScannerPromoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_promo_banner is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/scanner_view_0".equals(tag)) {
          return new ScannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_view is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/slide_button_0".equals(tag)) {
          return new SlideButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_button is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/slot_select_0".equals(tag)) {
          return new SlotSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_select is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/slot_select_item_0".equals(tag)) {
          return new SlotSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_select_item is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/snack_bar_0".equals(tag)) {
          return new SnackBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/snack_bar_visa_campaign_0".equals(tag)) {
          return new SnackBarVisaCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_visa_campaign is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/snack_bar_visa_contest_0".equals(tag)) {
          return new SnackBarVisaContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_visa_contest is invalid. Received: " + tag);
      }
      // The tag text is the layout name between "layout/" and the trailing "_0". The class name is
      // that layout name in camel case plus "BindingImpl", here snackbar_gpr_promo and
      // SnackbarGprPromoBindingImpl. A rename must change the id's tag string, the layout name in
      // the message and the class together.
      case  212: {
        if ("layout/snackbar_gpr_promo_0".equals(tag)) {
          return new SnackbarGprPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_gpr_promo is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/snackbar_hockey_promo_0".equals(tag)) {
          return new SnackbarHockeyPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_hockey_promo is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/stale_context_dialog_0".equals(tag)) {
          return new StaleContextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stale_context_dialog is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/startup_awards_promo_dialog_0".equals(tag)) {
          return new StartupAwardsPromoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startup_awards_promo_dialog is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/stories_player_dialog_0".equals(tag)) {
          return new StoriesPlayerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_player_dialog is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/stories_unsubscribe_dialog_0".equals(tag)) {
          return new StoriesUnsubscribeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_unsubscribe_dialog is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/story_badge_error_0".equals(tag)) {
          return new StoryBadgeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badge_error is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/story_badge_loading_0".equals(tag)) {
          return new StoryBadgeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badge_loading is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/story_badge_view_0".equals(tag)) {
          return new StoryBadgeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badge_view is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/story_badges_empty_0".equals(tag)) {
          return new StoryBadgesEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badges_empty is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/story_badges_error_0".equals(tag)) {
          return new StoryBadgesErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badges_error is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/story_badges_loading_0".equals(tag)) {
          return new StoryBadgesLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badges_loading is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/story_badges_view_0".equals(tag)) {
          return new StoryBadgesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_badges_view is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/story_bill_tutorial_0".equals(tag)) {
          return new StoryBillTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_bill_tutorial is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/story_buttons_view_0".equals(tag)) {
          return new StoryButtonsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_buttons_view is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/story_image_view_0".equals(tag)) {
          return new StoryImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_image_view is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/story_menu_view_0".equals(tag)) {
          return new StoryMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_menu_view is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/story_message_view_0".equals(tag)) {
          return new StoryMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_message_view is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/story_player_progress_bar_0".equals(tag)) {
          return new StoryPlayerProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_player_progress_bar is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/story_player_view_0".equals(tag)) {
          return new StoryPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_player_view is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/story_survey_button_0".equals(tag)) {
          return new StorySurveyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_survey_button is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/story_survey_sent_0".equals(tag)) {
          return new StorySurveySentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_survey_sent is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/story_survey_view_0".equals(tag)) {
          return new StorySurveyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_survey_view is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/story_view_0".equals(tag)) {
          return new StoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_view is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/story_view_btns_row_0".equals(tag)) {
          return new StoryViewBtnsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_view_btns_row is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/story_view_menu_item_0".equals(tag)) {
          return new StoryViewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_view_menu_item is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/subscription_detail_header_0".equals(tag)) {
          return new SubscriptionDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_detail_header is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/subscription_detail_item_0".equals(tag)) {
          return new SubscriptionDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_detail_item is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/subscription_item_0".equals(tag)) {
          return new SubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_item is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/supported_cards_0".equals(tag)) {
          return new SupportedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supported_cards is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/tabletag_hub_item_0".equals(tag)) {
          return new TabletagHubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabletag_hub_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/tip_manager_view_0".equals(tag)) {
          return new TipManagerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_manager_view is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/tip_view_0".equals(tag)) {
          return new TipViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view is invalid. Received: " + tag);
      }
      // The layout's own digit and the "_0" suffix stand side by side here: tip_view_3 becomes
      // "layout/tip_view_3_0". The "_0" is appended after the full name, not put in place of the
      // "3".
      case  245: {
        if ("layout/tip_view_3_0".equals(tag)) {
          return new TipView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view_3 is invalid. Received: " + tag);
      }
      // Cases 245, 246 and 247 are separate layouts whose names all start with tip_view_3. Each
      // tag differs only after that shared part, so each must stay tied to its own id and class.
      case  246: {
        if ("layout/tip_view_3_item_0".equals(tag)) {
          return new TipView3ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view_3_item is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/tip_view_3_other_dialog_0".equals(tag)) {
          return new TipView3OtherDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view_3_other_dialog is invalid. Received: " + tag);
      }
      // tip_view_dialog has id 248. That places it after the three tip_view_3 layouts, not next to
      // tip_view at 244. Adding or removing a case must keep each number pointing at its own tag
      // and class, wherever the name falls.
      case  248: {
        if ("layout/tip_view_dialog_0".equals(tag)) {
          return new TipViewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_view_dialog is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/top_bar_0".equals(tag)) {
          return new TopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar is invalid. Received: " + tag);
      }
      // 250 is the highest id handled here. An id above it reaches the null return, just as one
      // below 201 does.
      case  250: {
        if ("layout/ui_buttons_row_0".equals(tag)) {
          return new UiButtonsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_buttons_row is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case. Callers must handle null and not treat it as a
    // binding, because a view of any layout outside this range produces no binding from this
    // method.
    return null;
  }

}
