package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrero.helper.view.scan.ScannerView;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBill;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Table and bill jobs: tags, bills, items, tip, vouchers, POS cards, stale tables.
 * MainActivity is instrumented so that its launch times follow the looper's clock.
 */
@Config(qualifiers = "w400dp-h2000dp", instrumentedPackages = "com.fenrero.MainActivity")
public class BillJobsTest extends AppTest {
  private static final String TAG_URL = "https://payapp.example/~qr/table/";

  // A scanned table code and typed ones are resolved by the stand-in and routed: to the bill
  // (one bill), to the server's alert, to the bill list (several bills).
  @Test
  public void openTableByScannedAndTypedCode() {
    login(USER, PASSWORD);
    controller.windowFocusChanged(true);
    ScannerView scanner = view(R.id.scanner_view);
    scanner.barcodeResult(new BarcodeResult(new Result(TAG_URL + "pub-12", null, null, BarcodeFormat.QR_CODE), null));
    waitFor(State.BILL);
    waitUntil(() -> texts().contains("Pilsner 0.5 l"), "bill items");
    assertTrue(texts().contains("Golden Ear Pub"));

    leaveBill();
    click(view(R.id.scan_write_toggle_btn));
    ((EditText) view(R.id.code_edit)).setText("closed");
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "alert");
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("The kitchen is closed for a private event.",
        ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    click(view(R.id.scan_write_toggle_btn));
    ((EditText) view(R.id.code_edit)).setText("pub-14");
    waitFor(State.BILL_SELECT);
    waitUntil(() -> texts().contains("Roast duck"), "bill cards");
  }

  // Of the two bills on table 14 the guest picks Petr's, and the bill screen shows it.
  @Test
  public void pickOneOfSeveralBills() {
    openTable("pub-14", State.BILL_SELECT);
    waitUntil(() -> texts().contains("Roast duck"), "bill cards");
    click(row("3× Pilsner 0.5 l").findViewById(R.id.select_btn));
    waitFor(State.BILL);
    waitUntil(() -> texts().contains("Pilsner 0.5 l"), "chosen bill");
    assertFalse(texts().contains("Roast duck"));
    assertEquals("b3", app.getBillModule().getUiBillLiveData().getValue().getBillId());
  }

  // A food-court tag lists its places; the chosen one is resolved again for its restaurant.
  @Test
  public void pickPlaceFromTagHub() {
    openTable("food-court", State.TABLETAG_HUB);
    waitUntil(() -> texts().contains("Green Garden Bistro"), "hub places");
    assertTrue(texts().contains("Golden Ear Pub"));
    click(row("Green Garden Bistro"));
    waitFor(State.BILL_SELECT);
    waitUntil(() -> texts().contains("Falafel bowl"), "the bistro's bills");
  }

  // The open bill is watched for live notifications, reloads on its own when the waiter adds
  // to it, and leaving it ends the watch.
  @Test
  public void followTheBill() {
    openTable("pub-12", State.BILL);
    waitUntil(() -> watches().contains("u1:b1"), "live-bill watch");
    JsonObject bill = backend.records("bills").stream().filter(b -> b.get("id").getAsString().equals("b1")).findFirst().get();
    bill.getAsJsonArray("lines").add(JsonParser.parseString(
        "{\"hash\":\"strudel-1\",\"name\":\"Apple strudel\",\"quantity\":\"1\",\"unitPrice\":\"95.00\"}"));
    backend.put("bills", bill);
    ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
    waitUntil(() -> texts().contains("Apple strudel"), "reloaded bill");

    leaveBill();
    assertTrue(watches().isEmpty());
  }

