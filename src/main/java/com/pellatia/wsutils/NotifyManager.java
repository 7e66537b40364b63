/*
 * Builds and posts system notifications through one shared instance that keeps a
 * NotificationManager, a channel-created flag and a running notification id between calls.
 * notifyMsg builds through the first getNotification overload, which creates the package-named
 * channel once on API 26+ and returns the built notification without posting it, and then posts it
 * under a new id. The second overload is self-contained: it creates its own fixed channel,
 * supplies a default PendingIntent, and posts the result itself under the process id.
 */
package com.pellatia.wsutils;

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

public class NotifyManager {

    public static final String NOTIFICATION_CHANNEL_NAME = "允许通知";
    /**
     * Set after the first channel creation so the package-named channel is registered only once
     * per instance.
     */
    boolean isCreateChannel = false;
    private NotificationManager notificationManager;
    private Context context;
    private static NotifyManager instance;
    /**
     * Ids start at 200 and grow by one per notifyMsg call, so each message shows as a separate
     * notification instead of replacing the last.
     */
    private int notificationId = 200;

    private NotifyManager() {
    }

    /**
     * Lazy singleton: the inner null check under the class lock stops two threads that both saw
     * null from each making an instance.
     */
    public static NotifyManager getInstance() {
        if (instance == null) {
            synchronized (NotifyManager.class) {
                if (instance == null) {
                    instance = new NotifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 发通知
     */
    public void notifyMsg(Context context, String msg,int drawableId,int titleId) {
        // Passes null as the PendingIntent, so these notifications get no content intent.
        Notification notification = getNotification(context,msg,null,drawableId,titleId);
        if(notificationManager==null){
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        notificationManager.notify(notificationId++, notification);
    }

    /**
     * Only builds; the caller must post the result. On API 26+ the builder is bound to a channel
     * whose id is the package name, and titleId must be a string resource id because it goes
     * through getString.
     */
    public Notification getNotification(Context context, String message, PendingIntent backIntent,int drawableId,int titleId) {
        Notification notification;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            if(notificationManager==null){
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The package name doubles as the channel id, so it matches the channel created just
            // below.
            String chenelId = context.getPackageName();

            if (!isCreateChannel) {
                NotificationChannel channel = new NotificationChannel(chenelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.BLUE);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(context.getApplicationContext(), chenelId);
        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), drawableId))
                .setSmallIcon(drawableId)
                .setContentTitle(context.getString(titleId));
        if (message != null) {
            builder.setContentText(message);
        }
        if (backIntent != null) {
            builder.setContentIntent(backIntent);
        }
        notification = builder.build();
        return notification;
    }

    /**
     * Builds, posts and returns in one call. Every call posts under Process.myPid(), so a new call
     * replaces the one this method posted before.
     */
    public Notification getNotification(String message, PendingIntent backIntent, Context context, String name, int icon) {
        Notification notification;
        Notification.Builder builder;
        if(notificationManager==null){
           notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // With no intent supplied, an empty broadcast PendingIntent is used, so tapping still has
        // an intent to fire and auto-cancel can dismiss the notification.
        if (null == backIntent) {
            Intent intent = new Intent();
            backIntent = PendingIntent.getBroadcast(context, Process.myPid(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "com.pellatia.wsjcsj";
            NotificationChannel chan = new NotificationChannel(CHANNEL_ID,
                    "APPLICATION", NotificationManager.IMPORTANCE_DEFAULT);
            chan.enableLights(true);
            chan.setLightColor(Color.BLUE);
            chan.setShowBadge(true);
            notificationManager.createNotificationChannel(chan);
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        notification = builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setSmallIcon(icon)
                .setContentTitle(name)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(backIntent).build();
        // Replaces the whole flags field, so any flags the builder had set are overwritten and
        // only auto-cancel remains.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(Process.myPid(), notification);
        return notification;
    }


}
