package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.fenrero.databinding.RestaurantItemBinding;
import com.fenrero.databinding.StoryBadgeViewBinding;
import com.fenrero.mvvm.model.RestaurantMapItem;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Restaurants, stories, promotions and the contest. */
public class RestaurantJobsTest extends AppTest {

  private void openRestaurants() {
    // The user allowed the camera and location earlier; the fused-location client then finds no
    // Play services here, which the app handles by searching without a location.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    login(USER, PASSWORD);
    click(activity.findViewById(R.id.bottom_bar).findViewById(R.id.restaurants));
    waitFor(State.RESTAURANTS);
    idle();
  }

  /** The restaurant names of the list, scrolled through as the user would. */
  private List<String> listed() {
    RecyclerView list = screen().getView().findViewById(R.id.restaurants_recycler_view);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
      Object row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
      if (row instanceof RestaurantItemBinding) {
        names.add(((RestaurantItemBinding) row).restaurantName.getText().toString());
      }
    }
    return names;
  }

  /** The view in the tree that shows the text, shown or not. */
  private static View anyWithText(View view, String text) {
    return first(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
  }

  private List<String> mapItems() {
    return app.liveData.getSearchMapLiveData().getValue().stream().map(RestaurantMapItem::getName)
        .collect(Collectors.toList());
  }

  // The list without a location fix, a search that finds some restaurants, a filter, map items
  @Test
  public void findRestaurants() {
    openRestaurants();
    assertEquals(List.of("Golden Ear Pub", "Green Garden Bistro", "Harbour Coffee"), listed());
    View root = screen().getView();
    click(root.findViewById(R.id.search_field_btn));
    ((EditText) root.findViewById(R.id.search_edit)).setText("Praha");
    waitUntil(() -> texts().contains("\u201cPraha\u201d"), "suggestions");
    RecyclerView suggestions = root.findViewById(R.id.suggestions_recycler_view);
    click(suggestions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item));
    idle();
    assertEquals(List.of("Golden Ear Pub", "Green Garden Bistro"), listed());
    // The map's results come after the list's and are refilled in place, so they are waited for.
    waitUntil(() -> List.of("Golden Ear Pub", "Green Garden Bistro").equals(mapItems()), "the map items of the search");

    click(root.findViewById(R.id.search_clear_btn));
    waitUntil(() -> mapItems().size() == 3, "the map items of all restaurants");
    click(root.findViewById(R.id.restaurants_filter_btn));
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    click(anyWithText(popup.getContentView(), "Takeaway"));
    idle();
    assertEquals(List.of("Golden Ear Pub", "Green Garden Bistro"), listed());
    assertEquals(View.VISIBLE, root.findViewById(R.id.restaurants_filter_btn_badge).getVisibility());
  }

  // A map item's popup opens the detail by its badge (of a restaurant without stories); back on
  // the list, the popup shows again
  @Test
  public void itemPopupShowsAgainAfterItsBadgeOpenedDetail() {
    openRestaurants();
    waitUntil(() -> mapItems().size() == 3, "the map items");
    RestaurantMapItem coffee = app.liveData.getSearchMapLiveData().getValue().stream()
        .filter(item -> item.getName().equals("Harbour Coffee")).findFirst().get();
    app.event.onLoadRestaurantItemPopup(coffee, Calendar.getInstance(), null);
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "popup");
    click(ShadowDialog.getLatestDialog().findViewById(R.id.restaurant_badge).findViewById(R.id.badge_card));
    waitFor(State.RESTAURANT_DETAIL);
    app.navigate.goBack();
    waitFor(State.RESTAURANTS);
    ShadowDialog.reset();
    app.event.onLoadRestaurantItemPopup(coffee, Calendar.getInstance(), null);
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "popup again");
  }

  /** The intent the app last started, e.g. for the share sheet, dialer or maps. */
  private Intent started() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  // A shared link opens the detail; menu, vouchers and info tabs; share, call, navigate,
  // reservation entry
  @Test
  public void restaurantDetail() {
    login(USER, PASSWORD);
    controller.pause().stop().destroy();
    launch("https://payapp.example/link/restaurant/?id=r1");
    waitFor(State.RESTAURANT_DETAIL);
    idle();
    View root = screen().getView();
    assertTrue(texts().containsAll(List.of("Golden Ear Pub", "Drinks", "Mains")));
    TabLayout tabs = root.findViewById(R.id.tabs);
    tabs.getTabAt(1).select();
    idle();
    assertTrue(texts().toString(), texts().contains("15 % off your bill"));
    tabs.getTabAt(2).select();
    idle();
    assertTrue(texts().toString(), texts().contains("Vodickova 12, Praha"));
    View info = root.findViewById(R.id.tab_info_content);

    click(root.findViewById(R.id.share_btn));
    Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("https://payapp.example/link/restaurant/?id=r1", share.getStringExtra(Intent.EXTRA_TEXT));
    click(info.findViewById(R.id.phoneBtn));
    assertEquals(Intent.ACTION_DIAL, started().getAction());
    click(info.findViewById(R.id.navigate_btn));
    assertTrue(started().getData().toString().startsWith("geo:50.080900,14.424600"));
    click(root.findViewById(R.id.reservation_btn));
    waitFor(State.RESERVATION_SLOT);
  }

  /** The story badge card of the restaurant on the current screen. */
  private View badge(String restaurant) {
    View view = anyWithText(screen().getView(), restaurant);
    while (view.getId() != R.id.badge_card) {
      view = (View) view.getParent();
    }
    return view;
  }

  private static List<String> texts(Dialog dialog) {
    return texts(dialog.getWindow().getDecorView());
  }

  // Badges, the player with impressions, a story button, unfollow
  @Test
  public void stories() {
    login(USER, PASSWORD);
    waitUntil(() -> texts().contains("Green Garden Bistro"), "story badges");
    click(badge("Golden Ear Pub"));
    Dialog player = ShadowDialog.getLatestDialog();
    waitUntil(() -> texts(player).contains("Fresh beer today"), "first story");
    // Both stories of the pub play out, then the bistro's menu story follows.
    waitUntil(() -> !texts(player).contains("Fresh beer today"), "second story");
    ViewPager2 pager = player.findViewById(R.id.story_player_view_pager);
    waitUntil(() -> pager.getCurrentItem() == 1, "next restaurant's stories");
    click(anyWithText(player.getWindow().getDecorView(), "Show menu"));
    waitFor(State.SCAN_MENU);
    assertTrue(texts().contains("Falafel bowl"));
    assertFalse(player.isShowing());

    app.navigate.goBack();
    waitFor(State.BILL_SCAN);
    assertTrue(badge("Green Garden Bistro").performLongClick());
    Dialog unfollow = ShadowDialog.getLatestDialog();
    click(unfollow.findViewById(R.id.unsubscribe_btn));
    waitUntil(() -> !texts().contains("Green Garden Bistro"), "badges without the bistro");
    // Reloaded from the stand-in: the pub's stories count as seen.
    StoryBadgeViewBinding pub = DataBindingUtil.getBinding(badge("Golden Ear Pub"));
    assertEquals(View.GONE, pub.logoCircleAnimOutline.getVisibility());
  }

  // The contest link (as its notification opens it) shows the dialog; join, then leave
  @Test
  public void visaContest() {
    login(USER, PASSWORD);
    Dialog contest = openContest();
    assertFalse(texts(contest).contains("Leave game"));
    click(contest.findViewById(R.id.enter_game_btn));
    waitUntil(() -> texts(contest).contains("Leave game"), "joined");

    // Opened again, the contest reads the stand-in's state: the user is in the game.
    Dialog again = openContest();
    assertTrue(texts(again).contains("Leave game"));
    click(again.findViewById(R.id.leave_game_btn));
    AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
    waitUntil(() -> texts(again).contains("Enter game"), "left");
  }

  private Dialog openContest() {
    controller.pause().stop().destroy();
    ShadowDialog.reset();
    launch("https://payapp.example/~qr/local_visa_contest/dummy");
    waitFor(State.BILL_SCAN);
    waitUntil(() -> ShadowDialog.getLatestDialog() != null
        && texts(ShadowDialog.getLatestDialog()).contains("Pay by Visa and win"), "contest dialog");
    return ShadowDialog.getLatestDialog();
  }

  // A snack bar for the network's country, the config banner and the contest on the bill, and a
  // popup link
  @Test
  public void promotions() {
    // Each activity has its own telephony service; every new one reports a Czech network.
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks)
        Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ActivityLifecycleCallbacks.class},
            (proxy, method, args) -> {
              if (method.getName().equals("onActivityPreCreated")) {
                shadowOf(((Activity) args[0]).getSystemService(TelephonyManager.class)).setNetworkCountryIso("cz");
              }
              return null;
            }));
    login(USER, PASSWORD);
    click(screen().getView().findViewById(R.id.snack_bar_hockey_promo).findViewById(R.id.content));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.go_btn));
    waitFor(State.RESTAURANTS);

    controller.pause().stop().destroy();
    launch("https://payapp.example/~qr/table/pub-12");
    waitFor(State.BILL);
    waitUntil(() -> texts().contains("Deals near you"), "payment screen banner");
    RecyclerView bill = screen().getView().findViewById(R.id.bill_recycler_view);
    bill.scrollToPosition(bill.getAdapter().getItemCount() - 1);
    idle();
    assertEquals(View.VISIBLE, bill.findViewById(R.id.visa_contest).getVisibility());
    click(screen().getView().findViewById(R.id.banner_content));
    waitFor(State.RESTAURANTS);
    waitUntil(() -> "Deals".contentEquals(((TextView) screen().getView().findViewById(R.id.title)).getText()),
        "deal filter from the banner");

    controller.pause().stop().destroy();
    launch("https://payapp.example/link/popup/?id=welcome");
    waitUntil(() -> ShadowDialog.getLatestDialog() != null
        && texts(ShadowDialog.getLatestDialog()).contains("Pay your bill from your phone."), "popup");
    Dialog popup = ShadowDialog.getLatestDialog();
    waitFor(State.BILL_SCAN);
    click(anyWithText(popup.getWindow().getDecorView(), "Find a restaurant"));
    waitUntil(() -> !popup.isShowing(), "popup closed");
    waitFor(State.RESTAURANTS);
  }
}
