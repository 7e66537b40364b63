/*
 * Builds a low-priority, service-category status notification that shows the app's name and opens
 * the app's launch activity when tapped. foregroundNotification gets the name and icon from
 * getAppName and getAppIcon. On Android 8.0 and later it first registers a channel under
 * channelId, then builds with Notification.Builder; older versions use NotificationCompat. The
 * resolved name is cached in the object's appName field and reused by later calls.
 */
package com.pellatia.iot.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat

/**返回通知栏的对象创建单例
 *
 */
object Notify {


    private var appName: String? = null

    fun foregroundNotification(context: Context): Notification {
        val mManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getLaunchIntentForPackage returns null when the package has no launcher activity, so the
        // flags are set only when an intent exists.
        val notifyIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (notifyIntent != null) {
            notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // refreshes its contents. FLAG_IMMUTABLE is required from Android 12.
        val contentIntent = PendingIntent.getActivity(
            context,
            1,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Uses a fixed label when getAppName returns null.
        val appName = getAppName(context) ?: "示例出行"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 实例化通知渠道
            // 通知渠道的id
            val mChannel = NotificationChannel(
                channelId,
                getAppName(context),
                NotificationManager.IMPORTANCE_LOW
            )
            // 配置通知渠道的属性
            mChannel.setShowBadge(false)
            // 关闭震动，在创建通知渠道之后再创建通知
            mChannel.enableVibration(false)
            // Registering an existing channel id again does not create a second channel, so
            // repeated calls keep using the same one.
            mManager.createNotificationChannel(mChannel)
            val notification = Notification.Builder(context, channelId)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setSmallIcon(getAppIcon(context))
                .setContentTitle(appName)
                .setContentText("正在运行")
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build()

            return notification
        } else {
            // Before Android 8.0, NotificationCompat ignores the channel id.
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            builder.setAutoCancel(true)
                .setContentTitle(appName)
                .setContentIntent(contentIntent)
                .setContentText("正在运行")
                .setShowWhen(false)
                .setSmallIcon(getAppIcon(context))
            return builder.build()
        }
    }

    /**
     * get app icon
     * @param context
     * @return app icon res id
     */
    fun getAppIcon(context: Context?): Int {
        // Returns 0 when the context is null or reading applicationInfo throws.
        return if (context != null) {
            try {
                context.applicationInfo.icon
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }
    }

    /**
     * get app name
     * @param context
     * @return app name
     */
    fun getAppName(context: Context): String? {
        // Only a non-empty cached name returns early. After a failed lookup appName stays null,
        // and the next call tries again.
        if (!TextUtils.isEmpty(appName)) {
            return appName
        }
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // labelRes is 0 when the app label is not a string resource. getString then throws,
            // the exception is caught, and appName stays null.
            val labelRes = packageInfo.applicationInfo.labelRes
            appName = context.resources.getString(labelRes)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return appName
    }

    /**
     * The channel and both builders share this id, so the notification is posted to the channel
     * created above.
     */
    const val channelId = "3010001"





}