  // Items are chosen whole (a water) and in steps (two of four beers); the choice is kept in
  // the table state and comes back when the app is opened again.
  @Test
  public void chooseItemsWholeOrInPart() {
    openTable("pub-12", State.BILL);
    waitUntil(() -> texts().contains("Pilsner 0.5 l"), "bill items");
    assertTrue(texts().contains("Choose the items you want to pay"));
    click(row("Pilsner 0.5 l").findViewById(R.id.splittable_plus));
    click(row("Pilsner 0.5 l").findViewById(R.id.splittable_plus));
    click(row("Still water 0.33 l"));
    // 2 × 59 + 35 = 153, with the default 10 % tip rounded up to 16
    assertTrue(texts().containsAll(List.of("2 left", "Pay 169 CZK")));

    controller.pause().stop().destroy();
    launch();
    waitFor(State.BILL);
    waitUntil(() -> texts().contains("Pay 169 CZK"), "the kept choice");
    assertTrue(texts().contains("2 left"));
  }

  // On a phone the bill scrolled in small steps, as a finger drags it, brings a row
  // from below the fold into view while the header keeps its height.
  @Test
  @Config(qualifiers = "w411dp-h891dp-xhdpi")
  public void scrollingBringsItemsIntoView() {
    openTable("pub-12", State.BILL);
    waitUntil(() -> texts().contains("Pilsner 0.5 l"), "bill items");
    RecyclerView list = view(R.id.bill_recycler_view);
    View header = list.getChildAt(0);
    int height = header.getHeight();
    assertFalse(inView(list, "Pilsner 0.5 l"));
    for (int i = 0; i < 6; i++) {
      list.scrollBy(0, 60);
      ShadowLooper.idleMainLooper(32, TimeUnit.MILLISECONDS);
    }
    assertEquals(height, header.getHeight());
    assertTrue(inView(list, "Pilsner 0.5 l"));
  }

  // On the bistro's bill the stand-in calculates the service charge for the chosen items.
  @Test
  public void upchargesFollowTheChosenItems() {
    openTable("bistro-4", State.BILL_SELECT);
    waitUntil(() -> texts().contains("Falafel bowl"), "bill cards");
    click(row("Falafel bowl").findViewById(R.id.select_btn));
    waitFor(State.BILL);
    waitUntil(() -> texts().contains("Falafel bowl"), "bill items");
    click(row("Falafel bowl"));
    // 5 % of 179; the request goes out 2 s after the last change.
    waitForUpcharges();
    assertTrue(texts().containsAll(List.of("Service 5 %", "8.95 CZK", "Packing", "10 CZK")));
    click(row("Soup of the day"));
    waitForUpcharges();
    assertTrue(texts().contains("12.40 CZK"));
  }

  // The tip buttons change the total (TipView); where a tip must be chosen (TipView3) the
  // bill cannot be paid until one is.
  @Test
  public void tipChangesTheTotal() {
    openTable("pub-12", State.BILL);
    waitUntil(() -> texts().contains("Pilsner 0.5 l"), "bill items");
    click(view(R.id.select_all_item));
    // 1050 with the default 10 %, then 15 % (157.50 rounded up)
    assertTrue(texts().contains("105 CZK"));
    assertEquals("Pay 1 155 CZK", payLabel());
    click(view(R.id.btn3));
    assertTrue(texts().contains("158 CZK"));
    assertEquals("Pay 1 208 CZK", payLabel());

    leaveBill();
    open(TAG_URL + "harbour-1");
    waitFor(State.BILL);
    waitUntil(() -> texts().contains("Cappuccino"), "bill items");
    click(view(R.id.select_all_item));
    assertTrue(texts().contains(activity.getString(R.string.bill_pay_empty_tip)));
    View tip = withText(screen().requireView(), activity.getString(R.string.tip_label_10_percent));
    click((View) tip.getParent());
    // 2 × 3.80 + 2.90 = 10.50 and 1.05 tip
    assertEquals("Pay 11.55 €", payLabel());
  }

