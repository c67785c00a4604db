/*
 * Drives the profile tab's screens and checks the results by calling the backend's REST API
 * directly with fresh log-ins. openRow logs in, opens the profile, taps a labelled row and waits
 * for the expected State; the tests then set text in fields found by id and tap buttons. call
 * records each response's HTTP status in the status field, and token and the 404 check read it
 * right after their own call. token requests a new access token every time, so a changed or
 * deleted password shows up as a refused log-in.
 */
package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.fenrero.push.PushHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab's jobs, each read back from the stand-in as a client of its REST API. */
public class ProfileJobsTest extends AppTest {

  // Edit personal data and photo (the photo has no view; its event keeps the URI locally)
  @Test
  public void editsPersonalData() throws Exception {
    openRow(R.id.settings_group, R.string.profile_personal, State.PROFILE_USER_EDIT);
    // The photo event is fired directly with a content URI because no view starts it.
    app.event.onUserImageSave(Uri.parse("content://media/photo/7"));
    // The app sets the image URL asynchronously, so the test waits for it before editing the other
    // fields.
    waitUntil(() -> app.getUser().getImageUrl() != null, "photo");
    type(R.id.first_name_edit, "Johana");
    type(R.id.phone_edit, "+420777000111");
    click(find(R.id.finish_btn));
    waitFor(State.PROFILE);
    // Reading the user back with a new token shows what the backend stored, independent of the
    // app's cache.
    JsonObject user = user(USER, PASSWORD);
    assertEquals("Johana", user.get("name").getAsString());
    assertEquals("+420777000111", user.get("phone").getAsString());
    assertEquals("Johana", app.getUser().getFirstName());
    // The image URL is the local URI exactly as given.
    assertEquals("content://media/photo/7", app.getUser().getImageUrl());
  }

  // Change password
  @Test
  public void changesPassword() throws Exception {
    openRow(R.id.settings_group, R.string.profile_personal, State.PROFILE_USER_EDIT);
    click(find(R.id.change_pwd_btn));
    waitFor(State.PROFILE_USER_PWD_CHANGE);
    type(R.id.old_pwd_edit, PASSWORD);
    type(R.id.new_pwd_edit1, "better456");
    type(R.id.new_pwd_edit2, "better456");
    click(find(R.id.change_btn));
    waitFor(State.PROFILE_USER_EDIT);
    // The old password is refused, so token returns null.
    assertNull(token(USER, PASSWORD));
    assertNotNull(token(USER, "better456"));
  }

