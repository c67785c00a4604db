package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.OffsetDateTime;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

/** Ordering and menus: to the table by NFC, browsing, takeaway with pickup time, order history. */
@Config(qualifiers = "h1500dp")
public class OrderJobsTest extends AppTest {

  // An order from the bill's menu, confirmed by the table's NFC tag, waits for the kitchen;
  // once accepted it is announced and lands on the bill.
  @Test
  public void tableOrderConfirmedByNfcTag() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.nfc", true);
    shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    login(USER, PASSWORD);
    open("https://payapp.example/~qr/table/pub-7");
    waitFor(State.BILL);
    click(shown(R.id.empty_menu_btn));
    waitFor(State.BILL_MENU);
    click(plusOf("Pilsner 0.5 l"));
    click(shown(R.id.summary_confirm_btn));
    Dialog confirmation = ShadowDialog.getLatestDialog();
    waitUntil(() -> texts(confirmation.getWindow().getDecorView()).contains("Help"), "the NFC confirmation");

    controller.newIntent(nfcIntent("https://payapp.example/~qr/table/pub-7"));
    waitFor(State.BILL);
    waitUntil(() -> texts().contains("Total 59 CZK"), "the pending order");
    JsonObject order = last("orders");
    assertEquals("toTable", order.get("deliveryType").getAsString());
    assertEquals("7", order.get("tableCode").getAsString());
    assertEquals("OrderWaiting", order.get("status").getAsString());

    waitUntil(() -> !confirmation.isShowing(), "the confirmation closed");