  // The guest's POS card is chosen first; a voucher replaces it after the POS-card conflict
  // dialog, and a second voucher asks first (undo keeps the first).
  @Test
  public void applyVoucherWithConflicts() {
    backend.put("vouchers", json("{'id':'v9','userId':'u1','restaurantId':'r1','type':'PRODUCT','title':'100 CZK off',"
        + "'validFrom':'2025-01-01','validTo':'2099-12-31','discount':{'type':'ABSOLUTE','applyTo':'BILL','value':'100'}}"));
    backend.put("posCards", json("{'id':'pc1','userId':'u1','brandId':'brand1','message':'City Club'}"));
    openTable("pub-12", State.BILL);
    waitUntil(() -> texts().contains("Pilsner 0.5 l"), "bill items");
    click(view(R.id.select_all_item));
    assertTrue(app.getBillModule().getUiBillLiveData().getValue().getUiPosCard().isSelected());

    click(voucher("15 % off your bill"));
    Dialog posCardConflict = ShadowDialog.getLatestDialog();
    assertNotNull(posCardConflict.findViewById(R.id.voucher_background));
    click(posCardConflict.findViewById(R.id.close_btn));
    // 1050 - 157.50, with 10 % of that as tip (90)
    assertTrue(texts().contains("Pay 982.50 CZK"));

    click(voucher("100 CZK off"));
    Dialog discountConflict = ShadowDialog.getLatestDialog();
    assertTrue(discountConflict.isShowing());
    click(discountConflict.findViewById(R.id.back_btn));
    idle();
    assertTrue(texts().contains("Pay 982.50 CZK"));
    assertEquals("v1", app.getBillModule().getUiBillLiveData().getValue().getUiDiscount().getSelectedDiscount().getId());
  }

  // The bistro accepts the guest's student card; its form makes an individual bill at the
  // card's price, and cancelling it restores the table.
  @Test
  public void posCardMakesIndividualBill() {
    backend.put("posCards", json("{'id':'pc2','userId':'u1','brandId':'brand2','message':'Student Card'}"));
    openTable("bistro-4", State.BILL_SELECT);
    waitUntil(() -> texts().contains("Falafel bowl"), "bill cards");
    click(row("Falafel bowl").findViewById(R.id.select_btn));
    waitFor(State.BILL);
    waitUntil(() -> texts().contains("Falafel bowl"), "bill items");
    click(view(R.id.select_all_item));
    waitForUpcharges();
    assertTrue(texts().contains(activity.getString(R.string.pos_card_apply_btn)));
    click(view(R.id.pos_card_apply_button));
    waitFor(State.BILL_POS_CARD_APPLY);
    idle();
    // Shown again after another screen, the form keeps the session alive.
    app.navigate.gotoDirectMessages();
    waitFor(State.MESSAGES);
    app.navigate.gotoState(State.BILL_POS_CARD_APPLY);
    waitFor(State.BILL_POS_CARD_APPLY);
    long formExpires = backend.records("sessions").get(0).get("expiresAt").getAsLong();
    ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
    waitUntil(() -> backend.records("sessions").get(0).get("expiresAt").getAsLong() > formExpires, "session kept alive by the form");
    AutoCompleteTextView school = ((View) view(R.id.form)).findViewById(R.id.edit);
    // The first option of the drop-down is picked, as a tap on it does.
    school.setText(school.getAdapter().getItem(0).toString(), false);
    school.getOnItemClickListener().onItemClick(null, school, 0, 0);
    click(view(R.id.continue_btn));
    waitFor(State.BILL);
    waitUntil(() -> texts().contains("170.05 CZK"), "the individual bill");
    JsonObject individual = backend.records("bills").stream().filter(b -> b.has("parentBillId")).findFirst().get();
    assertEquals("b4", individual.get("parentBillId").getAsString());
    assertEquals(app.getBillModule().getUiBillLiveData().getValue().getBillId(), individual.get("id").getAsString());

    // The session is kept alive while the bill shows; cancelling ends it and brings back the
    // table's bill.
    long expires = backend.records("sessions").get(0).get("expiresAt").getAsLong();
    ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
    waitUntil(() -> backend.records("sessions").get(0).get("expiresAt").getAsLong() > expires, "kept-alive session");
    click(view(R.id.close_btn));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitUntil(() -> "b4".equals(app.getBillModule().getUiBillLiveData().getValue().getBillId()), "the table's bill");
    waitUntil(() -> texts().contains("179 CZK"), "the table's prices");
    assertTrue(backend.records("sessions").isEmpty());
  }

