/*
 * Feeds push payloads to PushService as the messaging library would, then checks the notifications
 * Robolectric's NotificationManager records and the screens their taps open. Before pushing, tests
 * put the activity in the foreground, the background or the destroyed state with controller,
 * because the assertions expect different handling in each. tap replays a notification's content
 * intent and hands the result to the living activity, or builds a new one and replaces controller,
 * activity and app so later helpers see it. call, get, open and read reach the backend's REST API;
 * call signs with the first token the backend has recorded.
 */
package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import androidx.lifecycle.ViewModelProvider;
import com.fenrero.config.Config;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.fenrero.push.PushService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Push messages as Firebase delivers them, their notifications and the screens their taps open. */
public class PushJobsTest extends AppTest {

  // Order update: only the stored user's push is shown; its tap opens the order's receipt
  @Test
  public void orderUpdateOpensReceipt() throws Exception {
    login(USER, PASSWORD);
    // The payment goes through the API, so the backend has an order whose id the push can name.
    String paymentId = pay();
    // Pausing and stopping the activity puts the app in the background, where notifications are
    // expected.
    controller.pause().stop();
    push("{\"type\":\"ORDER_UPDATE\",\"userId\":\"u2\",\"paymentId\":\"" + paymentId + "\",\"title\":\"Ready\"}");
    // The push for user u2 creates no notification, because the logged-in user is u1.
    assertEquals(0, notifications().size());
    push("{\"type\":\"ORDER_UPDATE\",\"userId\":\"u1\",\"paymentId\":\"" + paymentId + "\",\"title\":\"Your order is ready\"}");
    tap("Your order is ready");
    waitFor(State.PROFILE_ORDER_DETAIL);
    idle();
    assertTrue(texts().toString(), texts().contains("1× Beef goulash"));
  }

  // Foreground: an order update on the open bill reloads it instead of notifying
  @Test
  public void orderUpdateOnBillReloadsTable() throws Exception {
    login(USER, PASSWORD);
    app.event.onTagEntered(new QerkoUrlUtils.UrlTag("table", "pub-12"));
    waitFor(State.BILL);
    idle();
    // The line count is taken before paying, so it can be compared with the count after the
    // reload.
    int lines = bill().getItems().size();
    pay();
    push("{\"type\":\"ORDER_UPDATE\",\"userId\":\"u1\",\"title\":\"Paid\"}");
    // Paying one goulash removes one line, e.g. 3 lines become 2 once the push has reloaded the
    // bill.
    waitUntil(() -> bill().getItems().size() == lines - 1, "bill without the paid goulash");
    assertEquals(State.BILL, state());
    assertEquals(0, notifications().size());
  }

  // Reservation update: the tap opens the reservation; in the foreground the push reloads it
  @Test
  public void reservationUpdateOpensReservation() throws Exception {
    login(USER, PASSWORD);
    // The slot id joins the restaurant, tomorrow's ISO date and "1" with tildes, e.g.
    // r1~2030-01-02~1 for the day after 2030-01-01.
    JsonObject reservation = call("reservation/create", "{\"restaurantId\":\"r1\",\"slotId\":\"r1~"
        + LocalDate.now().plusDays(1) + "~1\",\"seats\":2,\"user\":{\"name\":\"Jana\",\"phone\":\"+420600100200\"}}");
    String id = reservation.getAsJsonObject("reservation").get("id").getAsString();
    // The reservation push is sent with the app in the background so that it produces a
    // notification for tap.
    controller.pause().stop();
    push("{\"type\":\"RESERVATION_UPDATE\",\"userId\":\"u1\",\"reservationId\":\"" + id + "\",\"title\":\"Table booked\"}");
    tap("Table booked");
    waitFor(State.PROFILE_RESERVATION_DETAIL);
    idle();
    assertTrue(texts().toString(), texts().contains("Waiting for confirmation"));
    // The cancel goes straight to the backend; the screen only changes after the next push reloads
    // it.
    call("reservation/cancel", "{\"reservationId\":\"" + id + "\"}");
    push("{\"type\":\"RESERVATION_UPDATE\",\"userId\":\"u1\",\"reservationId\":\"" + id + "\",\"title\":\"Cancelled\"}");
    waitUntil(() -> texts().contains("Canceled"), "reloaded reservation");
    assertEquals(1, notifications().size());
  }

