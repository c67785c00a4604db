package com.fenrero;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's host (see README): starts the backend stand-in and MainActivity against it,
 * optionally as a stored user (-Dstart.user=e-mail:password, logged in once through the app) and
 * with an intent URL (-Dstart.url=...), then prints the state and the texts on screen and writes
 * target/start-screen.png. Surefire leaves it out of the test run unless named with -Dtest.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp extends AppTest {
  @Test
  public void start() throws Exception {
    String user = System.getProperty("start.user");
    if (user != null && !user.isEmpty()) {
      login(user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1));
      controller.pause().stop().destroy();
    }
    launch(System.getProperty("start.url"));
    waitUntil(() -> state() != State.STARTUP && state() != State.STARTUP_INTENT_CHECK, "first screen");
    idle();
    // The screen's animations (e.g. the login card sliding in) end before the picture is drawn.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    System.out.println("State: " + state());
    for (String text : texts()) {
      System.out.println("  " + text);
    }
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/start-screen.png");
  }
}
