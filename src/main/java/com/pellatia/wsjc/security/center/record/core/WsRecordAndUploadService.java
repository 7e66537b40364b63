/*
 * Android service that turns each start intent into one task. startService packs an order number
 * and a command code into the intent, onStartCommand reads them back, and handleCmd stops the
 * previous task, builds the task matching the code and calls executeTask. Only one task reference
 * is kept, so each new command replaces the previous one. On Android O and later the service goes
 * into the foreground as soon as it is created, with a notification channel named after the app.
 */
package com.pellatia.wsjc.security.center.record.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.pellatia.wsjc.security.center.record.WsRecordHolder;
import com.pellatia.wsjc.security.center.record.config.RecordOption;
import com.pellatia.wsjc.security.center.record.core.tasks.CheckDataBaseTask;
import com.pellatia.wsjc.security.center.record.core.tasks.ClearFileTask;
import com.pellatia.wsjc.security.center.record.core.tasks.DeleteDataBaseTask;
import com.pellatia.wsjc.security.center.record.core.tasks.PauseRecordTask;
import com.pellatia.wsjc.security.center.record.core.tasks.ResumeRecordTask;
import com.pellatia.wsjc.security.center.record.core.tasks.StartRecordTask;
import com.pellatia.wsjc.security.center.record.core.tasks.StopRecordTask;
import com.pellatia.wsjc.security.center.record.core.tasks.UploadRecordTask;
import com.pellatia.wsjc.security.center.record.core.tasks.UploadToMyServerTask;
import com.pellatia.wsjc.security.center.record.exception.WsRecordException;
import com.pellatia.wsjc.security.center.record.log.RecordLog;
import com.pellatia.wsutils.Utils;

/**
 * 录音和上传命令处理
 */
public class WsRecordAndUploadService extends Service {

    /**
     * Command codes read from the "command" extra; FORCE_STOP_RECORD, CHECK_ORDER_STATUS and
     * HANDLE_EXCEPTION have no case in handleCmd, so they leave no task.
     */
    public static final int START_RECORD = 0x1;
    public static final int PAUSE_RECORD = 0x2;
    public static final int CONTINUE_RECORD = 0x3;
    public static final int STOP_RECORD = 0x4;
    public static final int FORCE_STOP_RECORD = 0x5;
    public static final int CHECK_ORDER_STATUS = 0x9;
    public static final int UPLOAD_RECORD = 0x11;
    //同步到自己的服务器
    public static final int UPLOAD_INFO_TO_MY_SERVER = 0x12;
    public static final int DELETE_LOCAL_FILE = 0x13;
    public static final int DELETE_DATA_BASE = 0x14;
    public static final int ROLL_DATA_BASE = 0x15;
    public static final int HANDLE_EXCEPTION = 0x16;
    private static final String TAG = "WsRecordAndUploadService";
    /**
     * Order number and command from the latest intent; both are left unchanged when onStartCommand
     * receives a null intent, in which case handleCmd runs again with the earlier values.
     */
    private String orderNo;
    private int command;
    /**
     * Most recent task; replaced on every command and set to null for unknown codes.
     */
    private IRecordAndUploadTask iRecordAndUploadTask;

    public static void startService(Context context, int command) {
        startService(context, null, command);
    }