  // Direct message: with the app closed, the tap starts it on the messages
  @Test
  public void messageOpensMessages() throws Exception {
    login(USER, PASSWORD);
    // Destroying the activity makes tap take its branch that builds a new MainActivity from the
    // intent.
    controller.pause().stop().destroy();
    push("{\"type\":\"DIRECT_MESSAGE_UPDATE\",\"channel\":\"CHANNEL_DIRECT_MESSAGE\",\"title\":\"Golden Ear Pub\","
        + "\"body\":\"Your next beer is on us.\"}");
    // The notification uses the channel named in the payload.
    assertEquals("CHANNEL_DIRECT_MESSAGE", notifications().get(0).getChannelId());
    tap("Golden Ear Pub");
    waitFor(State.MESSAGES);
    idle();
    assertTrue(texts().toString(), texts().contains("Thank you for your visit! Your next beer is on us."));
  }

  // Voucher: the tap shows the voucher's detail
  @Test
  public void voucherOpensVoucherDetail() throws Exception {
    login(USER, PASSWORD);
    controller.pause().stop();
    // The detail URL points at the backend's voucher endpoint, so the dialog shows the backend's
    // voucher text.
    push("{\"type\":\"VOUCHER_DETAIL\",\"userId\":\"u1\",\"title\":\"A gift for you\",\"voucherDetailUrl\":\""
        + backend.baseUrl() + "loyalty-program/voucher-detail/v1\"}");
    tap("A gift for you");
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "voucher dialog");
    idle();
    assertTrue(dialogTexts().toString(), dialogTexts().contains("15 % off your bill"));
  }

  // Action: in the background the tap opens the server's click URL; in the foreground the
  // action URL opens at once, without a notification
  @Test
  public void actionOpensLinks() throws Exception {
    login(USER, PASSWORD);
    controller.pause().stop();
    // The payload has two URLs; in the background the tap follows clickUrl, which here opens a
    // popup.
    push("{\"type\":\"ACTION\",\"title\":\"Welcome\",\"clickUrl\":\"https://payapp.example/link/popup/?id=welcome\","
        + "\"actionUrl\":\"https://payapp.example/link/messages/\"}");
    tap("Welcome");
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "popup");
    idle();
    assertTrue(dialogTexts().toString(), dialogTexts().contains("Pay your bill from your phone."));
    // Without clickUrl and with the app in the foreground, actionUrl opens the messages screen at
    // once.
    push("{\"type\":\"ACTION\",\"title\":\"Messages\",\"actionUrl\":\"https://payapp.example/link/messages/\"}");
    waitFor(State.MESSAGES);
    assertEquals(0, notifications().size());
  }

  // Live bill notification: shown only in the background, updated, ended by its swipe or by the server
  @Test
  public void liveBillNotification() throws Exception {
    login(USER, PASSWORD);
    controller.pause().stop();
    push(live("start", "To pay 189 CZK"));
    // liveText asserts that exactly one notification exists, so start and update must share it.
    assertEquals("To pay 189 CZK", liveText());
    push(live("update", "To pay 0 CZK"));
    assertEquals("To pay 0 CZK", liveText());
    // Back in the foreground the live notification is removed.
    controller.restart().resume();
    assertEquals(0, notifications().size());
    controller.pause().stop();
    // Back in the background it reappears with the last message, so the app kept the bill's state.
    assertEquals("To pay 0 CZK", liveText());
    // Sending the delete intent acts like the user swiping the notification away.
    notifications().get(0).deleteIntent.send();
    idle();
    // The swipe makes Config forget the live bill, so the next background cycle shows nothing.
    assertNull(new Config().getLiveNotifBill());
    controller.restart().resume().pause().stop();
    assertEquals(0, notifications().size());
    push(live("start", "To pay 235 CZK"));
    // An end event removes the notification that the start just before it created.
    push(live("end", ""));
    assertEquals(0, notifications().size());
  }

  // The installed app (the stand-in is no instant app) takes over the login the instant app
  // kept in its cookie
  @Test
  public void installedAppTakesInstantAppLogin() throws Exception {
    // The token is fetched over the API rather than through the app's login, so the app starts
    // with only the saved login.
    JsonObject token = call("access-token", "{\"email\":\"" + USER + "\",\"password\":\"" + PASSWORD + "\"}");
    JsonObject user = get("user/u1", token.get("id").getAsString());
    // The login is stored the way the instant app keeps it, as a user and a token parsed from the
    // backend's JSON.
    InstantAppHelper.saveLogin(new InstantAppHelper.LoginWrapper(
        Utils.fromJson(user.toString(), User.class), Utils.fromJson(token.toString(), Token.class)));
    // launch starts the activity only after the saved login is in place.
    launch();
    waitFor(State.BILL_SCAN);
    assertEquals("Jana", app.getUser().getFirstName());
    // loadLogin returns null afterwards, showing the app consumed the saved login while taking it
    // over.
    assertNull(InstantAppHelper.loadLogin());
  }

  private static String live(String event, String message) {
    // Builds the live-notification payload for a "bill" key, e.g. live("end", "") sends an empty
    // message.
    return "{\"live_notification\":{\"event\":\"" + event + "\",\"key\":\"bill\","
        + "\"event_updates\":{\"liveActivity\":{\"title\":\"Table 12\",\"message\":\"" + message + "\"}}}}";
  }

  private String liveText() {
    List<Notification> all = notifications();
    assertEquals(1, all.size());
    // String.valueOf turns a missing text into "null", so a missing text fails the comparison
    // instead of throwing.
    return String.valueOf(all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
  }

  /** Delivers a message with the given data JSON to PushService as Firebase does, on its worker thread. */
  private void push(String data) throws InterruptedException {
    // Each push gets a new service instance, and create() runs its onCreate before the message is
    // delivered.
    PushService service = Robolectric.buildService(PushService.class).create().get();
    // The whole payload travels as one JSON string under the data key.
    RemoteMessage message = new RemoteMessage.Builder("push@fcm.example").addData("data", data).build();
    // onMessageReceived runs on a worker thread as it would outside tests; join waits for it to
    // finish, and idle then runs the work it posted to the main looper.
    Thread worker = new Thread(() -> service.onMessageReceived(message));
    worker.start();
    worker.join();
    idle();
  }

  private List<Notification> notifications() {
    // Reads every notification the shadow NotificationManager has recorded.
    return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
        .getAllNotifications();
  }

  /** Taps the notification of that title as the system does: MainActivity, living or new, gets its intent. */
  private void tap(String title) throws Exception {
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    // Picks the first active notification whose title equals the given one; get() throws if none
    // matches.
    StatusBarNotification shown = Arrays.stream(manager.getActiveNotifications())
        .filter(x -> title.equals(x.getNotification().extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
    // Sending the content intent makes Robolectric record the activity start that is read below.
    shown.getNotification().contentIntent.send();
    // The system cancels an auto-cancel notification when it is tapped, so the test does the same.
    if ((shown.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
      manager.cancel(shown.getTag(), shown.getId());
    }
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // A living activity gets the intent through onNewIntent and is brought back to the foreground.
    if (!activity.isDestroyed()) {
      controller.newIntent(intent);
      controller.restart().resume();
    } else {
      // setup runs the new activity up to resume, and activity and app are replaced so that later
      // helpers see the new instance.
      controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
      activity = controller.get();
      app = new ViewModelProvider(activity).get(AppViewModel.class);
    }
  }

  private static List<String> dialogTexts() {
    // Reads every text in the newest dialog's window, which fails if no dialog has been shown.
    return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
  }

  private Bill bill() {
    // Returns the bill selected in the table contents live data, which the push reload updates.
    return app.liveData.getTableContentsLiveData().getValue().getSelectedBill();
  }

  /** Pays the goulash of table 12 with Jana's card through the stand-in's API; returns the payment id. */
  private String pay() throws Exception {
    // Initialising the payment intent gives the id that start needs.
    JsonObject init = call("payment-intent/init", "{\"restaurantId\":\"r1\",\"paymentMethod\":\"CARD\",\"cardId\":\"card1\"}");
    JsonObject paid = call("payment-intent/start", "{\"id\":\"" + init.get("paymentIntentId").getAsString()
        + "\",\"billId\":\"b1\",\"pay\":[{\"hash\":\"goulash-1\",\"quantity\":\"1\"}],\"currency\":\"CZK\",\"total\":\"189.00\"}");
    // The payment id sits two levels down in the start response.
    return paid.getAsJsonObject("paymentIntent").getAsJsonObject("payment").get("id").getAsString();
  }

  /** A POST to the stand-in as the logged-in user (or without a token before any log-in). */
  private JsonObject call(String path, String body) throws Exception {
    // Uses the first token the backend recorded, or none if no one has logged in yet.
    List<JsonObject> tokens = backend.records("tokens");
    HttpURLConnection c = open(path, tokens.isEmpty() ? null : tokens.get(0).get("id").getAsString());
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    // Writing to the output stream turns the request into a POST with this body.
    c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    return read(c);
  }

  private JsonObject get(String path, String token) throws Exception {
    return read(open(path, token));
  }

  private HttpURLConnection open(String path, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
    if (token != null) {
      c.setRequestProperty("Authorization", "Bearer " + token);
    }
    return c;
  }

  private static JsonObject read(HttpURLConnection c) throws Exception {
    // Error replies are read from the error stream because getInputStream throws for codes of 400
    // and up; either body must be a JSON object.
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
  }
}
