package com.fenrero;

import static org.junit.Assert.fail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import backend.Backend;
import com.fenrero.mvvm.model.database.AppDatabase;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as Android would: the backend stand-in on a free port, the app pointed at it by its
 * own test setting (Config's test flag and test URL), MainActivity launched with an optional
 * intent URL. The helpers wait for the app's own states and views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  public static final String USER = "jana@example.com";
  public static final String NEW_USER = "petr@example.com";
  public static final String PASSWORD = "secret123";

  protected Backend backend;
  protected ActivityController<MainActivity> controller;
  protected MainActivity activity;
  protected AppViewModel app;

  @Before
  public void startBackend() throws Exception {
    // Frames come at the frame interval of the looper's clock, as on a device, so endless
    // animations do not keep the main looper busy.
    ShadowChoreographer.setPaused(true);
    backend = Backend.start(0, Paths.get("stubs/backend/seed.json"));
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("config_is_test", true)
        .putString("config_test_url", backend.baseUrl())
        .commit();
    RestHandler.clearInstanceTest();
  }

  @After
  public void stopAll() throws Exception {
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    backend.stop();
    // The Room singleton holds this test's application; the next test gets its own.
    Field instance = AppDatabase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    AppDatabase db = (AppDatabase) instance.get(null);
    if (db != null) {
      db.getExecutor().shutdownNow();
      db.close();
      instance.set(null, null);
    }
  }

  protected MainActivity launch() {
    return launch(null);
  }

  /** Starts the app as the launcher does, or as a tapped link or scanned tag with that URL. */
  protected MainActivity launch(String url) {
    Intent intent = url == null ? new Intent(Intent.ACTION_MAIN)
        : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    activity = controller.get();
    app = new ViewModelProvider(activity).get(AppViewModel.class);
    return activity;
  }

  /** Opens a link or scanned tag in the running app, as a tap on it would. */
  protected void open(String url) {
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    idle();
  }

  /** Logs in through the app's own e-mail and password screens' events and waits for the scan screen. */
  protected void login(String email, String password) {
    launch();
    waitFor(State.LOGIN);
    app.navigate.gotoLoginByEmail();
    waitFor(State.LOGIN_EMAIL);
    app.event.onLoginEmailEntered(email);
    waitFor(State.LOGIN_PWD);
    app.event.onLoginPasswordEntered(password);
    waitFor(State.BILL_SCAN);
    idle();
  }

  protected State state() {
    return app.liveData.getStateLiveData().getValue();
  }

  protected void waitFor(State expected) {
    waitUntil(() -> state() == expected, "state " + expected);
  }

  /** Lets the main looper and the app's background work run until the condition holds. */
  protected void waitUntil(BooleanSupplier condition, String what) {
    long end = System.currentTimeMillis() + 30_000;
    long next = System.currentTimeMillis();
    while (true) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        fail("timed out waiting for " + what + "; state " + state() + ", texts " + texts());
      }
      // The looper's clock runs no faster than real time, so the app's timeouts (e.g. the 1 s
      // fallback of an intent URL) do not run out before the stand-in has answered.
      next += 50;
      try {
        Thread.sleep(Math.max(5, next - System.currentTimeMillis()));
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Waits until no background work is pending. */
  protected void idle() {
    waitUntil(() -> {
      AsyncState s = app.liveData.getAsyncStateLiveData().getValue();
      return s == null || s.getType() == AsyncState.Type.IDLE;
    }, "idle");
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
  }

  /** The fragment that shows the current state. */
  @SuppressWarnings("unchecked")
  protected <T extends Fragment> T screen() {
    waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(state().getTag()) != null,
        "fragment of " + state());
    return (T) activity.getSupportFragmentManager().findFragmentByTag(state().getTag());
  }

  protected void click(View view) {
    ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  /** The texts on screen, in layout order. */
  protected List<String> texts() {
    return activity == null ? new ArrayList<>() : texts(activity.getWindow().getDecorView());
  }

  /** The shown texts under the view (a dialog's decor view, say), in layout order. */
  protected static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  /** The shown text view under the view whose text is exactly this one. */
  protected static View withText(View view, String text) {
    return first(view, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
  }

  /** The first view that matches: the view itself, else the first under it in layout order. */
  protected static View first(View view, Predicate<View> match) {
    if (match.test(view)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = first(((ViewGroup) view).getChildAt(i), match);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static void collect(View view, List<String> out) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }
}
