/*
 * Runs voucher, deal, premium and direct-message flows end to end from MainActivity against the
 * local backend, checking both the views and the backend's stored records. Each test logs in
 * through the inherited helpers, reaches a screen by a bottom-bar tab or an opened URL, then waits
 * for a State or a condition before it asserts. The user, thread and claims helpers read the
 * backend's records to confirm that a click really reached the server. The dialog helpers work
 * from Robolectric's ShadowDialog lists. The confirmed field carries the last confirmed alert from
 * one confirm call to the next.
 */
package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Vouchers, deals, premium and direct messages, started from MainActivity. */
public class VoucherMessageJobsTest extends AppTest {

  /**
   * The deal's title as it shows both in its detail and as a wallet row; clickText finds the row
   * by this text.
   */
  private static final String DEAL = "Lunch for two, 20 % off";

  // An undecided user is asked for loyalty consent first, then sees the wallet.
  @Test
  public void vouchersTabAsksForConsentFirst() {
    login(NEW_USER, PASSWORD);
    tab(R.id.vouchers);
    waitFor(State.LOYALTY_CONSENT);
    View consent = screen().getView();
    // Done stays disabled until the checkbox is ticked, so the checkbox click has to come first.
    assertFalse(consent.findViewById(R.id.done_btn).isEnabled());
    click(consent.findViewById(R.id.checkbox));
    click(consent.findViewById(R.id.done_btn));
    waitFor(State.VOUCHERS);
    idle();
    // The consent is checked on the backend's user record, not only on the screen that follows.
    assertEquals("ALLOWED", user(NEW_USER).get("loyaltyProgram").getAsString());
    assertTrue(texts().contains(activity.getString(R.string.where_nothing_here_nothing)));
  }

  // A deal's tag opens its detail with the restaurant and the free claim slots, five a page.
  @Test
  public void dealDetailShowsRestaurantAndClaimSlots() {
    login(USER, PASSWORD);
    open("https://payapp.example/~qr/table/pub-deal");
    // dialog returns only once a showing dialog holds claim_btn, so the texts are read from a
    // built detail.
    Dialog detail = dialog(R.id.claim_btn);
    List<String> texts = texts(detail.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.containsAll(List.of(DEAL, "Golden Ear Pub", "Today", "13:00 - 15:00", "3 left")));
    ViewGroup slots = detail.findViewById(R.id.deal_claim_slots_container);
    assertEquals(5, slots.getChildCount());
    click(detail.findViewById(R.id.claim_box_next_btn));
    assertEquals(6, slots.getChildCount());
  }

  // A claimed deal shows in the wallet; cancelled, it leaves it.
  @Test
  public void dealIsClaimedAndCancelled() {
    login(USER, PASSWORD);
    tab(R.id.vouchers);
    waitFor(State.VOUCHERS);
    TextView badge = activity.findViewById(R.id.vouchers_icon_badge);
    // The badge starts at 1 before the claim and reaches 2 once the claimed deal joins the wallet.
    waitUntil(() -> "1".contentEquals(badge.getText()) && texts().contains("15 % off your bill"), "the wallet");
    open("https://payapp.example/~qr/table/pub-deal");
    Dialog detail = dialog(R.id.claim_btn);
    click(detail.findViewById(R.id.claim_btn));
    // claims counts this user's voucher records that carry dealId d1, so this waits for the server
    // to store the claim.
    waitUntil(() -> claims(USER, "d1") == 1, "the claim");
    click(detail.findViewById(R.id.back_btn));
    waitUntil(() -> texts().contains(DEAL) && "2".contentEquals(badge.getText()), "the deal in the wallet");

    clickText(screen().getView(), DEAL);
    // Opened again from the wallet, the detail offers cancel_btn instead of claim_btn.
    detail = dialog(R.id.cancel_btn);
    click(detail.findViewById(R.id.cancel_btn));
    // Two alerts follow the cancel. confirm waits for an alert other than the last one it clicked,
    // so the second call cannot click the first alert again.
    confirm();
    confirm();
    waitUntil(() -> !texts().contains(DEAL) && "1".contentEquals(badge.getText()), "the deal gone");
    assertEquals(State.VOUCHERS, state());
    assertEquals(0, claims(USER, "d1"));
  }

