/*
 * Drives the app's payment-method and loyalty-card screens under Robolectric, then checks the
 * outcome against the test backend over HTTP. Each test logs in through AppTest's helpers and
 * reaches either the profile's payment-method list or the bill's method picker. It then acts on
 * views found by id or by shown text, polling with waitUntil and waitFor because the app answers
 * asynchronously. gateway fills in for the browser: it fetches the page the popup's web view
 * loaded, submits its form directly and hands the resulting app-scheme link to the web view's
 * client. cardIds and get send the logged-in user's bearer token, so they only work after login.
 */
package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.fenrero.config.Config;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The payment-method and POS-card jobs, each read back from the stand-in. */
public class PaymentMethodJobsTest extends AppTest {

  // List, default and delete with the 409 verification
  @Test
  public void managesPaymentMethods() throws Exception {
    // The test expects the list to hold two cards, ending in 4242 and 4444, with the 4242 one as
    // the default.
    openPaymentMethods();
    click(card("4444"));
    // The default mark is the card's stroke, so a width above zero means the tap took effect once
    // the backend answered.
    waitUntil(() -> ((MaterialCardView) card("4444")).getStrokeWidth() > 0, "default mark");
    assertEquals(0, ((MaterialCardView) card("4242")).getStrokeWidth());
    // Config picks the default from the cards live data, so this checks the app's model as well as
    // the screen.
    assertEquals("card2", new Config().getDefaultPaymentMethod(app.liveData.getCardsLiveData().getValue(), null).getId());
    // card1 pays a subscription: the stand-in asks first (409), the second prompt confirms
    click(((View) card("4242").getParent()).findViewById(R.id.card_options_btn));
    ((ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
        .performItemClick(null, 0, 0);
    // The first confirm answers the app's own delete prompt; only after that does the backend's
    // 409 bring up the verification text.
    confirm();
    waitUntil(() -> dialogText().startsWith("This card pays for 1 active subscription"), "verification");
    confirm();
    // shown matches only visible text views, so this waits until the list has been redrawn without
    // the card.
    waitUntil(() -> !shown("4242"), "card gone");
    assertTrue(shown("4444"));
    // cardIds reads the backend's list, so this proves the delete reached the server and not just
    // the screen.
    assertEquals(List.of("card2"), cardIds());
  }

  // A card through the gateway page, added from the bill and chosen for it
  @Test
  public void addsCardThroughGatewayPage() throws Exception {
    openBillMethods();
    click(find(R.id.method_card));
    // The number is URL-encoded into the gateway form, so the spaces travel as plus signs.
    gateway("4111 1111 1111 1111");
    waitUntil(() -> shown("1111"), "new card");
    // Three cards means the two the account starts with plus the new one.
    assertEquals(3, cardIds().size());
    // Both arguments are the last four digits because the list and the bill's pay-method button
    // both show them.
    chooseForBill("1111", "1111");
  }

  // Sodexo: the stand-in answers 202 and "sends" the code, which the user types in
  @Test
  public void addsSodexoCardWithSmsCode() throws Exception {
    openBillMethods();
    click(find(R.id.method_sodexo));
    waitFor(State.BILL_ADD_PAYMENT_METHOD_SODEXO);
    code(R.id.card_number, "6273001234567890");
    click(find(R.id.ok_btn));
    waitFor(State.BILL_ADD_PAYMENT_METHOD_SODEXO_SMS_VERIFICATION);
    // The newest outbox entry is the SMS the backend just sent, and its last five characters are
    // the code.
    String sms = backend.outbox().get(backend.outbox().size() - 1);
    code(R.id.sms_code, sms.substring(sms.length() - 5));
    click(find(R.id.ok_btn));
    waitFor(State.BILL_PAYMENT_METHOD_SELECT);
    waitUntil(() -> shown("7890"), "new card");
    assertEquals(3, cardIds().size());
    chooseForBill("7890", "7890");
  }

  // A card number the gateway refuses and a wrong SMS code add nothing and say why
  @Test
  public void refusesInvalidCardAndWrongCode() throws Exception {
    openPaymentMethods();
    click(find(R.id.method_card));
    // A four-digit number is sent to the gateway, which answers with the error text checked below.
    gateway("4111");
    waitUntil(() -> dialogText().equals("The card number is not valid."), "gateway error");
    confirm();
    click(find(R.id.method_sodexo));
    waitFor(State.PROFILE_ADD_PAYMENT_METHOD_SODEXO);
    code(R.id.card_number, "6273001234567890");
    click(find(R.id.ok_btn));
    waitFor(State.PROFILE_ADD_PAYMENT_METHOD_SODEXO_SMS_VERIFICATION);
    String sms = backend.outbox().get(backend.outbox().size() - 1);
    // The code is chosen so that it never matches the sent one: if the real code is 00000 the test
    // types 11111, otherwise it types 00000.
    code(R.id.sms_code, sms.endsWith("00000") ? "11111" : "00000");
    click(find(R.id.ok_btn));
    waitUntil(() -> dialogText().equals("The verification code is not right."), "code error");
    // A wrong code keeps the verification screen open so that the user can try again.
    assertEquals(State.PROFILE_ADD_PAYMENT_METHOD_SODEXO_SMS_VERIFICATION, state());
    // Only the two starting cards remain on the backend, so neither failed attempt added anything.
    assertEquals(List.of("card1", "card2"), cardIds());
  }

  // Benefit Plus card: the method list leads straight to the card form; kept on the device only
  @Test
  public void addsBenefitPlusCardLocally() throws Exception {
    openBillMethods();
    click(find(R.id.method_benefit_plus));
    waitFor(State.BILL_ADD_PAYMENT_METHOD_BENEFIT_PLUS_CARD);
    // code writes into the CodeView's inner field, bypassing key events.
    code(R.id.card_edit, "12345678");
    click(find(R.id.save_btn));
    waitFor(State.BILL_PAYMENT_METHOD_SELECT);
    // The list shows the number masked; text() drops spaces before matching, so the masked form
    // must be given without them.
    waitUntil(() -> shown("123-***-78"), "new card");
    // The count stays at two because this card is stored on the device and never reaches the
    // backend.
    assertEquals(2, cardIds().size());
    // The button shows a logo here rather than the number, so the expected value is the logo's
    // content description.
    chooseForBill("123-***-78", activity.getString(R.string.cd_benefit_plus));
  }

  // Mall Pay
  @Test
  public void addsMallPay() throws Exception {
    openBillMethods();
    click(find(R.id.method_mall_pay));
    waitFor(State.BILL_ADD_PAYMENT_METHOD_MALL_PAY);
    click(find(R.id.ok_btn));
    waitFor(State.BILL_PAYMENT_METHOD_SELECT);
    // text() returns null until a visible label containing the method's name appears in the card
    // container.
    waitUntil(() -> text(find(R.id.card_container), "MallPay") != null, "new method");
    assertEquals(3, cardIds().size());
    chooseForBill("MallPay", activity.getString(R.string.mall));
  }

  // Bitcoin Lightning (the list shows it where a Lightning wallet app is installed)
  @Test
  public void addsBitcoinLightning() throws Exception {
    // A ResolveInfo with a package and an activity name is enough for the package manager to
    // report an app that handles lightning: links.
    ResolveInfo wallet = new ResolveInfo();
    wallet.activityInfo = new ActivityInfo();
    wallet.activityInfo.packageName = "org.example.wallet";
    wallet.activityInfo.name = "Wallet";
    Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lightning:")), wallet);
    openBillMethods();
    click(find(R.id.method_btc));
    waitFor(State.BILL_ADD_PAYMENT_METHOD_BTC);
    ((TextView) find(R.id.lnurl_edit)).setText("LNURL1DP68GURN8GHJ7UM9WFMXJCM99E3K7MF0V9CXJ0M385EKVCENXC6R2C35XVUKXEFCV5MKVV34X5EKZD3EV56NYD3HXQURZEPEXEJXXEPNXSCRVWFNV9NXZCN9XQ6XYEFHVGCXXCMYXYMNSERXFQ5FNS");
    click(find(R.id.ok_btn));
    waitFor(State.BILL_PAYMENT_METHOD_SELECT);
    // shown uses contains, so this prefix finds the label even if the full string is cut off.
    waitUntil(() -> shown("LNURL1DP68G"), "new method");
    assertEquals(3, cardIds().size());
    chooseForBill("LNURL1DP68G", activity.getString(R.string.btc));
  }

  // POS loyalty cards: brands, add through the brand's form, delete
  @Test
  public void managesPosCards() throws Exception {
    login(USER, PASSWORD);
    click(activity.findViewById(R.id.profile));
    waitFor(State.PROFILE);
    click(row(screen().requireView(), activity.getString(R.string.profile_pos_cards)));
    waitFor(State.PROFILE_POS_CARDS_EDIT);
    // idle lets the brand list finish loading before row searches it for the brand's name.
    idle();
    click(row(find(R.id.add_card_container), "City Club"));
    waitFor(State.PROFILE_POS_CARD_ADD);
    idle();
    View form = find(R.id.form);
    ((TextView) first(form, EditText.class::isInstance)).setText("12345678");
    ((CheckBox) first(form, CheckBox.class::isInstance)).setChecked(true);
    click(find(R.id.continue_btn));
    waitUntil(() -> dialogText().startsWith("City Club card added"), "added message");
    confirm();
    waitFor(State.PROFILE_POS_CARDS_EDIT);
    waitUntil(() -> text(find(R.id.card_container), "CityClub") != null, "card in the list");
    // The raw JSON from the pos-card endpoint is searched for the brand id, which is enough to
    // show the card is stored.
    assertTrue(get("pos-card").contains("brand1"));
    View card = find(R.id.card_container).findViewById(R.id.card_layout);
    // A leftward swipe on the card brings up the delete prompt, which confirm then accepts.
    swipe(card);
    confirm();
    waitUntil(() -> text(find(R.id.card_container), "CityClub") == null, "card gone");
    assertFalse(get("pos-card").contains("brand1"));
  }

  /**
   * Fakes a leftward swipe in real touch events: down 10 px inside the view's top-right corner,
   * then ten moves 60 px apart and 10 ms apart, then up 600 px left at 120 ms. The events go to
   * the root view so that normal dispatch routes them to whatever handles the gesture. Idling the
   * main looper for a second afterwards lets the resulting animation and any posted work finish.
   */
  private void swipe(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    // getLocationInWindow gives window coordinates, which match the root view that receives the
    // events.
    float x = at[0] + view.getWidth() - 10, y = at[1] + 10;
    View root = view.getRootView();
    long t = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 60, y, 0));
    }
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 600, y, 0));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  /** Types into the code field of a CodeView. */
  private void code(int id, String code) {
    ((TextView) find(id).findViewById(R.id.code_edit)).setText(code);
  }

  private void openBillMethods() {
    login(USER, PASSWORD);
    // The URL is parsed into the same tag a scanned table code would give, which opens the bill
    // for table pub-12.
    app.event.onTagEntered(QerkoUrlUtils.parseUrlTag("https://payapp.example/~qr/table/pub-12"));
    waitFor(State.BILL);
    idle();
    // The tap goes to the view with id root inside the button, not to the button itself.
    click(find(R.id.paymethod_select_button).findViewById(R.id.root));
    waitFor(State.BILL_PAYMENT_METHOD_SELECT);
    idle();
  }

  /** Chooses the card for the bill, whose pay-method button then shows its label or logo. */
  private void chooseForBill(String inList, String onButton) {
    click(card(inList));
    waitFor(State.BILL);
    idle();
    View button = find(R.id.paymethod_select_button);
    ArrayList<View> logos = new ArrayList<>();
    // findViewsWithText matches content descriptions as case-insensitive substrings, which catches
    // a logo that has no text.
    button.findViewsWithText(logos, onButton, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    // The label's name is the failure message, so a miss says which label the button lacked.
    assertTrue(onButton, text(button, onButton) != null || !logos.isEmpty());
  }

  /**
   * Acts as the gateway page in the popup's web view: loads it, sends its form with that card
   * number, and hands the app URL it ends in to the web view's client.
   */
  private void gateway(String number) throws Exception {
    waitUntil(() -> webView() != null, "gateway page");
    WebView web = webView();
    // The shadow records the last URL the app loaded into the web view; fetch re-requests it with
    // the user's token.
    String page = fetch(Shadows.shadowOf(web).getLastLoadedUrl());
    // Only the first action attribute on the page is used as the form's target.
    Matcher form = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
    assertTrue(page, form.find());
    // behaviour=ok is sent with the number, e.g. "4111 1111 1111 1111" goes out as
    // number=4111+1111+1111+1111.
    page = fetch(form.group(1) + "?behaviour=ok&number=" + URLEncoder.encode(number, "UTF-8"));
    // The page ends in a link with the app's own scheme, which is what a real page would navigate
    // to.
    Matcher next = Pattern.compile("href=\"(fenrero://[^\"]+)\"").matcher(page);
    assertTrue(page, next.find());
    // The client must return true, meaning it took over the link instead of loading it, which
    // triggers the app's add-card handling.
    assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next.group(1)));
    idle();
  }

  private static WebView webView() {
    Dialog d = ShadowDialog.getLatestDialog();
    // Returns null when no dialog exists or the newest one is hidden, so waitUntil keeps polling
    // until the gateway popup is up.
    return d == null || !d.isShowing() ? null : (WebView) first(d.getWindow().getDecorView(), WebView.class::isInstance);
  }

  private View find(int id) {
    // The search is limited to the current screen's fragment view, not the whole activity.
    View view = screen().requireView().findViewById(id);
    // On failure the message is the id's resource name, which says which view was missing.
    assertNotNull(activity.getResources().getResourceEntryName(id), view);
    return view;
  }

  private void openPaymentMethods() {
    login(USER, PASSWORD);
    click(activity.findViewById(R.id.profile));
    waitFor(State.PROFILE);
    click(row(screen().requireView(), activity.getString(R.string.profile_paymethods)));
    waitFor(State.PROFILE_PAYMENT_METHODS_EDIT);
    idle();
  }

  /** The card of the method list whose number ends in those digits. */
  private View card(String digits) {
    View text = text(screen().requireView(), digits);
    assertNotNull(digits, text);
    // Climbs from the matching text view through its parents until it reaches the enclosing
    // card_layout, which is the view that takes taps and holds the stroke.
    while (text.getId() != R.id.card_layout) {
      text = (View) text.getParent();
    }
    return text;
  }

  private boolean shown(String text) {
    return text(screen().requireView(), text) != null;
  }

  /** The shown text view whose text, without spaces, contains the given one. */
  private static View text(View view, String text) {
    // Spaces are stripped before matching, so "1234" also matches a shown "12 34"; only the first
    // hit in traversal order is returned.
    return first(view, v -> v instanceof TextView && v.isShown()
        && ((TextView) v).getText().toString().replace(" ", "").contains(text));
  }

  private static String dialogText() {
    Dialog d = ShadowDialog.getLatestDialog();
    // Returns "" when no dialog is showing or the dialog has no standard message view, so
    // startsWith and equals checks simply keep waiting.
    TextView message = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
    return message == null ? "" : message.getText().toString();
  }

  /** Taps the positive button of the open alert. */
  private void confirm() {
    // Both conditions are checked on every poll because the newest dialog can change between
    // tries.
    waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "prompt");
    click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
  }

  /** The user's cards as the stand-in holds them. */
  private List<String> cardIds() throws Exception {
    List<String> ids = new ArrayList<>();
    // The endpoint answers with a JSON array of cards; ids are collected in the server's order,
    // which the list equality checks depend on.
    for (JsonElement c : JsonParser.parseString(get("card?hasLightSpeedApp=true")).getAsJsonArray()) {
      ids.add(c.getAsJsonObject().get("id").getAsString());
    }
    return ids;
  }

  /** A GET to the stand-in as the logged-in user. */
  private String get(String path) throws Exception {
    return fetch(backend.baseUrl() + path);
  }

  private String fetch(String url) throws Exception {
    // app.getToken() must already be set, so fetch works only after login.
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestProperty("Authorization", "Bearer " + app.getToken().getId());
    // For error statuses getInputStream throws an IOException, so a failing request fails the test
    // instead of returning a body.
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** The innermost clickable view in the container that shows the text. */
  private static View row(View container, String text) {
    View found = clickable(container, text);
    assertNotNull(text, found);
    return found;
  }

  /**
   * Searches children before the view itself, so the deepest clickable view that shows the text
   * wins over a clickable ancestor.
   */
  private static View clickable(View view, String text) {
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = clickable(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return view.hasOnClickListeners() && shows(view, text) ? view : null;
  }

  private static boolean shows(View view, String text) {
    // Matches by substring, so a label only needs to contain the text.
    return first(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null;
  }
}
