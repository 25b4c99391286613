/*
 * Click handler on the about screen that opens the fixed user-agreement text address through
 * AboutActivity.openUrl.
 */
package com.zennora.helper.ui.setting;

import android.view.View;

public class UserAgreementClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public UserAgreementClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AboutActivity.openUrl(this.activity, "http://docs.example/wifi_user.txt");
    }
}
