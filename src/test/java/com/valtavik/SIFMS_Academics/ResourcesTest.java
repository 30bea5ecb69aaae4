/*
 * Robolectric tests that check the packaged Android resources and manifest: the launcher label,
 * icons and theme, the splash screen colour and strings, the dev server address and port, and that
 * bundled drawables and a font can be loaded. Every test reads from the one application and its
 * Resources, and theme colours are checked through one helper.
 */
package com.valtavik.SIFMS_Academics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  /**
   * Builds a fresh theme, applies the style with force set, reads one attribute and compares it
   * with the colour resource; the 0 default means an unresolved attribute fails unless the
   * expected colour is also 0.
   */
  private void assertThemeColor(int style, int attr, int color) {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(style, true);
    assertEquals(app.getColor(color), theme.obtainStyledAttributes(new int[] {attr}).getColor(0, 0));
  }

  @Test
  public void appStartsWithLabelIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("SIFMS Academics", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    assertNotNull(app.getDrawable(R.mipmap.ic_launcher_round));
    assertThemeColor(R.style.AppTheme, android.R.attr.colorPrimary, R.color.colorPrimary);
  }

  @Test
  public void splashScreen() {
    assertThemeColor(
        R.style.Theme_App_SplashScreen,
        android.R.attr.windowBackground,
        R.color.splashscreen_background);
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
  }

  @Test
  public void devServer() {
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void bundledArtAndFonts() throws Exception {
    assertNotNull(
        app.getDrawable(R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backicon));
    assertNotNull(app.getDrawable(R.mipmap.ic_launcher_foreground));
    // Opening and then closing the raw font shows it is packaged, since a missing resource throws
    // rather than returning null.
    res.openRawResource(
            R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)
        .close();
  }
}
