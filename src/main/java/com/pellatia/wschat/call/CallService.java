/*
 * Runs a foreground service for a call that posts a low-importance notification built from a
 * custom layout. Tapping the notification reopens the class of whatever activity
 * WSIMActivityManager reports as current. A Timer can repost that notification every second while
 * counting elapsed seconds, and onDestroy cancels the timer. The notification id 1 and the channel
 * id "call_channel" must stay the same across the code that creates, posts and updates the
 * notification.
 */
package com.pellatia.wschat.call;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.pellatia.wschat.R;
import com.pellatia.wschat.core.manager.WSIMActivityManager;

import java.util.Timer;
import java.util.TimerTask;

public class CallService extends Service {
    private int secondsElapsed = 0;
    private Timer timer;
    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        // startForeground has to run during creation, since the system expects a started
        // foreground service to promote itself promptly. A notification on channel "call_channel"
        // needs the channel to exist first, which is why the channel is created just above.
        startForeground(1, createNotification());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "call_channel";
            String channelName = "Call Notification";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(channel);
        }
    }
    private Notification createNotification() {
        // 应用内跳转
        Intent notificationIntent = new Intent(this, WSIMActivityManager.getInstance().getCurrentActivity().getClass());
        // FLAG_IMMUTABLE exists from API 23, so older versions only pass FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.wschat_notification_collapsed);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must equal the channel id created in createNotificationChannel, or the
            // notification is posted to a channel that does not exist.
            builder = new Notification.Builder(this,"call_channel");
        }else {
            builder = new Notification.Builder(this);
        }

        builder.setSmallIcon(R.mipmap.wschat_ic_add_img)
                .setCustomContentView(contentView)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before channels existed, importance was set per notification, so LOW priority here
            // matches the channel's IMPORTANCE_LOW.
            builder.setPriority(Notification.PRIORITY_LOW);
        }
        return builder.build();
    }

    private void startTimer() {
        timer = new Timer();
        // The fixed-rate task first runs after 1000 ms and then every 1000 ms on the Timer's own
        // background thread, so secondsElapsed is changed off the main thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                secondsElapsed++;
                updateNotification();
            }
        }, 1000, 1000);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void updateNotification() {
        // Splits the count into minutes and seconds; for example, 125 gives 2 and 5.
        int minutes = secondsElapsed / 60;
        int seconds = secondsElapsed % 60;

        Notification notification = createNotification();
        RemoteViews contentView = notification.contentView;
        RemoteViews bigContentView = notification.bigContentView;
        // Posting with id 1, the same id given to startForeground, replaces the existing
        // foreground notification rather than adding a second one.
        notificationManager.notify(1, notification);
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
