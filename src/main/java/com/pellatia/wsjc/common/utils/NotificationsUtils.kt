/*
 * Builds and posts notifications that open a given Intent when tapped. showNotification lazily
 * fetches the NotificationManager and gets the notification from getNotification. It posts it
 * under a new increasing id or under one the caller supplies. getNotification wraps the Intent in
 * a PendingIntent with a fresh request code. On Android 8 (O) and later it first registers a
 * channel whose id is the package name, and the builder then targets that channel.
 */
package com.pellatia.wsjc.common.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

/**
 * 通知栏管理工具
 */
object NotificationsUtils {

    private var notificationManager: NotificationManager? = null


    /**
     * Pre-incremented before use, so the first id handed out is 2, and each later id is new, so
     * earlier notifications are not replaced.
     */
    private var messageId = 1 //通知栏的序号递增，保证多个通知都能显示

    /**
     * Also pre-incremented, so the first PendingIntent gets request code 1.
     */
    private var requestCode = 0 //每个通知使用不同的请求码

    /**
     * 显示通知
     *
     * @param title 通知标题
     * @param msg   通知内容
     * @param msgId 如果传了msgId则更新指定id的通知，否则在之前的基础上增加新通知
     */
    fun showNotification(
        title: String,
        icon: Int,
        msg: String?,
        i: Intent?,
        isAuto: Boolean,
        vararg msgId: Int
    ) {
        if (notificationManager == null) {
            notificationManager = AppUtils.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val notification = getNotification(title, icon, msg, i, isAuto)
        // With no msgId a new id is taken; otherwise only the first value is used and any
        // notification already showing under that id is replaced.
        if (msgId.isEmpty()) {
            notificationManager?.notify(++messageId, notification)
        } else {
            notificationManager?.notify(msgId[0], notification)
        }
    }


    fun getNotification(title: String, icon: Int, msg: String?, i: Intent?, isAuto: Boolean): Notification {
        val realContext = AppUtils.getApplication()
        // i must be non-null, and its flags are overwritten on the caller's own Intent object.
        i!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // Every call uses its own request code, so each notification keeps its own extras.
        val pi = PendingIntent.getActivity(realContext, ++requestCode, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = realContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            // The channel id is the package name, so every call registers the same single channel;
            // registering an id that already exists keeps the settings the user has chosen.
            val channel = NotificationChannel(
                realContext.packageName,
                "允许通知",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(true) //开启指示灯
            channel.lightColor = Color.RED //指示灯颜色
            channel.setShowBadge(true) //是否在桌面图标上显示角标
            notificationManager!!.createNotificationChannel(channel)
            // Passing the same package-name id attaches the notification to the channel just
            // registered.
            val builder = Notification.Builder(realContext, realContext.packageName)
            builder
                .setLargeIcon(BitmapFactory.decodeResource(realContext.resources, icon))
                .setSmallIcon(icon)
                .setContentTitle(title) //标题
                .setContentText(msg) //内容
                .setContentIntent(pi) //内容意图
                .setAutoCancel(isAuto)
                .build()
        } else {
            // Before O there are no channels, so the builder takes only the context; the rest of
            // the chain matches the branch above.
            val builder: Notification.Builder = Notification.Builder(realContext)
            builder
                .setLargeIcon(BitmapFactory.decodeResource(realContext.resources, icon))
                .setSmallIcon(icon)
                .setContentTitle(title) //标题
                .setContentText(msg) //内容
                .setContentIntent(pi) //内容意图
                .setAutoCancel(isAuto)
                .build()
        }
    }

}
