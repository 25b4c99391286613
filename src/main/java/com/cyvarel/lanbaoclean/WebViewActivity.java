/*
 * Shows a legal text screen: a plain TextView receives either the shared agreement text or a
 * built-in privacy statement, picked by the "url" extra, and the title view doubles as the back
 * control. launch packs the title and the selector into extras. onCreate and onNewIntent both pass
 * the current intent to applyIntent, so a reused instance refreshes its text and title. The static
 * window helpers make the status bar transparent and are public, so other activities can apply the
 * same look before setting their content.
 */
package com.cyvarel.lanbaoclean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zennora.suisholian.R;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Bound to R.id.webview in onCreate; applyIntent writes the whole agreement or privacy text
     * into it.
     */
    public TextView contentView;
    public TextView titleView;

    /**
     * 启动WebViewActivity，这是工具方法。
     *
     * @param context 上下文
     * @param title   显示在标题栏上的内容
     * @param url     为"0"时显示协议文本，否则显示隐私政策
     */
    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Starting an activity from a non-Activity context such as an Application or Service
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void applyImmersiveWindow(Activity activity) {
        // Runs first, so the decor view flags (API 23+) are in place before the per-version window
        // flags below.
        setWindowTransparent(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Translucent status must be cleared for setStatusBarColor to take effect; the window
            // then draws the bar in a fully transparent colour.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before API 21 there is no status bar colour call, so a translucent status bar is the
            // closest match.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are applied before setContentView, so the layout is inflated into a window
        // that is already transparent and laid out fullscreen.
        applyImmersiveWindow(this);
        setContentView(R.layout.activity_webview);
        contentView = findViewById(R.id.webview);
        titleView = findViewById(R.id.title);
        // Tapping the title closes the screen the same way the back key does.
        titleView.setOnClickListener(view -> onBackPressed());
        applyIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest launch for any later reader.
        setIntent(intent);
        applyIntent(intent);
    }

    /**
     * 解析intent
     *
     * @param intent intent
     */
    public final void applyIntent(Intent intent) {
        // A null intent leaves the current text and title untouched.
        if (intent == null) {
            return;
        }
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        if(url.equals("0")) {
            contentView.setText(AdModules.agreementText);
        } else {
            // The privacy statement is a fixed string in the code and is not fetched from the url
            // value.
            contentView.setText("告知用户 \n\n" +
                     " 重视每个用户的的隐私，郑重承诺如下：\n\n" +
                    "一、我们所收集的信息以及如何使用：\n\n" +
                    "我们可能通过您的IP地址，地理位置信息，收集一些非个人隐私的统计资料，使我们能够进一步改善APP的服务。例如，当您浏览一个网页时，此网址、当时的时间、您所使用的浏览器性质、给您提供接入服务的ISP等，可能都会被自动记录下来。\n\n" +
                    "(1) COOKIE\n\nCookie 是指从网络服务器发送到您的浏览器，并储存到电脑硬盘上的少量数据，通常包括一些特殊标识符，是用来记录您的使用者 ID。\n\n" +
                    "您以根据自己的喜好，设定接收所有 cookies，拒收所有 cookies ，或在设定 cookie 时得到通知。然而您必须在开启您的cookies时才能使用APP所提供的服务。\n\n" +
                    "(2) 查询时输入的身份证号码和姓名\n\n" +
                    "服务器存储时我们会对身份证和姓名做MD5的加密处理。\n\n" +
                    "(3) 注册时填写的邮箱\n\n" +
                    "不传播，不开放，不泄露。\n\n" +
                    "二、信息公开与共享\n\n" +
                    "APP不会将您的个人资料提供给任何人。但以下情况除外：\n\n" +
                    "(1) 已获得用户的明确授权；\n\n" +
                    "(2) 根据有关法律法规的要求或按照法院或相关政府部门的要求；\n\n" +
                    "(3) 为维护APP的合法权益；\n\n" +
                    "(4) 为维护APP的用户和社会公众的合法权益；\n\n" +
                    "(5) APP认为有必要的其他情况。\n\n" +
                    "三、信息的更新和删除\n\n" +
                    "在您的个人资料有变动的情况下，您可以更新和修改您的个人资料已使其有效。您在任何时候都能非常容易地使用您的注册名与密码登录本网站以修改或删除您的个人资料及档案。\n\n" +
                    "四、保护您的隐私\n\n" +
                    "我们将采取严格的措施保护您的隐私，确保您的隐私权不受任何侵犯。只要您提供给我们任何个人信息，我们都会采取有效的手段保护您的信息（法律或政府的强制性规定不在此限）。\n\n" +
                    "五、更新隐私条款\n\n" +
                    "我们可能会对APP的隐私权政策进行修改，如果在使用用户个人信息政策方面有大幅度修改时，我们会通过电子邮件通知您。");
        }
        // An empty or missing title keeps whatever title the layout or an earlier intent set.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public static void setWindowTransparent(Activity activity) {
        // Only API 23+ is handled because the light status bar flag, which darkens the status
        // icons, exists from that level; on older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

}