  // A premium deal offers premium; its bill is paid and the app goes back to the deal.
  @Test
  public void premiumIsBoughtForADeal() {
    login(USER, PASSWORD);
    // The encoded part is the backend's own voucher-detail address for deal-d2, wrapped in a
    // local_voucher_detail URL.
    open("https://payapp.example/~qr/local_voucher_detail/"
        + Uri.encode(backend.baseUrl() + "loyalty-program/voucher-detail/deal-d2"));
    click(dialog(R.id.claim_btn).findViewById(R.id.claim_btn));
    // Claiming a premium deal shows a dialog with proceed_btn, which leads on to the premium bill.
    click(dialog(R.id.proceed_btn).findViewById(R.id.proceed_btn));
    waitFor(State.BILL);
    idle();
    assertTrue(texts().contains("Pay 99 CZK"));
    // The card that pays without 3-D Secure.
    click(screen().getView().findViewById(R.id.paymethod_select_button).findViewById(R.id.root));
    waitFor(State.BILL_PAYMENT_METHOD_SELECT);
    clickText(screen().getView(), "242");
    waitFor(State.BILL);
    // The pay button is slid rather than clicked; the biometric prompt it opens is answered by
    // Robolectric's shadow.
    slide(screen().getView().findViewById(R.id.slide_button).findViewById(R.id.button));
    waitUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, "the biometric prompt");
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    clickAnywhere("Great");
    waitFor(State.BILL_PAYMENT_SUCCESS);
    // premiumUntil is read from the backend's user record, so a stored purchase is checked, not
    // just the success screen.
    assertNotNull(user(USER).get("premiumUntil").getAsString());
    clickAnywhere("Done");