    // Pull to refresh loads the bill and asks for the statuses: the kitchen has accepted the order.
    SwipeRefreshLayout swipe = screen().getView().findViewById(R.id.swipe_refresh);
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Order accepted"), "accepted notice");
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Pilsner 0.5 l"));
    assertEquals("OrderPreparing", last("orders").get("status").getAsString());
    // The bill this refresh loaded already holds the accepted order.
    idle();
    assertTrue(texts().toString(), texts().contains("Pilsner 0.5 l"));
  }

  // A menu tag opens the read-only digital menu; the restaurants list opens a restaurant's menu.
  @Test
  public void browseMenus() {
    login(USER, PASSWORD);
    open("https://payapp.example/~qr/table/pub-menu");
    waitFor(State.SCAN_MENU);
    waitUntil(() -> texts().contains("Beef goulash"), "the pub's menu");
    assertTrue(texts().containsAll(List.of("Drinks", "Mains", "Pilsner 0.5 l", "59 CZK")));
    // Read-only: no item can be added and there is no order summary.
    assertNull(find(screen().getView(), R.id.initial_plus_btn_active));
    assertNull(find(screen().getView(), R.id.summary_confirm_btn));

    open("https://payapp.example/link/restaurants/?lunchMenu");
    waitFor(State.RESTAURANTS);
    click(shown(R.id.menu_container));
    waitFor(State.RESTAURANTS_MENU);
    waitUntil(() -> texts().containsAll(List.of("Green Garden Bistro", "Bowls", "Falafel bowl", "Carrot cake")),
        "the bistro's menu");
    assertFalse(texts().contains("Beef goulash"));
  }

  // A takeaway tag's menu, a pickup time, the prepared order as a bill, paid.
  @Test
  public void takeawayWithPickupTime() {
    Context context = RuntimeEnvironment.getApplication();
    // The slide button is a plain button with touch exploration; the device has no biometrics;
    // the user's chosen card pays without 3-D Secure.
    AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    shadowOf(am).setEnabled(true);
    shadowOf(am).setTouchExplorationEnabled(true);
    ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("config_default_card_id", "card1").commit();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    login(USER, PASSWORD);
    open("https://payapp.example/~qr/restaurant/bistro-takeaway");
    waitFor(State.SCAN_MENU);
    click(plusOf("Falafel bowl"));
    click(shown(R.id.summary_confirm_btn));
    waitFor(State.SCAN_MENU_ORDER_DELIVERY);
    ViewGroup times = (ViewGroup) shown(R.id.takeway_times_container);
    assertTrue(texts().contains("In 15 min"));
    click(times.getChildAt(1).findViewById(R.id.item));
    click(shown(R.id.payment_btn));

    waitFor(State.BILL);
    waitUntil(() -> texts().contains("Order and pay 197 CZK"), "the prepared order as a bill");
    JsonObject order = last("orders");
    assertEquals("byCustomer", order.get("deliveryType").getAsString());
    long minutes = java.time.Duration.between(OffsetDateTime.now(),
        OffsetDateTime.parse(order.get("collectionDateTime").getAsString())).toMinutes();
    assertTrue("pickup in " + minutes + " min", minutes >= 23 && minutes <= 25);

    click(find(shown(R.id.slide_button), R.id.label_layout));
    waitUntil(() -> state() != State.BILL, "payment");
    JsonObject payment = last("payments");
    assertEquals("PAID", payment.get("state").getAsString());
    assertEquals(order.get("id").getAsString(), payment.get("orderId").getAsString());
    assertEquals("OrderWaiting", last("orders").get("status").getAsString());
  }

  // The profile's takeaway orders: today's order and its detail, the archive and an old order.
  @Test
  public void orderHistory() throws Exception {
    login(USER, PASSWORD);
    takeawayPaid();
    click(activity.findViewById(R.id.profile));
    waitFor(State.PROFILE);
    clickText("Takeaway orders");
    waitFor(State.PROFILE_ORDER_LIST);
    waitUntil(() -> texts().contains("Green Garden Bistro"), "today's order");
    assertFalse(texts().contains("150 CZK"));
    clickText("Green Garden Bistro");
    waitFor(State.PROFILE_ORDER_LIST_DETAIL);
    waitUntil(() -> texts().contains("1× Falafel bowl"), "order detail");

    app.navigate.goBack();
    waitFor(State.PROFILE_ORDER_LIST);
    click(shown(R.id.orders_archive_btn));
    waitFor(State.PROFILE_ORDER_ARCHIVE_LIST);
    waitUntil(() -> texts().contains("150 CZK"), "the archived order");
    clickText("150 CZK");
    waitFor(State.PROFILE_ORDER_ARCHIVE_LIST_DETAIL);
    waitUntil(() -> texts().contains("2× Flat white"), "archived order detail");
  }

  /** The stand-in's newest record of the collection. */
  private JsonObject last(String coll) {
    List<JsonObject> records = backend.records(coll);
    return records.get(records.size() - 1);
  }

  /** A takeaway order prepared and paid through the stand-in's own endpoints. */
  private void takeawayPaid() throws Exception {
    JsonObject prepared = call("restaurant/r2/order/prepare", "{\"items\":[{\"menuItemId\":\"i-bowl\",\"count\":1}],"
        + "\"orderDelivery\":{\"deliveryType\":\"byCustomer\"}}");
    String intent = call("payment-intent/init", "{\"restaurantId\":\"r2\",\"paymentMethod\":\"CARD\",\"cardId\":\"card1\"}")
        .get("paymentIntentId").getAsString();
    JsonObject paid = call("payment-intent/start", "{\"id\":\"" + intent + "\",\"billId\":\""
        + prepared.getAsJsonObject("bill").get("id").getAsString() + "\",\"pay\":[{\"hash\":\""
        + prepared.get("orderId").getAsString() + "-0\",\"quantity\":\"1\"}],\"total\":\"179.00\",\"currency\":\"CZK\",\"tip\":\"0\"}");
    assertEquals("PAID", paid.getAsJsonObject("paymentIntent").get("state").getAsString());
  }

  private JsonObject call(String path, String body) throws Exception {
    HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
        .header("Authorization", RestHandler.createHttpAuthToken(app.getToken()))
        .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build();
    return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
        .getAsJsonObject();
  }

  /** The view of the current screen, once it is shown. */
  private View shown(int id) {
    waitUntil(() -> find(screen().getView(), id) != null, "view " + RuntimeEnvironment.getApplication()
        .getResources().getResourceEntryName(id));
    return find(screen().getView(), id);
  }

  /** Taps the row or button that shows the text. */
  private void clickText(String text) {
    waitUntil(() -> withText(screen().getView(), text) != null, text);
    View view = withText(screen().getView(), text);
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    click(view);
  }

  /** The plus button of a menu item. */
  private View plusOf(String item) {
    waitUntil(() -> withText(screen().getView(), item) != null, item);
    View row = withText(screen().getView(), item);
    while (row.findViewById(R.id.initial_plus_btn_active) == null) {
      row = (View) row.getParent();
    }
    return row.findViewById(R.id.initial_plus_btn_active);
  }

  private static View find(View view, int id) {
    return first(view, v -> v.getId() == id && v.isShown());
  }

  /** A tag with the URL as its first NDEF record, dispatched to the activity in the foreground. */
  private static Intent nfcIntent(String url) {
    NdefMessage message = new NdefMessage(NdefRecord.createUri(url));
    Bundle ndef = new Bundle();
    ndef.putParcelable("ndefmsg", message);
    ndef.putInt("ndefmaxlength", 512);
    ndef.putInt("ndefcardstate", 1);
    ndef.putInt("ndeftype", 2);
    INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[] {INfcTag.class},
        (proxy, method, args) -> method.getReturnType() == boolean.class ? (Object) true
            : method.getReturnType() == int.class ? (Object) 0 : method.getName().equals("ndefRead") ? message : null);
    Tag tag = new Tag(new byte[] {1}, new int[] {TagTechnology.NDEF}, new Bundle[] {ndef}, 1, 0L, service);
    // Robolectric's connect() only marks the technology object, so the tag is marked connected here.
    tag.setConnectedTechnology(TagTechnology.NDEF);
    return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
  }
}
