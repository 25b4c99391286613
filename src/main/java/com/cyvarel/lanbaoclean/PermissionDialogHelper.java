/*
 * Shows a privacy consent dialog unless the stored agree_permission flag is already true. The open
 * dialog and the link colour are kept in static fields. showPermissionDialog builds the dialog and
 * wires the confirm and cancel buttons to listeners that dismiss it before notifying the caller.
 * It then fills the body text with the app name and turns the two bracketed agreement titles in it
 * into clickable spans. Those spans read themeColor when they are drawn, so it must be set before
 * the text is shown.
 */
package com.cyvarel.lanbaoclean;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.zennora.suisholian.R;
import com.cyvarel.lanbaoclean.clean.dialog.base.BaseDialog;
import com.zalvevo.hdodenhof.utils.ScreenUtil;
import com.cyvarel.lanbaoclean.utils.SpHelper;

public class PermissionDialogHelper {
    /**
     * Holds the dialog currently shown; it is set back to null only when it is dismissed while
     * showing.
     */
    public static BaseDialog dialog;
    /**
     * Link colour for both agreement spans; it is 0 until showPermissionDialog first runs.
     */
    public static int themeColor;

    public static int getThemeColor() {
        return themeColor;
    }

    public interface PermissionDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * dialog关闭
     */
    public static void dismissPermissionDialog() {
        // If no dialog is held, or the held one is already hidden, nothing happens and the
        // reference is left as it is.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static boolean isPermissionAgreed() {
        return SpHelper.getDefault().getBoolean("agree_permission", false);
    }

    /**
     * Returns false without showing anything when consent is already stored, and true after
     * showing the dialog; nothing in this class writes the flag.
     */
    public static boolean showPermissionDialog(Activity activity, PermissionDialogListener listener) {
        if (isPermissionAgreed()) {
            return false;
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(activity);
        builder.setContentView(R.layout.dialog_permission);
        builder.setOnClickListener(R.id.start, new PermissionDialogConfirmListener(listener));
        builder.setOnClickListener(R.id.no, new PermissionDialogCancelListener(listener));
        // Width is the screen width minus 72dp. For example, a 1080px screen at 3x density gives
        // 1080 - 216 = 864px.
        builder.setWidth(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 72.0F));
        builder.setCancelable(false);
        dialog = builder.create();

        TextView tvContent = (TextView) dialog.getView(R.id.one);
        // Set before highlightLinks so both spans pick up this colour when the text is drawn.
        themeColor = tvContent.getResources().getColor(R.color.colorPrimary);
        tvContent.setText(String.format(tvContent.getResources().getString(R.string.privacy_content), tvContent.getResources().getString(R.string.app_name)));

        highlightLinks(tvContent);
        dialog.show();
        return true;
    }

    public static void highlightLinks(TextView tv) {
        // A transparent highlight keeps a tapped link from showing a coloured background.
        tv.setHighlightColor(MyApplication.getInstance().getResources().getColor(android.R.color.transparent));
        String text = tv.getText().toString();
        // indexOf returns -1 when a title is absent, and setSpan then gets an invalid range, so
        // privacy_content must contain both bracketed titles.
        int userAgreementStart = text.indexOf("《用户协议》");
        int privacyPolicyStart = text.indexOf("《隐私协议》");
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new UserAgreementSpan(), userAgreementStart, userAgreementStart + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new PrivacyPolicySpan(), privacyPolicyStart, privacyPolicyStart + "《隐私协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod sends touches to the ClickableSpans; without it the links would not
        // respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ssb);
    }

}
