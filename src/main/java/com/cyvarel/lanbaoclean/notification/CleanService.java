/*
 * Each start command makes sure the clean channel exists on API 26 and up, then posts notification
 * 1. Tapping that notification opens MainActivity. The service cannot be bound and returns
 * START_NOT_STICKY, so the system does not restart it after killing it.
 */
package com.cyvarel.lanbaoclean.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.zennora.suisholian.R;
import com.cyvarel.lanbaoclean.MainActivity;

/**
 * Posts the clean notification, which opens MainActivity.
 */
public class CleanService extends Service {
    public static final String CHANNEL_ID = "clean";

    public static void start(Context context) {
        context.startService(new Intent(context, CleanService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists just updates it, so repeated starts are
            // harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "清理", NotificationManager.IMPORTANCE_LOW));
        }
        // Request code 0 with flags 0 returns the same PendingIntent on every start.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
        // The fixed id 1 makes each start replace the earlier notification instead of adding
        // another.
        manager.notify(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_toast_wifi)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("点击清理手机垃圾")
                .setContentIntent(contentIntent)
                .build());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
