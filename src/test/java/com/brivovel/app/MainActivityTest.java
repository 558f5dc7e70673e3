/*
 * Robolectric test that resolves the package's launcher intent, checks that it targets
 * MainActivity with the splash theme in its manifest entry, then starts the activity and checks
 * its live theme and title.
 */
package com.brivovel.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsUnderSplashThenAppTheme() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    Intent launch = pm.getLaunchIntentForPackage("com.brivovel.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // The theme in ActivityInfo comes from the manifest, so this checks the starting theme, before
    // onCreate replaces it.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);

    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    TypedArray theme = activity.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    // colorPrimary read from the running theme must equal the app color, showing that the theme
    // set in onCreate took effect.
    assertEquals(activity.getColor(R.color.colorPrimary), theme.getColor(0, 0));
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
  }
}
