/*
 * Smaller home-screen widget provider with the same flow as AppWidget but its own layouts, click
 * id and type value. For each instance, onUpdate reads the minimum width from the widget options,
 * chooses a compact or group layout, attaches a PendingIntent that opens the deep-link URI, and
 * pushes the view with updateAppWidget. Nothing is cached between updates, so each call fully
 * rebuilds every instance. The remaining lifecycle callbacks just call the base class and log
 * under TAG.
 */
package com.pellatia.passenger_adapter.widget.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.pellatia.passenger_adapter.R;
import com.pellatia.wsutils.LogUtil;

/**
 * 小尺寸桌面小部件
 */
public class AppWidgetSmall extends AppWidgetProvider {

    public static final String TAG = "AppWidgetSmall";

    /**
     * Same text as the query parameter name hardcoded in the click URI below.
     */
    public static final  String  APPWIDGET_KEY = "appWidgetClickType";//广播点击区分key

    /**
     * Value sent in the URI's appWidgetClickType parameter; AppWidget sends 10001 instead.
     */
    public static final String TYPE = "10000";

    final String UPDATE_ACTION = "com.pellatia.appwidget.small.msg";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtil.d(TAG,"onUpdate:");


        // 每个appWidgetId每个widget
        for (int appWidgetId : appWidgetIds) {

            int defaultWidth = 0;
            // Null options leave defaultWidth at 0 and select adapter_app_widget_small_group.
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            if (options != null){
                int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                int maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
                int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
                int maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
                LogUtil.e("AppWidget","minWidth:"+minWidth+",maxWidth:"+maxWidth+",minHeight:"+minHeight+",maxHeight:"+maxHeight);
                // Widths are in dp, and a missing key reads as 0, so it is treated as narrow. For
                // example, minWidth 180 gives 1 and adapter_app_widget_small, while 300 gives 0
                // and the group layout.
                defaultWidth = minWidth < 300 ? 1:0;
            }

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), defaultWidth == 1 ? R.layout.adapter_app_widget_small : R.layout.adapter_app_widget_small_group);


            Uri uri = Uri.parse("wsjc://200/oldCar?appWidgetClickType=" + TYPE);
            Intent action = new Intent();
            action.setData(uri);
            // The fixed request code 0 and identical URI make every instance share one
            // PendingIntent under FLAG_UPDATE_CURRENT.
            PendingIntent pending = PendingIntent.getActivity(context, 0, action, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // R.id.older_call_car_small must be present in both small layouts, since it is bound
            // regardless of which was inflated.
            remoteViews.setOnClickPendingIntent(R.id.older_call_car_small, pending);


            // Without this push the rebuilt view and its click handler never reach the launcher.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogUtil.d(TAG,"onEnabled:");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogUtil.d(TAG,"onDisabled:");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtil.d(TAG,"onDeleted:");
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Keep super.onReceive: it routes widget broadcasts to onUpdate and the other callbacks.
        super.onReceive(context, intent);
        LogUtil.d(TAG,"onReceive:"+intent.getAction());

    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        LogUtil.d(TAG,"onRestored:");
    }


}
