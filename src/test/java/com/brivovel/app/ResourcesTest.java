/*
 * Robolectric tests over the app's generated resource table: one walks every nested R class by
 * reflection and checks that each ID maps back to its own type and name, the other reads a set of
 * resources and checks their values.
 */
package com.brivovel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsOwnResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Generated style fields use underscores where the style name has dots, so
        // Theme_App_SplashScreen is turned back into Theme.App.SplashScreen before comparing.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        // getInt(null) reads the static ID constant, since R fields need no instance.
        assertEquals("com.brivovel.app:" + type.getSimpleName() + "/" + name, res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void resourcesHoldTheirValues() throws Exception {
    assertEquals("Brivovel", res.getString(R.string.app_name));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    // A read() of -1 on the first byte means this raw resource is expected to be empty.
    assertEquals(-1, res.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial).read());
    assertTrue(new String(res.openRawResource(R.raw.keep).readAllBytes()).contains("tools:keep=\"@raw/*"));
    XmlResourceParser locales = res.getXml(R.xml.locales_config);
    // Skips parser events until the first locale start tag, leaving the parser there for the
    // attribute read below.
    while (locales.next() != XmlPullParser.START_TAG || !locales.getName().equals("locale")) {}
    assertEquals("en", locales.getAttributeValue("http://schemas.android.com/apk/res/android", "name"));
  }
}
