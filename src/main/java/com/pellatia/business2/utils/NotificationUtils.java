/*
 * Posts status-bar notifications through a lazily created singleton that holds the application
 * context. init must run before either getNotification overload, because both read mContext. The
 * Intent overload wraps its input in a PendingIntent and hands it to the PendingIntent overload,
 * which fetches the NotificationManager once, builds the notification for the running API level
 * and posts it. Every notification is posted with the process id as its id and the title as its
 * tag.
 */
package com.pellatia.business2.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Process;

import androidx.core.app.NotificationCompat;

import com.pellatia.business2.R;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class NotificationUtils {

    /**
     * Created by getInstance on first use; getInstance does not call init.
     */
    private static NotificationUtils notificationUtils;
    private Context mContext;
    /**
     * Process id, used both as the PendingIntent request code and as the notification id.
     */
    private final int PID = Process.myPid();
    public static String ACTION_START_ACTIVITY = "com.pellatia.wsjc.start_activity_main";
    private NotificationManager notificationManager;

    public static NotificationUtils getInstance() {
        if (null == notificationUtils) {
            notificationUtils = new NotificationUtils();
        }
        return notificationUtils;
    }



    /**
     * Keeps the application context rather than the one passed in, so the long-lived singleton
     * does not hold on to the caller's context.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * With no intent, a tap sends a broadcast with ACTION_START_ACTIVITY; otherwise it starts the
     * given activity. Because the request code is always PID and FLAG_UPDATE_CURRENT is set, a
     * later call whose intent matches an earlier one updates that PendingIntent instead of
     * creating a second one.
     */
    public void getNotification(String title, String content, Intent intent, String category) {
        PendingIntent pendingIntent = null;
        if (intent == null) {
            Intent nowIntent = new Intent();
            nowIntent.setAction(ACTION_START_ACTIVITY);
            pendingIntent = PendingIntent.getBroadcast(mContext, PID, nowIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Starting an activity from a PendingIntent outside an activity context requires the
            // new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(mContext, PID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        getNotification(title, content, pendingIntent, category);
    }

    public void getNotification(String title, String content, PendingIntent intent, String category) {
        if(null == notificationManager) {
            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Notification notification;
        // Below Jelly Bean the compat builder is used; later levels use the platform builder. Both
        // set the same icon, text, category and tap intent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = new NotificationCompat.Builder(mContext)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_passenger))
                    .setSmallIcon(R.mipmap.icon_passenger)
                    .setContentTitle(mContext.getResources().getString(R.string.app_name))
                    .setContentIntent(intent)
                    .setAutoCancel(true)
                    .setContentText(content)
                    .setCategory(category)
                    .build();
        } else {
            Notification.Builder builder ;
            if(Build.VERSION.SDK_INT >= 26){
                // On API 26 and above a notification must belong to a channel, so one is created
                // on every call, using the channel value from DeviceManager as its id. Creating a
                // channel that already exists with the same values has no effect.
                String channelId = DeviceManager.getInstance().getDeviceBaseInfo().getChannel();
                NotificationChannel notificationChannel = new NotificationChannel(channelId,"APPLICATION", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                builder = new Notification.Builder(mContext,channelId);
            }else{
                builder = new Notification.Builder(mContext);
            }
            notification = builder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_passenger))
                    .setSmallIcon(R.mipmap.icon_passenger)
                    .setContentTitle(mContext.getResources().getString(R.string.app_name))
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setCategory(category)
                    .setContentIntent(intent)
                    .build();

        }
        // The tag and id together identify the notification, so a second call with the same title
        // replaces the first one, while different titles appear side by side.
        notificationManager.notify(title, PID, notification);
    }
}