    Dialog deal = dialog(R.id.claim_btn);
    assertTrue(texts(deal.getWindow().getDecorView()).contains("Free flat white"));
    click(deal.findViewById(R.id.claim_btn));
    waitUntil(() -> claims(USER, "d2") == 1, "the premium claim");
    // After the premium claim the app is back on the scanner.
    assertEquals(State.BILL_SCAN, state());
  }

  // A thread is read and answered; the answer shows and the unread badge follows.
  @Test
  public void messageIsReadAndAnswered() {
    login(USER, PASSWORD);
    View badge = activity.findViewById(R.id.messages_icon_badge);
    waitUntil(badge::isShown, "the unread badge");
    tab(R.id.messages);
    waitFor(State.MESSAGES);
    clickAnywhere("Your next beer is on us.");
    waitFor(State.MESSAGE_DETAIL);
    // Opening the thread marks it read, which hides the badge and sets readByCustomer on the
    // backend.
    waitUntil(() -> !badge.isShown(), "the badge gone");
    assertTrue(thread("th1").get("readByCustomer").getAsBoolean());

    View detail = screen().getView();
    ((EditText) detail.findViewById(R.id.answer_edit)).setText("See you soon!");
    click(detail.findViewById(R.id.answer_btn));
    TextView answer = detail.findViewById(R.id.answer_box_text);
    // Both conditions are polled together, so a shown box that still holds old text does not pass.
    waitUntil(() -> answer.isShown() && "See you soon!".contentEquals(answer.getText()), "the answer");
    assertEquals("See you soon!", thread("th1").getAsJsonObject("answer").get("text").getAsString());
    assertFalse(detail.findViewById(R.id.answer_edit).isShown());
  }

  // Threads come in pages; scrolling to the end loads the next one.
  @Test
  public void messageThreadsPage() {
    for (int i = 1; i <= 20; i++) {
      backend.sendMessage(USER, "r2", "Lunch menu, week " + i);
    }
    login(USER, PASSWORD);
    tab(R.id.messages);
    waitFor(State.MESSAGES);
    RecyclerView list = screen().getView().findViewById(R.id.message_thread_recycler_view);
    // 20 threads and the loading row, then all 22.
    waitUntil(() -> list.getAdapter().getItemCount() == 21, "the first page");
    // Position 20 is the loading row after the 20 threads; scrolling it into view makes the list
    // load the next page.
    list.scrollToPosition(20);
    waitUntil(() -> list.getAdapter().getItemCount() == 22, "the second page");
    // The last item has to be scrolled into view because find matches only shown views.
    list.scrollToPosition(21);
    waitUntil(() -> texts().contains("New lunch menu every Monday."), "the last thread");
  }

  private void tab(int id) {
    // The id is looked up inside the bottom bar only, so a same-id view elsewhere is not clicked.
    click(activity.findViewById(R.id.bottom_bar).findViewById(id));
  }

  private JsonObject user(String email) {
    // findFirst().get() throws when no record matches, which fails the test at once.
    return backend.records("users").stream().filter(u -> email.equals(u.get("email").getAsString())).findFirst().get();
  }

  private JsonObject thread(String id) {
    return backend.records("threads").stream().filter(t -> id.equals(t.get("id").getAsString())).findFirst().get();
  }

  private long claims(String email, String dealId) {
    String userId = user(email).get("id").getAsString();
    // Vouchers without a dealId are skipped before dealId is read, so only deal claims are
    // counted.
    return backend.records("vouchers").stream().filter(v -> userId.equals(v.get("userId").getAsString())
        && v.has("dealId") && dealId.equals(v.get("dealId").getAsString())).count();
  }

  /** The showing dialog on top once it holds a view with that id. */
  private Dialog dialog(int id) {
    // top() is called again on each poll, so a dialog that shows later is still found.
    waitUntil(() -> top() != null && top().findViewById(id) != null, "a dialog");
    idle();
    return top();
  }

  private static Dialog top() {
    Dialog d = ShadowDialog.getLatestDialog();
    // Only the latest dialog counts, and only while it shows. If it was dismissed this gives null,
    // even when an older dialog still shows.
    return d != null && d.isShowing() ? d : null;
  }

  private Dialog confirmed;

  /** Confirms the next alert that shows (a prompt or a message). */
  private void confirm() {
    // A newer alert is told apart from the one confirmed last by identity, not by its text.
    waitUntil(() -> top() instanceof AlertDialog && top() != confirmed, "an alert");
    confirmed = top();
    click(((AlertDialog) confirmed).getButton(DialogInterface.BUTTON_POSITIVE));
  }

  /** Slides the pay button to its end, as a finger does. */
  private void slide(View button) {
    // Every event uses the same down and event time, so the sequence reads as one gesture.
    long t = SystemClock.uptimeMillis();
    // Each row is an action and an x coordinate, with y fixed at 0. The finger goes down at x 0,
    // moves to x 5000 twice and lifts at x 5000.
    for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 5000},
        {MotionEvent.ACTION_MOVE, 5000}, {MotionEvent.ACTION_UP, 5000}}) {
      MotionEvent event = MotionEvent.obtain(t, t, e[0], e[1], 0, 0);
      button.dispatchTouchEvent(event);
      // Dispatch runs at once, so the event can go back to the pool right after it.
      event.recycle();
    }
    // Work that the slide posts to the main looper runs before the caller's next wait.
    ShadowLooper.idleMainLooper();
  }

  /** Waits for a text in the showing dialogs (the newest first) or on the screen, and clicks it. */
  private void clickAnywhere(String text) {
    // holder is looked up a second time for the click, so the match may differ if the screen
    // changed in between.
    waitUntil(() -> holder(text) != null, text);
    clickText(holder(text), text);
  }

  private View holder(String text) {
    List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
    // Reversed, the newest shown dialog is searched first. A text present both in a dialog and
    // below it is clicked in the dialog.
    Collections.reverse(shown);
    for (Dialog d : shown) {
      // Dialogs in the list that no longer show are skipped.
      if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
        return d.getWindow().getDecorView();
      }
    }
    View root = activity.getWindow().getDecorView();
    // The activity window is searched only when no showing dialog holds the text; null when
    // neither does.
    return find(root, text) != null ? root : null;
  }

  /** Clicks the clickable view around the first shown text that holds the given one. */
  private void clickText(View root, String text) {
    View v = find(root, text);
    assertNotNull(text + " in " + texts(root), v);
    // Climbs from the matched text to its nearest clickable ancestor, for example from a TextView
    // up to the clickable row around it.
    while (!v.isClickable()) {
      v = (View) v.getParent();
    }
    click(v);
  }

  private static View find(View view, String text) {
    // The text matches by substring, so "Done" also matches any longer shown text that contains
    // it.
    return first(view, v -> v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().contains(text));
  }
}
