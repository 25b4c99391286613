/*
 * Shows the about page and gives its two link rows click listener objects built with this
 * activity; openUrl opens a web address through ACTION_VIEW.
 */
package com.zennora.helper.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zennora.helper.R;

public class AboutActivity extends AppCompatActivity {

    public static void openUrl(Activity activity, String url) {
        // Throws ActivityNotFoundException when no installed app can view the uri.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.user_agreement).setOnClickListener(new UserAgreementClickListener(this));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
    }
}
