/*
 * Checks through Robolectric that the application's resources resolve as the app expects: the
 * launcher label, theme and icon; the splash theme's colours; a few dev-server and Expo settings;
 * and several drawables and raw files. All four tests read from the same application and its
 * Resources, held in the two fields.
 */
package com.selsania.twcarexamprep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    /**
     * Each test instance takes the Robolectric application, so every test reads the same resource
     * set.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void appStartsWithItsNameThemeAndIcon() {
        ApplicationInfo info = app.getApplicationInfo();
        PackageManager packageManager = app.getPackageManager();
        assertEquals(app.getString(R.string.app_name), packageManager.getApplicationLabel(info).toString());
        assertEquals(R.style.AppTheme, info.theme);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertNotNull(packageManager.getApplicationIcon(info));
    }

    @Test
    public void splashScreenThemeSetsItsBackgroundOnTheAppColours() {
        ContextThemeWrapper splash = new ContextThemeWrapper(app, R.style.Theme_App_SplashScreen);
        // The order of the attribute array fixes the indexes below: 0 is windowBackground and 1 is
        // colorPrimary.
        TypedArray attributes = splash.obtainStyledAttributes(
                new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
        try {
            // The default of 0 is returned if the theme lacks the attribute, so a missing
            // attribute fails here rather than throwing.
            assertEquals(resources.getColor(R.color.splashscreen_background, null), attributes.getColor(0, 0));
            assertEquals(resources.getColor(R.color.colorPrimary, null), attributes.getColor(1, 0));
        } finally {
            // Recycling in finally returns the TypedArray even when an assertion throws.
            attributes.recycle();
        }
    }

    @Test
    public void devServerAndExpoSettingsReadBack() {
        // The IP string and the integer port are joined with a colon, e.g. "localhost" and 8081
        // give "localhost:8081".
        String devServer = resources.getString(R.string.react_native_dev_server_ip)
                + ":" + resources.getInteger(R.integer.react_native_dev_server_port);
        assertEquals("localhost:8081", devServer);
        assertEquals("contain", resources.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("1.0.0", resources.getString(R.string.expo_runtime_version));
    }

    @Test
    public void placeholderDrawablesAndRawFilesLoad() throws Exception {
        for (int id : new int[] {R.drawable.assets_q_img_cms001, R.drawable.assets_button_car, R.drawable.splashscreen_logo}) {
            // The entry name is the failure message, so a missing drawable is named in the report.
            assertNotNull(resources.getResourceEntryName(id), app.getDrawable(id));
        }
        for (int id : new int[] {R.raw.keep, R.raw.node_modules_reactnativevectoricons_ionicons_fonts_ionicons}) {
            // Try-with-resources closes each stream whether or not the assertion passes.
            try (InputStream raw = resources.openRawResource(id)) {
                assertNotNull(raw);
            }
        }
    }
}