    /**
     * Any exception from building the intent or starting the service is caught and only logged, so
     * callers get no error back.
     */
    public static void startService(Context context, String orderNo, int command) {
        try {
            Intent intent = new Intent(context, WsRecordAndUploadService.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("command", command);
            context.startService(intent);
        } catch (Exception e) {
            RecordLog.e(new WsRecordException("orderNo = " + orderNo + "----start RecordAndUploadService").getMessage());
        }
    }

    /**
     * DeleteDataBaseTask calls this once its database work is done.
     */
    public static void stopService(Context context) {
        Intent intent = new Intent(context, WsRecordAndUploadService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground start is limited to Android O and later, where NotificationChannel exists and
        // a started background service has to go to the foreground quickly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        parserIntent(intent);
        handleCmd();
        return super.onStartCommand(intent, flags, startId);
    }

    private void parserIntent(Intent intent) {
        if (intent != null) {
            orderNo = intent.getStringExtra("orderNo");
            // -1 when the extra is missing, which falls to the default case in handleCmd and
            // leaves no task.
            command = intent.getIntExtra("command", -1);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private void handleCmd() {
        // The previous task is told to stop before its reference is overwritten; with the
        // base-class stopTask this has no effect.
        if (null != iRecordAndUploadTask) {
            iRecordAndUploadTask.stopTask();
        }
        // The command is logged in hex, so UPLOAD_RECORD prints as 11 and START_RECORD as 1.
        RecordLog.d(TAG, "executeTask " + Integer.toHexString(command) + ",orderNo " + orderNo);
        switch (command) {
            case START_RECORD:
                iRecordAndUploadTask = new StartRecordTask(this, orderNo);
                break;
            case PAUSE_RECORD:
                iRecordAndUploadTask = new PauseRecordTask(this, orderNo);
                break;
            case CONTINUE_RECORD:
                iRecordAndUploadTask = new ResumeRecordTask(this, orderNo);
                break;
            case STOP_RECORD:
                iRecordAndUploadTask = new StopRecordTask(this, orderNo);
                break;
            case UPLOAD_RECORD:
                iRecordAndUploadTask = new UploadRecordTask(this, orderNo);
                break;
            case UPLOAD_INFO_TO_MY_SERVER:
                iRecordAndUploadTask = new UploadToMyServerTask(this, orderNo);
                break;
            case DELETE_LOCAL_FILE:
                // Built without the order number, so ClearFileTask always takes its all-files
                // branch when started from here.
                iRecordAndUploadTask = new ClearFileTask(this);
                break;
            case DELETE_DATA_BASE:
                iRecordAndUploadTask = new DeleteDataBaseTask(this, orderNo);
                break;
            case ROLL_DATA_BASE:
                iRecordAndUploadTask = new CheckDataBaseTask(this, orderNo);
                break;
            default:
                iRecordAndUploadTask = null;
                break;
        }
        if (null != iRecordAndUploadTask) {
            iRecordAndUploadTask.executeTask();
        }

    }

    private void startForeground() {
        RecordOption option = WsRecordHolder.INSTANCE.getRecordOption();
        // Notification ID falls back to 3010001 when no option is held or its notifyId is 0; the
        // same number, as a string, is also the channel ID.
        int id = (option != null && option.getNotifyId() != 0) ? option.getNotifyId() : 3010001;
        String channelId = String.valueOf(id);
        String appName = Utils.getAppName(this);
        int appIcon = getAppIcon(this);
        // Tapping the notification opens the app's launch activity; a mutability flag such as
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        PendingIntent activity = PendingIntent.getActivity(this,
                1, this.getPackageManager().getLaunchIntentForPackage(this.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        NotificationChannel notificationChannel = new NotificationChannel(channelId,
                appName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        notificationChannel.setSound(null, null);
        notificationChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(notificationChannel);
        Notification notification = new Notification
                .Builder(this)
                .setChannelId(channelId)
                .setSmallIcon(appIcon)
                .setContentTitle(appName)
                .setContentText("正在运行")
                .setCategory(Notification.CATEGORY_PROGRESS)
                .setContentIntent(activity)
                .build();
        // The option is read only here in onCreate, so RecordOption.notifyId has to be set before
        // the service is first created to take effect.
        startForeground(id, notification);
    }

    private int getAppIcon(Context context) {
        // Returns 0 when context is null or reading the application info throws.
        int icon = 0;
        if (context != null) {
            try {
                icon = context.getApplicationInfo().icon;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return icon;
    }
}
