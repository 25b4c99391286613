/*
 * Follows the agreement and privacy links into WebViewActivity, from both the consent dialog and
 * WelcomActivity's own user and pri views, and compares the title and text shown. open checks that
 * an intent targets WebViewActivity before building it. key reduces an intent to class, title and
 * url, so intents from different entry points can be compared.
 */
package com.cyvarel.lanbaoclean;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cyvarel.lanbaoclean.utils.SpHelper;
import com.zennora.suisholian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    ActivityController<WebViewActivity> open(Intent i) {
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, i).setup();
    }

    String key(Intent i) {
        return i.getComponent().getClassName() + i.getStringExtra("title") + i.getStringExtra("url");
    }

    // Dialog links and splash links open the matching page; a title-less new intent keeps the title; title tap goes back.
    @Test
    public void linksOpenAgreementAndPrivacyPages() {
        // Same reset as in the consent dialog tests, so launching WelcomActivity creates a fresh
        // dialog.
        SpHelper.appContext = app;
        SpHelper.sharedPrefsCache.clear();
        PermissionDialogHelper.dialog = null;
        WelcomActivity s = Robolectric.buildActivity(WelcomActivity.class, new Intent(app, WelcomActivity.class)).setup().get();
        TextView text = (TextView) PermissionDialogHelper.dialog.getView(R.id.one);
        Spanned sp = (Spanned) text.getText();
        // The span's onClick is called directly with the dialog's TextView, and the started intent
        // is read from the application.
        sp.getSpans(0, sp.length(), UserAgreementSpan.class)[0].onClick(text);
        Intent user = shadowOf(app).getNextStartedActivity();
        ActivityController<WebViewActivity> c = open(user);
        WebViewActivity page = c.get();
        assertEquals("《用户协议》", page.titleView.getText().toString());
        // The agreement page's text is AdModules.agreementText.
        assertEquals(AdModules.agreementText, page.contentView.getText().toString());
        sp.getSpans(0, sp.length(), PrivacyPolicySpan.class)[0].onClick(text);
        Intent pri = shadowOf(app).getNextStartedActivity();
        WebViewActivity privacy = open(pri).get();
        assertEquals("《隐私协议》", privacy.titleView.getText().toString());
        assertTrue(privacy.contentView.getText().toString().startsWith("告知用户"));

        s.findViewById(R.id.user).performClick();
        // Both entry points must agree on target, title and url; key ignores any other extras.
        assertEquals(key(user), key(shadowOf(app).getNextStartedActivity()));
        s.findViewById(R.id.pri).performClick();
        assertEquals(key(pri), key(shadowOf(app).getNextStartedActivity()));

        // A new intent with url 1 and no title keeps the old title but switches the text to the
        // one the privacy page showed.
        c.newIntent(new Intent(app, WebViewActivity.class).putExtra("url", "1"));
        assertEquals("《用户协议》", page.titleView.getText().toString());
        assertTrue(page.contentView.getText().toString().startsWith("告知用户"));
        // Tapping the title finishes the page.
        page.titleView.performClick();
        assertTrue(page.isFinishing());
    }
}
