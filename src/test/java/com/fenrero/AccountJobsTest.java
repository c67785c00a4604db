package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import backend.Backend;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.fenrero.push.PushService;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The account jobs through the login screens, the profile and the stand-in. */
public class AccountJobsTest extends AppTest {

  private View view(int id) {
    return screen().requireView().findViewById(id);
  }

  private void type(int id, String text) {
    ((EditText) view(id)).setText(text);
  }

  private CharSequence error(int layoutId) {
    return ((TextInputLayout) view(layoutId)).getError();
  }

  /** Waits for an alert and returns the one shown last (the progress dialog is a plain one). */
  private AlertDialog alert() {
    waitUntil(() -> shownAlert() != null, "an alert");
    return shownAlert();
  }

  private AlertDialog shownAlert() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
        return (AlertDialog) shown.get(i);
      }
    }
    return null;
  }

  private String alertMessage() {
    return ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
  }

  private void confirm() {
    click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
  }

  /** Buttons take one click a second of real time. */
  private void clickAgain(View view) throws InterruptedException {
    Thread.sleep(1000);
    click(view);
  }

  private List<JsonObject> tokensOf(String userId) {
    return backend.records("tokens").stream()
        .filter(t -> userId.equals(t.get("idUser").getAsString())).collect(Collectors.toList());
  }

  /** LOGIN → other methods → e-mail → LOGIN_EMAIL. */
  private void openEmailLogin() {
    launch();
    waitFor(State.LOGIN);
    click(view(R.id.other_methods_btn));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.email_login_btn));
    waitFor(State.LOGIN_EMAIL);
  }

  /** LOGIN → LOGIN_EMAIL → an unknown e-mail → LOGIN_REGISTER. */
  private void openRegister(String email) {
    openEmailLogin();
    type(R.id.email_edit, email);
    click(view(R.id.confirm_btn));
    waitFor(State.LOGIN_REGISTER);
  }

  // E-mail and password; a wrong password shows the error and keeps the password screen.
  @Test
  public void loginWithEmailAndPassword() throws Exception {
    openEmailLogin();
    type(R.id.email_edit, USER);
    click(view(R.id.confirm_btn));
    waitFor(State.LOGIN_PWD);
    assertTrue(texts().contains(USER));
    type(R.id.pwd_edit, "wrong-password");
    click(view(R.id.login_btn));
    assertEquals("The e-mail or password is not right.", alertMessage());
    assertEquals(State.LOGIN_PWD, state());
    alert().dismiss();
    type(R.id.pwd_edit, PASSWORD);
    clickAgain(view(R.id.login_btn));
    waitFor(State.BILL_SCAN);
    assertEquals("Jana", app.getUser().getFirstName());
    assertEquals(1, tokensOf("u1").size());
  }

  // An unknown e-mail registers; the server's minimum password length (6) applies.
  @Test
  public void registerWithEmail() throws Exception {
    openRegister("eva@example.com");
    assertEquals("eva@example.com", ((EditText) view(R.id.email_edit)).getText().toString());
    type(R.id.first_name_edit, "Eva");
    type(R.id.last_name_edit, "Kral");
    type(R.id.pwd_edit, "abc");
    click(view(R.id.finish_btn));
    assertEquals(activity.getString(R.string.form_pwd_short, 6), error(R.id.pwd_edit_layout).toString());
    assertEquals(State.LOGIN_REGISTER, state());
    type(R.id.pwd_edit, "abcdef");
    clickAgain(view(R.id.finish_btn));
    waitFor(State.BILL_SCAN);
    assertEquals("eva@example.com", app.getUser().getEmail());
    JsonObject eva = backend.records("users").stream()
        .filter(u -> "eva@example.com".equals(u.get("email").getAsString())).findFirst().get();
    assertEquals("Eva", eva.get("name").getAsString());
    assertEquals("abcdef", eva.get("password").getAsString());
  }

  // The reset e-mail is sent (204); an empty password is refused first.
  @Test
  public void resetPassword() {
    openEmailLogin();
    type(R.id.email_edit, USER);
    click(view(R.id.confirm_btn));
    waitFor(State.LOGIN_PWD);
    click(view(R.id.login_btn));
    assertEquals(activity.getString(R.string.form_pwd_empty), error(R.id.pwd_edit_layout).toString());
    click(view(R.id.reset_btn));
    assertEquals(activity.getString(R.string.login_pwd_reset_sent), alertMessage());
    assertEquals(1, backend.outbox().size());
    assertTrue(backend.outbox().get(0).startsWith(USER + ": "));
  }

  /** A touch as the launcher view gets it from the screen. */
  private void touch(View view, int action, long down, long time, float x) {
    MotionEvent event = MotionEvent.obtain(down, time, action, x, 100, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  private void tap(View view) {
    long t = SystemClock.uptimeMillis();
    touch(view, MotionEvent.ACTION_DOWN, t, t, 100);
    touch(view, MotionEvent.ACTION_UP, t, t + 50, 100);
    idleMain();
  }

  private void swipeRight(View view) {
    long t = SystemClock.uptimeMillis();
    touch(view, MotionEvent.ACTION_DOWN, t, t, 50);
    touch(view, MotionEvent.ACTION_MOVE, t, t + 20, 250);
    touch(view, MotionEvent.ACTION_MOVE, t, t + 40, 450);
    touch(view, MotionEvent.ACTION_UP, t, t + 60, 650);
    idleMain();
  }

  private void idleMain() {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
  }

  // The launcher gesture on LOGIN opens the scanner without a user; the profile tab asks to
  // log in and ends the trial.
  @Test
  public void trialGestureAndTrialEnd() {
    launch();
    waitFor(State.LOGIN);
    View launcher = view(R.id.launcher_view);
    tap(launcher);
    tap(launcher);
    tap(launcher);
    swipeRight(launcher);
    tap(launcher);
    tap(launcher);
    swipeRight(launcher);
    waitFor(State.BILL_SCAN);
    assertFalse(app.isUser());
    click(activity.findViewById(R.id.profile));
    assertEquals(activity.getString(R.string.profile_login_prompt_msg), alertMessage());
    assertEquals(State.BILL_SCAN, state());
    confirm();
    waitFor(State.LOGIN);
  }

  // Log out from the profile after confirming; the stand-in drops the token.
  @Test
  public void logoutFromProfile() {
    login(USER, PASSWORD);
    logout();
    assertFalse(app.isUser());
    assertTrue(tokensOf("u1").isEmpty());
  }

  // After a log-out the register form holds nothing of the previous user but the new e-mail.
  @Test
  public void registerFormEmptyAfterLogout() throws Exception {
    openRegister("eva@example.com");
    type(R.id.first_name_edit, "Eva");
    type(R.id.pwd_edit, "abcdef");
    click(view(R.id.finish_btn));
    waitFor(State.BILL_SCAN);
    logout();
    clickAgain(view(R.id.other_methods_btn));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.email_login_btn));
    waitFor(State.LOGIN_EMAIL);
    type(R.id.email_edit, "ota@example.net");
    clickAgain(view(R.id.confirm_btn));
    waitFor(State.LOGIN_REGISTER);
    assertEquals("ota@example.net", ((EditText) view(R.id.email_edit)).getText().toString());
    assertEquals("", ((EditText) view(R.id.first_name_edit)).getText().toString());
    assertEquals("", ((EditText) view(R.id.pwd_edit)).getText().toString());
  }

  /** Profile → log out → confirm → LOGIN. */
  private void logout() {
    click(activity.findViewById(R.id.profile));
    waitFor(State.PROFILE);
    idle();
    ViewGroup logoutItems = view(R.id.logout_group).findViewById(R.id.items_layout);
    click(logoutItems.getChildAt(0));
    assertEquals(activity.getString(R.string.user_logout_prompt_msg), alertMessage());
    confirm();
    waitFor(State.LOGIN);
  }

  // A 401 outside LOGIN_PWD logs out (the stand-in no longer knows the token).
  @Test
  public void unauthorizedLogsOut() throws Exception {
    login(USER, PASSWORD);
    int port = backend.port();
    backend.stop();
    backend = Backend.start(port, Paths.get("stubs/backend/seed.json"));
    app.event.onProfileReload();
    waitFor(State.LOGIN);
    assertEquals("Please log in again.", alertMessage());
    assertFalse(app.isUser());
  }

  // The Google button starts the sign-in; its result (a new account) registers and logs in.
  @Test
  public void googleSignIn() {
    launch();
    waitFor(State.LOGIN);
    click(view(R.id.google_login_btn));
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertTrue(request.getComponent().getClassName().endsWith("SignInHubActivity"));
    // The account as the sign-in activity returns it, built by the SDK's own factory.
    GoogleSignInAccount account = GoogleSignInAccount.zaa("g-42", "google-id-token-42", "eva@example.com",
        "Eva Kral", "Eva", "Kral", null, 0L, "g-42", Collections.emptySet());
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    waitFor(State.BILL_SCAN);
    assertEquals("eva@example.com", app.getUser().getEmail());
    assertEquals("Eva", app.getUser().getFirstName());
    JsonObject eva = backend.records("users").stream()
        .filter(u -> "eva@example.com".equals(u.get("email").getAsString())).findFirst().get();
    assertEquals("google:google-id-token-42", eva.getAsJsonArray("identities").get(0).getAsString());
  }

  // The Facebook button starts the SDK's login; a result whose profile cannot be read here
  // (Graph is unreachable) ends in an error on LOGIN.
  @Test
  public void facebookSignInWithoutProfile() {
    launch();
    waitFor(State.LOGIN);
    click(view(R.id.other_methods_btn));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.facebook_login_btn));
    assertEquals("com.facebook.FacebookActivity",
        shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    AccessToken token = new AccessToken("fb-token-7", "app", "fb-7", null, null, null, null, null, null, null);
    app.event.onThirdPartyLogin(new LoginResult(token, null, Collections.emptySet(), Collections.emptySet()), State.BILL_SCAN);
    assertEquals(activity.getString(R.string.parse_error), alertMessage());
    assertEquals(State.LOGIN, state());
    assertFalse(app.isUser());
  }

  // A new push token (as Firebase hands it to the service) is posted by the WorkManager worker.
  @Test
  public void pushTokenIsPosted() {
    launch();
    waitFor(State.LOGIN);
    Robolectric.setupService(PushService.class).onNewToken("push-token-1");
    waitUntil(() -> backend.records("pushTokens").stream()
        .anyMatch(t -> "push-token-1".equals(t.get("pushToken").getAsString())), "push token on the stand-in");
  }
}
