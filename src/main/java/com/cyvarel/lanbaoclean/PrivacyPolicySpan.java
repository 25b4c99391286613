/*
 * Clickable span for the privacy-policy title. A tap opens the web screen with that title and key
 * "1"; the span is drawn in the dialog's theme colour without an underline.
 */
package com.cyvarel.lanbaoclean;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyPolicySpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        WebViewActivity.launch(widget.getContext(), "《隐私协议》", "1");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(PermissionDialogHelper.getThemeColor());
        ds.setUnderlineText(false);
    }
}
