/*
 * Drives the app end to end under Robolectric for receipts, subscriptions and reservations, mixing
 * screen clicks with direct HTTP calls to the test backend. Each test logs in, then sets up
 * server-side data through call or pay, which send JSON with the logged-in user's token. It then
 * walks the screens with click and waitFor and checks both what the views show and what the
 * backend reports afterwards. views and clickText search only shown views of the activity's
 * window, so lists must be scrolled before their rows can be found. seats reads a slot's free
 * seats from the backend, so bookings and cancellations are checked as counts.
 */
package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

/** Receipts, subscriptions and reservations from the profile tab and the restaurant detail. */
public class ReceiptsReservationsJobsTest extends AppTest {

  // A payment leaves a receipt, the list pages on; the detail downloads the PDF, claims by e-mail, calls.
  @Test
  public void receiptAppearsAfterPayment() throws Exception {
    // pay and call read app.getToken(), so the login has to come before any payment.
    login(USER, PASSWORD);
    // The app's payment flow is not on main yet: the payment goes through the stand-in's own endpoints.
    long paymentId = pay("r1", "b1", "goulash-1", "1", "189.00");
    // Twenty later payments fill the first page of the list; the goulash comes on the second.
    for (int i = 0; i < 20; i++) {
      // Each filler payment totals 16.00, so only the goulash payment yields a "189 CZK" receipt
      // for the search below to find.
      pay("r1", "b1", "s-wine", "0.05", "16.00");
    }
    click(activity.findViewById(R.id.profile));
    waitFor(State.PROFILE);
    clickText("Receipts");
    waitFor(State.PROFILE_RECEIPT_LIST);
    // Each poll scrolls the list down by 1000 pixels until the list reaches the second page;
    // polling stops as soon as "189 CZK" is shown.
    waitUntil(() -> {
      ((RecyclerView) screen().getView().findViewById(R.id.receipt_recycler_view)).scrollBy(0, 1000);
      return texts().contains("189 CZK");
    }, "the first receipt, on the second page");
    // Picks the card that holds the 189 CZK text; get() throws if no shown card matches, which
    // fails the test.
    click(views(R.id.receipt_item_card).stream().filter(v -> withText(v, "189 CZK") != null).findFirst().get());
    waitFor(State.PROFILE_RECEIPT_LIST_DETAIL);
    waitUntil(() -> texts().contains("1× Beef goulash"), "receipt detail");

    // A device has its shared storage mounted; Robolectric's is "removed" until the host says so.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    // The download asks for confirmation first, and confirmDialog accepts it; only then is a
    // request queued with DownloadManager.
    click(screen().getView().findViewById(R.id.payment_detail_download_btn));
    confirmDialog();
    DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    // This test queues only one download, so the request is at index 0.
    ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(0));
    // The URL must carry the id returned by pay, which ties the download to this exact receipt.
    String url = backend.baseUrl() + "payment/" + paymentId + "/pdf";
    assertEquals(url, request.getUri().toString());
    // The Authorization header of the queued request is replayed through get; a body starting with
    // "%PDF" shows that the app's token lets the backend serve the file.
    String auth = request.getRequestHeaders().stream().filter(h -> h.first.equals("Authorization")).findFirst().get().second;
    assertTrue(get(url, auth).startsWith("%PDF"));