  // The same table link opened again after six hours asks whether it is still the guest's
  // table; "not mine" leaves the bill.
  @Test
  public void staleTableWarning() {
    login(USER, PASSWORD);
    controller.pause().stop().destroy();
    launch(TAG_URL + "pub-12");
    waitFor(State.BILL);
    idle();
    controller.pause().stop().destroy();
    ShadowSystemClock.advanceBy(Duration.ofHours(6));
    launch(TAG_URL + "pub-12");
    waitFor(State.BILL);
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "stale table dialog");
    Dialog stale = ShadowDialog.getLatestDialog();
    assertEquals("Still at Golden Ear Pub?", ((TextView) stale.findViewById(R.id.title)).getText().toString());
    click(stale.findViewById(R.id.negative_btn));
    waitFor(State.BILL_SCAN);
  }

  /** Logs in, then opens the table's link as a tapped link does while the app runs. */
  private void openTable(String tag, State expected) {
    login(USER, PASSWORD);
    // The shown activity has the window focus, as on a device (the bill's auto-reload checks it).
    controller.windowFocusChanged(true);
    open(TAG_URL + tag);
    waitFor(expected);
    idle();
  }

  /** Waits for the stand-in's upcharges, asked for 2 s after the last change of the choice. */
  private void waitForUpcharges() {
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    waitUntil(() -> {
      UiBill bill = app.getBillModule().getUiBillLiveData().getValue();
      return !bill.shouldUpdateUpcharges() && !bill.isUpchargesLoadingInProgress();
    }, "upcharges");
    idle();
  }

  /** The pay button's label, with the thousands separator as a plain space. */
  private String payLabel() {
    return texts().stream().filter(t -> t.startsWith("Pay ")).findFirst().orElse("").replaceAll("\\p{Z}", " ");
  }

  private static JsonObject json(String text) {
    return JsonParser.parseString(text.replace('\'', '"')).getAsJsonObject();
  }

  /** Closes the bill and confirms the prompt. */
  private void leaveBill() {
    click(view(R.id.close_btn));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(State.BILL_SCAN);
    idle();
  }

  /** The voucher strip's entry with this title, scrolled into view. */
  private View voucher(String title) {
    RecyclerView strip = view(R.id.vouchers_bill_recycler_view);
    for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
      strip.scrollToPosition(i);
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      View found = withText(strip, title);
      if (found != null) {
        while (found.getParent() != strip) {
          found = (View) found.getParent();
        }
        return found.findViewById(R.id.voucher_item);
      }
    }
    throw new AssertionError("no voucher " + title);
  }

  /** Whether the list shows the whole of the text view with this text. */
  private static boolean inView(RecyclerView list, String text) {
    View found = withText(list, text);
    if (found == null) {
      return false;
    }
    int[] at = new int[2];
    int[] listAt = new int[2];
    found.getLocationInWindow(at);
    list.getLocationInWindow(listAt);
    return at[1] + found.getHeight() <= listAt[1] + list.getHeight();
  }

  private List<String> watches() {
    return backend.records("billWatches").stream().map(w -> w.get("id").getAsString()).collect(Collectors.toList());
  }

  @SuppressWarnings("unchecked")
  private <T extends View> T view(int id) {
    return (T) screen().requireView().findViewById(id);
  }

  /** The list row on screen that shows this text. */
  private View row(String text) {
    View found = withText(screen().requireView(), text);
    assertNotNull("no row shows " + text + ": " + texts(), found);
    while (!(found.getParent() instanceof RecyclerView)) {
      found = (View) found.getParent();
    }
    return found;
  }
}
