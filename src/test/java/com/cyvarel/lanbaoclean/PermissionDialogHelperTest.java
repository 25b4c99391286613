/*
 * Exercises the first-run consent dialog that WelcomActivity shows through PermissionDialogHelper;
 * tests read and reset its static dialog field. Each test starts with SpHelper bound to the
 * application and an empty cache. The stored preferences are wiped afterward, so the
 * agree_permission flag does not carry into later tests.
 */
package com.cyvarel.lanbaoclean;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cyvarel.lanbaoclean.utils.SpHelper;
import com.zennora.suisholian.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogHelperTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        SpHelper.appContext = app;
        SpHelper.sharedPrefsCache.clear();
        // Clearing the static field means a non-null dialog after launch proves that this launch
        // created it.
        PermissionDialogHelper.dialog = null;
    }

    @After
    public void forget() {
        SpHelper.getDefault().edit().clear().commit();
    }

    WelcomActivity launch() {
        return Robolectric.buildActivity(WelcomActivity.class, new Intent(app, WelcomActivity.class)).setup().get();
    }

    // Cancel leaves without agreeing; confirm stores the agreement and requests permissions; then no dialog.
    @Test
    public void consentDialogUntilAgreed() {
        WelcomActivity s = launch();
        assertTrue(PermissionDialogHelper.dialog.isShowing());
        PermissionDialogHelper.dialog.findViewById(R.id.no).performClick();
        assertTrue(s.isFinishing());
        // Dismissing with the no button also clears the static field.
        assertNull(PermissionDialogHelper.dialog);

        s = launch();
        TextView text = (TextView) PermissionDialogHelper.dialog.getView(R.id.one);
        assertTrue(text.getText().toString().contains(app.getString(R.string.app_name)));
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        // Of the two clickable spans, the UserAgreementSpan must cover the first bracketed title
        // and the other span the second; the ternary picks the expected text for each.
        Spanned sp = (Spanned) text.getText();
        ClickableSpan[] links = sp.getSpans(0, sp.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan l : links) {
            String linked = sp.subSequence(sp.getSpanStart(l), sp.getSpanEnd(l)).toString();
            assertEquals(l instanceof UserAgreementSpan ? "《用户协议》" : "《隐私协议》", linked);
        }
        PermissionDialogHelper.dialog.findViewById(R.id.start).performClick();
        assertFalse(s.isFinishing());
        assertTrue(SpHelper.getDefault().getBoolean("agree_permission", false));
        // The permission request is posted, so the looper is idled before the last requested
        // permissions are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Arrays.asList(shadowOf(s).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)));

        // With agree_permission now stored, a third launch must not create a dialog.
        launch();
        assertNull(PermissionDialogHelper.dialog);
    }
}