  // A mismatched confirmation or a wrong current password changes nothing and keeps the log-in
  @Test
  public void keepsPasswordOnWrongInput() throws Exception {
    openRow(R.id.settings_group, R.string.profile_personal, State.PROFILE_USER_EDIT);
    click(find(R.id.change_pwd_btn));
    waitFor(State.PROFILE_USER_PWD_CHANGE);
    type(R.id.old_pwd_edit, "wrong999");
    type(R.id.new_pwd_edit1, "better456");
    type(R.id.new_pwd_edit2, "better457");
    click(find(R.id.change_btn));
    // The mismatch is caught by the form, which puts its error on the second confirmation field's
    // layout.
    assertEquals(activity.getString(R.string.form_new_pwd_mismatch),
        String.valueOf(((TextInputLayout) find(R.id.new_pwd_edit_layout2)).getError()));
    // Once the confirmation matches, the next tap gets past the form check and reaches the backend
    // with the wrong current password.
    type(R.id.new_pwd_edit2, "better456");
    Thread.sleep(1000); // the button takes one click a second of real time
    click(find(R.id.change_btn));
    // Only an AlertDialog counts, so another dialog type would keep the wait going.
    waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, "error dialog");
    TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals("The current password is not right.", message.getText().toString());
    // After the error the app stays on the change screen and does not return to the user edit
    // screen.
    assertEquals(State.PROFILE_USER_PWD_CHANGE, state());
    // The original password still logs in, so nothing changed on the backend.
    assertNotNull(token(USER, PASSWORD));
  }

  // Delete account
  @Test
  public void deletesAccount() throws Exception {
    openRow(R.id.settings_group, R.string.profile_personal, State.PROFILE_USER_EDIT);
    click(find(R.id.delete_account_btn));
    waitFor(State.PROFILE_USER_DELETE);
    click(find(R.id.delete_btn));
    // Deleting the account logs the user out and the app returns to the login screen.
    waitFor(State.LOGIN);
    assertNull(token(USER, PASSWORD));
    // Looks the user up by e-mail; the body is ignored and only the status is checked.
    call("GET", "user/" + USER + "?byEmail=true", null, null);
    assertEquals(404, status);
  }

  // Currency (the language switch recreates the activity, which needs a frame the paused
  // Choreographer does not give)
  @Test
  public void savesCurrency() throws Exception {
    openRow(R.id.settings_group, R.string.profile_localization, State.PROFILE_LOCALIZATION);
    // shows needs an exact text match, so the row whose label is exactly "EUR" is picked.
    click(row(find(R.id.currency_group), "EUR"));
    // The app's user model is polled first, then the backend is checked to confirm the change was
    // saved there too.
    waitUntil(() -> "EUR".equals(app.getUser().getPreferredCurrency()), "currency EUR");
    assertEquals("EUR", user(USER, PASSWORD).get("preferredCurrency").getAsString());
  }

  // Notification settings: list and toggle
  @Test
  public void togglesNotificationSetting() throws Exception {
    openRow(R.id.settings_group, R.string.profile_notifications, State.PROFILE_NOTIFICATIONS);
    // texts() lists every shown text, so this checks that the categories have loaded.
    assertTrue(texts().contains("Payments"));
    click(row(find(R.id.categories_layout), "Deals by e-mail"));
    // The switch's content description gives its on or off state, so it is compared with the
    // cd_switch_on string.
    waitUntil(() -> row(find(R.id.categories_layout), "Deals by e-mail").findViewById(R.id.settings_item_value_switch_btn)
        .getContentDescription().equals(activity.getString(R.string.cd_switch_on)), "switch on");
    String token = token(USER, PASSWORD);
    JsonObject deals = null;
    // Walks every category's values and keeps the one whose id is "deals"; a later match would
    // replace an earlier one.
    for (JsonElement c : call("GET", "notification-settings/list", token, null).getAsJsonArray("categories")) {
      for (JsonElement v : c.getAsJsonObject().getAsJsonArray("values")) {
        if ("deals".equals(v.getAsJsonObject().get("id").getAsString())) {
          deals = v.getAsJsonObject();
        }
      }
    }
    assertTrue(deals.get("value").getAsBoolean());
    // This row does not toggle anything; it opens the system's settings for one notification
    // channel.
    click(row(find(R.id.categories_layout), "Live bill"));
    // getNextStartedActivity returns the intent the activity just started.
    Intent channel = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
    assertEquals(PushHelper.NOTIF_CHANNEL_LIVE_NOTIF_ID, channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));
  }

  // FAQ
  @Test
  public void readsFaq() {
    openRow(R.id.help_group, R.string.profile_faq, State.PROFILE_FAQ);
    click(row(find(R.id.content_layout), activity.getString(R.string.faq_category_other)));
    click(row(find(R.id.content_layout), activity.getString(R.string.faq_other_category_1)));
    assertTrue(texts().contains(activity.getString(R.string.faq_other_text_1)));
    // Going back leaves the answer and returns to the category's list of questions.
    activity.onBackPressed();
    idle();
    assertTrue(texts().contains(activity.getString(R.string.faq_other_category_4)));
  }

  // Contact support
  @Test
  public void contactsSupportByMail() {
    // The contact row stays on the profile screen and only starts a mail intent.
    openRow(R.id.help_group, R.string.profile_contact, State.PROFILE);
    Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto:support@mail.example", mail.getDataString());
    // The subject carries the user's id, u1.
    assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("u1"));
  }

  /** Logs in, opens the profile tab and taps the row of that label in that group. */
  private void openRow(int group, int label, State expected) {
    login(USER, PASSWORD);
    click(activity.findViewById(R.id.profile));
    waitFor(State.PROFILE);
    click(row(find(group), activity.getString(label)));
    waitFor(expected);
    idle();
  }

  private View find(int id) {
    View view = screen().requireView().findViewById(id);
    assertNotNull(activity.getResources().getResourceEntryName(id), view);
    return view;
  }

  /**
   * Sets the text directly, without key events, which is enough for fields that read their text on
   * submit.
   */
  private void type(int id, String text) {
    ((TextView) find(id)).setText(text);
  }

  /** The innermost clickable view in the container that shows the text. */
  private static View row(View container, String text) {
    View found = clickable(container, text);
    assertNotNull(text, found);
    return found;
  }

  /**
   * Searches children before the view itself, so the innermost clickable view that shows the text
   * is returned.
   */
  private static View clickable(View view, String text) {
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = clickable(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return view.hasOnClickListeners() && shows(view, text) ? view : null;
  }

  private static boolean shows(View view, String text) {
    // Unlike a contains check, "Deals" would not match a row reading "Deals by e-mail".
    return first(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())) != null;
  }

  /**
   * Status of the last response from call; each call replaces it.
   */
  private int status;

  /** A request to the stand-in; its status is kept in status. */
  private JsonObject call(String method, String path, String token, JsonObject body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
    c.setRequestMethod(method);
    if (token != null) {
      c.setRequestProperty("Authorization", "Bearer " + token);
    }
    if (body != null) {
      c.setDoOutput(true);
      // Setting doOutput before writing lets the body go out with the request.
      c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    // getResponseCode sends the request and waits for the reply.
    status = c.getResponseCode();
    // Bodies of 4xx and 5xx replies come from the error stream, because getInputStream throws for
    // those codes.
    InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
    // getErrorStream can return null when there is no body, and then call returns null; otherwise
    // the body must be a JSON object.
    return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
  }

  /** A new access token, or null when the stand-in refuses the log-in. */
  private String token(String email, String password) throws Exception {
    JsonObject body = new JsonObject();
    body.addProperty("email", email);
    body.addProperty("password", password);
    JsonObject token = call("POST", "access-token", null, body);
    // Only status 200 counts as a log-in, so any other status gives null without touching the
    // body.
    return status == 200 ? token.get("id").getAsString() : null;
  }

  private JsonObject user(String email, String password) throws Exception {
    // If the log-in is refused the token is null and the request goes out with no Authorization
    // header.
    return call("GET", "user/u1", token(email, password), null);
  }
}
