package com.fenrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import androidx.preference.PreferenceManager;
import com.fenrero.helper.SomethingSpecialHandler;
import com.fenrero.helper.view.scan.ScannerView;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start path: launch with and without a stored login, offline, kill switch, emergency, tester command. */
public class StartJobsTest extends AppTest {

  private long tokenValidTo() {
    return backend.records("tokens").get(0).get("validTo").getAsLong();
  }

  // No stored user shows the login screen.
  @Test
  public void launchWithoutUserShowsLogin() {
    launch();
    waitFor(State.LOGIN);
    assertTrue(screen().requireView().findViewById(R.id.google_login_btn).isShown());
  }

  // An instant app starts without a login, as a trial, on the scanner.
  @Test
  public void instantAppStartsAsTrialWithoutLogin() {
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
        .applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
    launch();
    waitFor(State.BILL_SCAN);
    assertTrue(app.isTrial());
  }

  // A stored login is refreshed, the user and the cards are loaded, the scanner follows.
  @Test
  public void launchWithStoredUserRefreshesTokenAndShowsScanner() {
    login(USER, PASSWORD);
    long validTo = tokenValidTo();
    controller.pause().stop().destroy();
    launch();
    waitFor(State.BILL_SCAN);
    idle();
    assertTrue(tokenValidTo() > validTo);
    assertEquals("Jana", app.getUser().getFirstName());
    app.liveData.getCardsLiveData().observe(activity, cards -> { });
    waitUntil(() -> app.liveData.getCardsLiveData().getValue() != null, "cards");
    assertEquals(2, app.liveData.getCardsLiveData().getValue().size());
  }

  // An unreachable backend keeps the login and shows OFFLINE; retry runs the start again.
  @Test
  public void unreachableBackendShowsOfflineAndRetryStartsAgain() throws Exception {
    login(USER, PASSWORD);
    controller.pause().stop().destroy();
    int port = backend.port();
    backend.stop();
    launch();
    waitFor(State.OFFLINE);
    idle();
    backend = backend.restart(port);
    click(screen().requireView().findViewById(R.id.retry_btn));
    waitFor(State.BILL_SCAN);
    assertEquals(USER, app.getUser().getEmail());
  }

  // A 466 answer blocks the app with the server's message and changelog.
  @Test
  public void killSwitchShowsMessageAndChangelog() {
    backend.setKillSwitch(true, "This version is no longer supported.", "Update from the store.");
    launch();
    waitFor(State.KILLSWITCH);
    idle();
    assertTrue(texts().toString(), texts().contains("This version is no longer supported."));
    assertTrue(texts().toString(), texts().contains("Update from the store."));
  }

  // The emergency header shows the bar; when the header is gone the bar hides.
  @Test
  public void emergencyHeaderShowsAndHidesBar() {
    backend.setEmergency("Card payments are down.", "warning", "More", "https://payapp.example/status");
    launch();
    waitFor(State.LOGIN);
    View bar = activity.findViewById(R.id.emergency_bar);
    waitUntil(() -> bar.getVisibility() == View.VISIBLE, "emergency bar");
    assertTrue(texts().toString(), texts().contains("Card payments are down."));
    backend.clearEmergency();
    app.navigate.gotoLoginByEmail();
    waitFor(State.LOGIN_EMAIL);
    app.event.onLoginEmailEntered(USER);
    waitFor(State.LOGIN_PWD);
    waitUntil(() -> bar.getVisibility() == View.GONE, "emergency bar hidden");
  }

  // The tester command scanned on BILL_SCAN switches to the given test URL and logs in.
  @Test
  public void testerCommandSwitchesBackendAndLogsIn() throws Exception {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("config_is_test", false).remove("config_test_url").commit();
    launch();
    waitFor(State.LOGIN);
    app.navigate.gotoBill();
    waitFor(State.BILL_SCAN);
    Field prefix = SomethingSpecialHandler.class.getDeclaredField("CMD_TOGGLE_TEST_URL_PREFIX");
    prefix.setAccessible(true);
    String command = prefix.get(null) + backend.baseUrl() + "#login/" + USER + "/" + PASSWORD;
    // The scanner takes results only while its window has focus, as the shown activity's has.
    controller.windowFocusChanged(true);
    ScannerView scanner = screen().requireView().findViewById(R.id.scanner_view);
    // An empty scan only shows the scan error.
    scanner.barcodeResult(new BarcodeResult(new Result("", null, null, BarcodeFormat.QR_CODE), null));
    idle();
    assertTrue(screen().requireView().findViewById(R.id.error_layout).isShown());
    // The scanner takes one result a second of real time.
    Thread.sleep(1000);
    scanner.barcodeResult(new BarcodeResult(new Result(command, null, null, BarcodeFormat.QR_CODE), null));
    waitUntil(() -> app.isUser(), "login through the test URL");
    waitFor(State.BILL_SCAN);
    assertTrue(app.isTest());
    assertEquals(USER, app.getUser().getEmail());
  }
}
