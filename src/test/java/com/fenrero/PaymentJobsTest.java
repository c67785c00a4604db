package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing the payment method, paying through the payment-intent calls, the screens after a
 * payment and the rating, against the stand-in's payment state machine.
 */
@Config(qualifiers = "h2000dp") // the whole bill fits on the screen
public class PaymentJobsTest extends AppTest {
  private static final String PUB_12 = "https://payapp.example/~qr/table/pub-12";
  private static final String HARBOUR_1 = "https://payapp.example/~qr/table/harbour-1";

  /**
   * Holds the payments count taken at setUp; newPayments() starts its sublist at this index.
   */
  private int seededPayments;

  @Before
  public void setUp() {
    seededPayments = backend.records("payments").size();
    ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication()
        .getSystemService(BiometricManager.class))).setCanAuthenticate(false);
  }

  // Two dishes paid with the chosen card; the rest of the bill stays open.
  @Test
  public void payPartOfTheBill() throws Exception {
    openTable(USER, PUB_12);
    chooseCard("4242");
    tap("Beef goulash");
    tap("Pork schnitzel");
    slide();
    tapInDialog("Proceed without");
    closeStories();
    waitFor(State.BILL_VOUCHER_PROGRESS_CHANGED);
    tap("Continue");
    waitFor(State.BILL_PAYMENT_SUCCESS_INSTAGRAM);
    assertTrue(texts().contains("You paid 467 CZK"));
    // The remainder of the bill appears in the post-payment dialog, not on the screen.
    assertTrue(dialogTexts().contains("626 CZK left"));
    tapInDialog("Back to bill");
    waitFor(State.BILL);
    waitUntil(() -> !texts().contains("Beef goulash (Bread dumplings)"), "paid items gone");
    assertTrue(texts().contains("House wine 1 l"));

    JsonObject payment = onlyPayment();
    assertEquals("467.00", payment.get("total").getAsString());
    assertEquals("************4242", payment.get("cardNumber").getAsString());
    // The bill stays open because only part of it was paid.
    assertEquals("open", record("bills", "b1").get("status").getAsString());
  }

  // A tip and the loyalty voucher, the payment confirmed on the bank's page (3-D Secure).
  @Test
  public void payWithTipAndVoucherOnTheBankPage() throws Exception {
    openTable(USER, PUB_12);
    chooseCard("4444");
    tap("House wine 1 l");
    // tap() also matches resource entry names, so this selects the view whose id is btn2.
    tap("btn2");
    slide();
    tapInDialog("Proceed with");
    WebView page = waitForWebView();
    String confirmed = get(Shadows.shadowOf(page).getLastLoadedUrl() + "/confirm");
    assertTrue(confirmed.contains("fenrero://payment-success"));
    // Hands the success link to the WebView's client, as if the bank's page had navigated to it.
    Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "fenrero://payment-success");
    closeStories();

    JsonObject payment = onlyPayment();
    assertEquals("v1", payment.get("discountId").getAsString());
    assertEquals("48.00", payment.get("discount").getAsString());
    assertTrue(payment.get("tip").getAsDouble() > 0);
    // The voucher record points at the new payment's id, which shows the payment used the voucher
    // up.
    assertEquals(payment.get("id").getAsInt(), record("vouchers", "v1").get("consumedByPayment").getAsInt());
  }

  // A declined card ends in ERROR; the bill stays open and nothing is paid.
  @Test
  public void paymentThatEndsInError() throws Exception {
    // The card is registered with the declined behaviour before the app opens the table, so paying
    // with it fails at the bank.
    addCardAtGateway(USER, "4000000000000002", "declined");
    openTable(USER, PUB_12);
    chooseCard("0002");
    tap("House wine 1 l");
    slide();
    tapInDialog("Proceed without");
    waitUntil(() -> dialogTexts().contains("The bank declined the payment."), "the bank's refusal");
    tapInDialog("Ok");
    assertTrue(newPayments().isEmpty());
    // The first intent record is the one this payment created.
    assertEquals("ERROR", backend.records("intents").get(0).get("state").getAsString());
    assertEquals("open", record("bills", "b1").get("status").getAsString());
  }

  // The bank takes a while (PROCESSING); the first payment asks for loyalty consent, then
  // shows the progress and the restaurant's own success screen.
  @Test
  public void loyaltyConsentAfterPayment() throws Exception {
    // The slow behaviour keeps the intent in PROCESSING long enough for the waiting dialog to
    // appear.
    addCardAtGateway(NEW_USER, "4242424242424242", "slow");
    openTable(NEW_USER, PUB_12);
    tap("Beef goulash");
    slide();
    waitUntil(() -> dialogTexts().contains("Waiting for the bank..."), "the bank's progress");
    closeStories();
    waitFor(State.BILL_LOYALTY_CONSENT);
    tap("checkbox");
    tap("Done");
    waitFor(State.BILL_VOUCHER_PROGRESS_CHANGED);
    tap("Continue");
    waitFor(State.BILL_PAYMENT_SUCCESS_INSTAGRAM);
    assertTrue(texts().contains("PUB12SHOT"));
    assertEquals("ALLOWED", record("users", "u2").get("loyaltyProgram").getAsString());
  }

  // A low rating leads to the feedback page; the rates, tags and text reach the stand-in.
  @Test
  public void ratingWithFeedback() throws Exception {
    openTable(USER, HARBOUR_1);
    chooseCard("4242");
    tap("Croissant");
    tap("20%");
    slide();
    waitFor(State.BILL_PAYMENT_SUCCESS);
    View success = screen().getView();
    click(success.findViewById(R.id.feedback_stars_food).findViewById(R.id.feedback_star2));
    click(success.findViewById(R.id.feedback_stars_service).findViewById(R.id.feedback_star5));
    tap("Done");
    waitFor(State.BILL_PAYMENT_FEEDBACK);
    tap("Cold food");
    ((TextView) screen().getView().findViewById(R.id.message)).setText("The soup was cold.");
    tap("Done");
    waitFor(State.BILL_SCAN);

    JsonObject payment = onlyPayment();
    assertEquals("The soup was cold.", payment.get("feedback").getAsString());
    assertEquals("[\"food-cold\"]", payment.get("feedbackTagIds").toString());
    assertEquals(2, payment.getAsJsonArray("rates").get(0).getAsJsonObject().get("rate").getAsInt());
  }

  /** Logs in and opens the table's link. */
  private void openTable(String email, String url) {
    login(email, PASSWORD);
    open(url);
    waitFor(State.BILL);
    // The bill counts as loaded once some text contains " left" or the screen shows more than 12
    // texts.
    waitUntil(() -> find(screen().getView(), " left") != null || texts().size() > 12, "the bill");
    idle();
    // The stories tutorial dialog only appears on the first bill that has stories, so it is tapped
    // only when it is there.
    if (findInDialogs("ok_btn") != null) {
      tapInDialog("ok_btn"); // the stories tutorial on the first bill with stories
    }
  }

  /** The pay-method button, then the card with these last digits. */
  private void chooseCard(String lastDigits) throws InterruptedException {
    // The one-second limit on the button is measured in real time, so idling the looper does not
    // get past it.
    Thread.sleep(1000); // the button takes one tap a second (real time)
    click(screen().getView().findViewById(R.id.paymethod_select_button).findViewById(R.id.root));
    waitFor(State.BILL_PAYMENT_METHOD_SELECT);
    idle();
    tap(lastDigits);
    waitFor(State.BILL);
    idle();
    // Once the card is chosen, the bill shows its last digits after two dots.
    assertTrue(texts().contains("··" + lastDigits));
  }

  /** Slides the pay button to its end, as a finger would. */
  private void slide() {
    View button = screen().getView().findViewById(R.id.slide_button).findViewById(R.id.button);
    int[] at = new int[2];
    button.getLocationOnScreen(at);
    // Three events are dispatched, 100 ms apart: a press 5 px inside the button, then two moves
    // 2000 px and 4000 px further right, which carry the finger past the end of the slider.
    long t = SystemClock.uptimeMillis();
    for (int i = 0; i < 3; i++) {
      button.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100,
          i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, at[0] + 5 + i * 2000, at[1] + 5, 0));
    }
    idle();
  }

  private void closeStories() {
    // The state changes first, so the test then waits until the stories dialog is actually showing
    // before pressing back to close it.
    waitFor(State.BILL_STORY_AFTER_PAY);
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "stories");
    ShadowDialog.getLatestDialog().onBackPressed();
  }

  /** Clicks the view with this text or id name on the screen, as the user's tap would. */
  private void tap(String text) {
    waitUntil(() -> find(screen().getView(), text) != null, text);
    // The matched view may be a label inside a row, so clickable() walks up to the ancestor that
    // takes the click.
    click(clickable(find(screen().getView(), text), text));
    idle();
  }

  private void tapInDialog(String text) {
    waitUntil(() -> findInDialogs(text) != null, "dialog with " + text);
    click(clickable(findInDialogs(text), text));
    idle();
  }

  /**
   * Because dialogRoots() lists the newest dialog first, a match in the newest dialog wins.
   */
  private static View findInDialogs(String text) {
    for (View root : dialogRoots()) {
      View found = find(root, text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static View clickable(View v, String what) {
    // The text being looked for becomes the failure message when nothing matched.
    assertNotNull(what, v);
    while (!v.isClickable()) {
      v = (View) v.getParent();
    }
    return v;
  }

  private static View find(View view, String text) {
    // A view matches when it is shown and either its text contains the string or its resource
    // entry name equals it; getId() > 0 leaves out views that have no id.
    return first(view, v -> v.isShown() && (v instanceof TextView && ((TextView) v).getText().toString().contains(text)
        || v.getId() > 0 && v.getResources().getResourceEntryName(v.getId()).equals(text)));
  }

  /** The texts of the dialogs on screen, the newest first. */
  private List<String> dialogTexts() {
    List<String> out = new ArrayList<>();
    for (View root : dialogRoots()) {
      out.addAll(texts(root));
    }
    return out;
  }

  private static List<View> dialogRoots() {
    List<View> roots = new ArrayList<>();
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing()) {
        // Inserting each root at index 0 reverses the shown-dialog list's order.
        roots.add(0, dialog.getWindow().getDecorView());
      }
    }
    return roots;
  }

  private WebView waitForWebView() {
    // The lambda cannot assign to a local variable, so the one-element array carries the WebView
    // found.
    WebView[] found = new WebView[1];
    waitUntil(() -> {
      // Only the newest dialog is searched, and the wait goes on until its WebView has loaded a
      // URL.
      found[0] = dialogRoots().isEmpty() ? null : (WebView) first(dialogRoots().get(0), WebView.class::isInstance);
      return found[0] != null && Shadows.shadowOf(found[0]).getLastLoadedUrl() != null;
    }, "the bank's page");
    return found[0];
  }

  private JsonObject onlyPayment() {
    waitUntil(() -> !newPayments().isEmpty(), "a payment");
    // Exactly one payment must be made during the test.
    assertEquals(1, newPayments().size());
    return newPayments().get(0);
  }

  /** The payments made since the test began. */
  private List<JsonObject> newPayments() {
    List<JsonObject> all = backend.records("payments");
    return all.subList(seededPayments, all.size());
  }

  private JsonObject record(String coll, String id) {
    // Scans the collection by id and fails with the collection and id when no record matches.
    for (JsonObject o : backend.records(coll)) {
      if (id.equals(o.get("id").getAsString())) {
        return o;
      }
    }
    throw new AssertionError(coll + " " + id);
  }

  /** Adds a card as the gateway's page does it: log in, start the registration, submit the form. */
  private void addCardAtGateway(String email, String number, String behaviour) throws Exception {
    JsonObject token = new Gson().fromJson(
        send("POST", backend.baseUrl() + "access-token", null, "{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD + "\"}"),
        JsonObject.class);
    // Starting a card registration returns a processUrl; its confirm page takes the card number
    // and the behaviour as query parameters.
    JsonObject registration = new Gson().fromJson(
        send("POST", backend.baseUrl() + "card", "Bearer " + token.get("id").getAsString(), "{\"paymentMethod\":\"CARD\"}"),
        JsonObject.class);
    get(registration.get("processUrl").getAsString() + "/confirm?number=" + number + "&behaviour=" + behaviour);
  }

  private static String get(String url) throws Exception {
    return send("GET", url, null, null);
  }

  private static String send(String method, String url, String auth, String body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod(method);
    if (auth != null) {
      c.setRequestProperty("Authorization", auth);
    }
    if (body != null) {
      // Output and Content-Type are set only when there is a body, so a GET is sent bare.
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = c.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    // HttpURLConnection's getInputStream throws for error statuses, so a failed request fails the
    // test here.
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
