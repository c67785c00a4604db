package com.fenrero;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.ContentProvider;
import org.robolectric.Robolectric;

/**
 * The app under Robolectric, which creates no content provider of the manifest before
 * Application.onCreate as Android does: this does that part of the platform (Firebase's, Picasso's
 * and WorkManager's initializers are providers), then runs the app's own onCreate.
 */
public class TestApplication extends Application {
  @Override
  @SuppressWarnings("unchecked")
  public void onCreate() {
    // Android names the default process after the package; WorkManager runs work only there.
    getApplicationInfo().processName = getPackageName();
    try {
      ProviderInfo[] providers = getPackageManager()
          .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
      for (ProviderInfo info : providers) {
        Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }
}
