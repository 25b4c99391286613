/*
 * Walks from the home fragment's setting button to the settings screen and on to the about screen,
 * then checks that the agreement and privacy entries open ACTION_VIEW intents with the expected
 * addresses.
 */
package com.zennora.helper.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cyvarel.lanbaoclean.WifiHomeActivity;
import com.zennora.helper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Fails unless the intent targets the given class, and then builds that activity from the
     * intent so the walk continues on the real screen.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks the view and returns the data string of the ACTION_VIEW intent it starts.
     */
    static String clickFor(Activity a, int id) {
        a.findViewById(id).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void settingButtonLeadsToAboutAndItsAddresses() {
        Application app = RuntimeEnvironment.getApplication();
        // The location permissions are granted before the home activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<WifiHomeActivity> c = Robolectric.buildActivity(WifiHomeActivity.class, new Intent(app, WifiHomeActivity.class)).setup();
        WifiHomeActivity home = c.get();
        home.homeFragment.rootView.findViewById(R.id.setting).performClick();
        SettingActivity setting = open(SettingActivity.class, shadowOf(home).getNextStartedActivity());
        setting.findViewById(R.id.about).performClick();
        AboutActivity about = open(AboutActivity.class, shadowOf(setting).getNextStartedActivity());
        assertEquals("http://docs.example/wifi_user.txt", clickFor(about, R.id.user_agreement));
        assertEquals("http://docs.example/wifi_private.txt", clickFor(about, R.id.privacy_policy));
        // Takes the home activity through pause, stop and destroy so it does not outlive the test.
        c.pause().stop().destroy();
    }
}