    // The claim goes out as an ACTION_SENDTO intent; getNextStartedActivity takes it off the
    // started-activity queue, so the call check below sees only its own intent.
    click(screen().getView().findViewById(R.id.payment_detail_claim_btn));
    assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
    click(screen().getView().findViewById(R.id.restaurant_phone_btn));
    // The "+" of the phone number appears percent-encoded as %2B in the tel: URI.
    assertEquals("tel:%2B420222000111", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  // A paid subscription bill starts a subscription; its payment opens; cancel ends it.
  @Test
  public void subscriptionShowsPaymentsAndCancels() throws Exception {
    login(USER, PASSWORD);
    // Paying line club-1 of bill b6 starts the second subscription that the list waits for.
    pay("r2", "b6", "club-1", "1", "299.00");
    click(activity.findViewById(R.id.profile));
    waitFor(State.PROFILE);
    clickText("Subscriptions");
    waitFor(State.PROFILE_SUBSCRIPTION_LIST);
    // The seeded club membership comes first, the one just paid second.
    waitUntil(() -> views(R.id.subscription_item_card).size() == 2, "two subscriptions");
    // Index 1 is the subscription just paid, given the order noted above.
    click(views(R.id.subscription_item_card).get(1));
    waitFor(State.PROFILE_SUBSCRIPTION_LIST_DETAIL);
    // The payments follow the header: the user scrolls down to them.
    waitUntil(() -> {
      ((RecyclerView) screen().getView().findViewById(R.id.subscription_detail_recycler_view)).scrollBy(0, 1000);
      // Scrolling repeats until at least one payment row is shown below the header.
      return !views(R.id.payment_item).isEmpty();
    }, "the subscription's payment");
    click(views(R.id.payment_item).get(0));
    waitFor(State.PROFILE_SUBSCRIPTION_LIST_DETAIL_PAYMENT);
    waitUntil(() -> texts().contains("1× Coffee club, 1 month"), "payment detail");
    // Back must return to the subscription detail before its id is read and the cancel button is
    // found.
    activity.onBackPressed();
    waitFor(State.PROFILE_SUBSCRIPTION_LIST_DETAIL);
    // The id comes from the app's live data, not from a view, so that the backend can be queried
    // for it after cancelling.
    String id = app.liveData.getSubscriptionDetailLiveData().getValue().getSubscriptionDetail().getId();
    click(screen().getView().findViewById(R.id.cancel_subscription_btn));
    confirmDialog();
    // The cancel is checked on the server: the subscription's state there becomes "expired".
    assertEquals("expired", call("GET", "payments/subscription-detail?subscriptionId=" + id, null)
        .getAsJsonObject("subscriptionDetail").get("state").getAsString());
    // The detail hides the cancel button once it shows the ended subscription.
    waitUntil(() -> views(R.id.cancel_subscription_btn).isEmpty(), "no cancel on an ended subscription");
    activity.onBackPressed();
    waitFor(State.PROFILE_SUBSCRIPTION_LIST);
    waitUntil(() -> texts().contains("Inactive"), "ended subscription in the list");
  }

  // A reservation made from the restaurant detail takes seats of its slot and shows in the list.
  @Test
  public void reservationTakesSlot() throws Exception {
    login(USER, PASSWORD);
    // Tomorrow in ISO form such as yyyy-MM-dd, used for the date picker and for the backend's slot
    // query.
    String date = LocalDate.now().plusDays(1).toString();
    // The user lets the app know the location, which the restaurant list waits for.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    click(activity.findViewById(R.id.restaurants));
    waitFor(State.RESTAURANTS);
    waitUntil(() -> !views(R.id.item_card).isEmpty(), "restaurant list");
    click(views(R.id.item_card).stream().filter(v -> withText(v, "Golden Ear Pub") != null).findFirst().get());
    waitFor(State.RESTAURANT_DETAIL);
    click(screen().getView().findViewById(R.id.reservation_btn));
    waitFor(State.RESERVATION_SLOT);
    idle();
    click(screen().getView().findViewById(R.id.date_btn));
    idle();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    LocalDate day = LocalDate.parse(date);
    // DatePicker months are zero-based, so the month value is lowered by one; a date in March
    // passes 2.
    picker.getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    click(screen().getView().findViewById(R.id.slot_btn));
    idle();
    // The slots appear in a dialog; clickIn finds "18:00" in its window and clicks the nearest
    // clickable ancestor.
    Dialog slots = ShadowDialog.getLatestDialog();
    clickIn(slots.getWindow().getDecorView(), "18:00");
    // The first continue moves from slot to contact, and the second submits the booking.
    click(screen().getView().findViewById(R.id.continue_btn));
    waitFor(State.RESERVATION_CONTACT);
    click(screen().getView().findViewById(R.id.continue_btn));
    waitFor(State.RESERVATION_SUCCESS);
    click(screen().getView().findViewById(R.id.goto_btn));
    waitFor(State.RESERVATION_DETAIL);
    // The cancel test below shows 30 free seats at 18:00 with no booking, so 28 means this booking
    // took two.
    assertEquals(28, seats("r1", date, "18:00:00"));
    waitUntil(() -> texts().contains("Waiting for confirmation"), "reservation detail");

    // Each back press is followed by a wait for the expected screen, so the next press acts on a
    // settled state.
    for (State back : new State[] {State.RESERVATION_SUCCESS, State.RESTAURANT_DETAIL, State.RESTAURANTS}) {
      activity.onBackPressed();
      waitFor(back);
    }
    click(activity.findViewById(R.id.profile));
    waitFor(State.PROFILE);
    clickText("Reservations");
    waitFor(State.PROFILE_RESERVATIONS);
    waitUntil(() -> texts().contains("Golden Ear Pub"), "reservation in the list");
  }

  // My reservations: the detail reloads the restaurant's answer; a cancelled one frees its seats.
  @Test
  public void cancelledReservationFreesSlot() throws Exception {
    login(USER, PASSWORD);
    String date = LocalDate.now().plusDays(1).toString();
    // Books three seats in slot "r1~date~1" straight through the backend; the returned id is
    // needed to confirm the booking from outside the app.
    String id = call("POST", "reservation/create", "{\"restaurantId\":\"r1\",\"slotId\":\"r1~" + date
        + "~1\",\"seats\":3,\"user\":{\"name\":\"Jana\",\"phone\":\"+420600000001\"}}")
        .getAsJsonObject("reservation").get("id").getAsString();
    // 30 free seats minus the 3 booked leaves 27.
    assertEquals(27, seats("r1", date, "18:00:00"));
    click(activity.findViewById(R.id.profile));
    waitFor(State.PROFILE);
    clickText("Reservations");
    waitFor(State.PROFILE_RESERVATIONS);
    waitUntil(() -> texts().contains("Golden Ear Pub"), "reservation in the list");
    click(views(R.id.item).get(0));
    waitFor(State.PROFILE_RESERVATION_DETAIL);
    waitUntil(() -> texts().contains("Waiting for confirmation"), "reservation detail");

    // The confirmation happens on the server only, so the open detail keeps showing the old state
    // until it reloads.
    backend.confirmReservation(id);
    SwipeRefreshLayout swipe = screen().getView().findViewById(R.id.swipe_refresh);
    // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh on
    // it runs the same reload as a swipe, without a gesture.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    waitUntil(() -> texts().contains("Confirmed"), "reloaded reservation");

    click(screen().getView().findViewById(R.id.cancel_btn));
    confirmDialog();
    waitUntil(() -> texts().contains("Canceled"), "cancelled reservation");
    // Cancelling returns the three seats: 27 + 3 = 30.
    assertEquals(30, seats("r1", date, "18:00:00"));
  }

  /** Free seats of the restaurant's slot at that date and start, as the stand-in counts them. */
  private int seats(String restaurantId, String date, String start) throws Exception {
    // Asks for the restaurant's slots on that date and returns the seats of the slot whose start
    // matches exactly, written with seconds as in "18:00:00".
    for (JsonElement slot : call("GET", "reservation/slots?restaurantId=" + restaurantId + "&date=" + date, null).getAsJsonArray("slots")) {
      if (slot.getAsJsonObject().get("start").getAsString().equals(start)) {
        return slot.getAsJsonObject().get("seats").getAsInt();
      }
    }
    // A missing slot fails the test instead of returning a count.
    throw new AssertionError("no slot at " + start);
  }

  /** The shown views with this id. */
  private List<View> views(int id) {
    List<View> out = new ArrayList<>();
    // The search starts at the decor view, so any shown view of the activity's window can match.
    collect(activity.getWindow().getDecorView(), id, out);
    return out;
  }

  /**
   * Recursion stops at the first view that is not shown, so views under a hidden parent are never
   * collected. A match is added before its children are searched, which puts results in tree
   * order.
   */
  private static void collect(View view, int id, List<View> out) {
    if (!view.isShown()) {
      return;
    }
    if (view.getId() == id) {
      out.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), id, out);
      }
    }
  }

  /** Clicks the shown view with this text, or the clickable row that holds it. */
  private void clickText(String text) {
    // Waits for the text to be shown first, because clickIn expects to find it.
    waitUntil(() -> texts().contains(text), "text " + text);
    clickIn(activity.getWindow().getDecorView(), text);
  }

  /**
   * withText may return a plain label; climbing parents until one is clickable reaches the row or
   * button that handles the click.
   */
  private void clickIn(View root, String text) {
    View view = withText(root, text);
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    click(view);
  }

  /**
   * The first idle lets the dialog appear; the second lets the work started by the positive button
   * run.
   */
  private void confirmDialog() {
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  /** Pays a quantity of a bill's line with the user's first card through the stand-in's payment endpoints. */
  private long pay(String restaurantId, String billId, String hash, String quantity, String total) throws Exception {
    // init opens a card payment at the restaurant with card1 and returns an intent id; start then
    // pays the given quantity of the line named by hash on the bill, for the given total in CZK
    // with no tip.
    String id = call("POST", "payment-intent/init", "{\"restaurantId\":\"" + restaurantId
        + "\",\"paymentMethod\":\"CARD\",\"cardId\":\"card1\"}").get("paymentIntentId").getAsString();
    JsonObject paid = call("POST", "payment-intent/start", "{\"id\":\"" + id + "\",\"billId\":\"" + billId
        + "\",\"pay\":[{\"hash\":\"" + hash + "\",\"quantity\":\"" + quantity + "\"}],\"total\":\"" + total
        + "\",\"currency\":\"CZK\",\"tip\":\"0\"}").getAsJsonObject("paymentIntent");
    // Stops the test here unless the payment ended PAID; the payment id returned below is the one
    // the receipt PDF URL uses.
    assertEquals("PAID", paid.get("state").getAsString());
    return paid.getAsJsonObject("payment").get("id").getAsLong();
  }

  /**
   * Every request carries the user's token as formatted by RestHandler.createHttpAuthToken; a null
   * body sends none, as GET needs.
   */
  private JsonObject call(String method, String path, String body) throws Exception {
    HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
        .header("Authorization", RestHandler.createHttpAuthToken(app.getToken()))
        .header("Content-Type", "application/json");
    b.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
    // The response body is parsed as a JSON object; Gson throws if it is any other JSON value.
    return JsonParser.parseString(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body())
        .getAsJsonObject();
  }

  /**
   * Sends the Authorization header exactly as given and returns the raw body as text.
   */
  private static String get(String url, String auth) throws Exception {
    return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).header("Authorization", auth).build(),
        HttpResponse.BodyHandlers.ofString()).body();
  }
}
