/*
 * Home-screen widget provider that, on each update, picks one of two layouts for every widget
 * instance from its reported minimum width and binds one click target to open an activity through
 * a deep-link URI. The other lifecycle callbacks only call the base class and log. No state is
 * kept between calls: each onUpdate rebuilds the RemoteViews from scratch and pushes them with
 * updateAppWidget, so an instance's layout follows the size it had at the last update.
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
 * 桌面小部件
 */
public class AppWidget extends AppWidgetProvider {
    /**
     * Same text as the query parameter name written literally into the click URI below.
     */
    public static final  String  APPWIDGET_KEY = "appWidgetClickType";//广播点击区分key

    /**
     * Value sent in the URI's appWidgetClickType parameter; AppWidgetSmall sends 10000 instead.
     */
    public static final String TYPE = "10001";


    final String UPDATE_ACTION = "com.pellatia.appwidget.msg";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtil.d("AppWidget","onUpdate:");


        // 每个appWidgetId每个widget
        for (int appWidgetId : appWidgetIds) {

            int defaultWidth = 0;
            // Options can be null; defaultWidth then stays 0 and the group layout is used.
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            if (options != null){
                 int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                int maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
                int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
                int maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
                LogUtil.e("AppWidget","minWidth:"+minWidth+",maxWidth:"+maxWidth+",minHeight:"+minHeight+",maxHeight:"+maxHeight);
                // Widths are in dp, and getInt gives 0 for a missing key, which also counts as
                // narrow. For example, minWidth 250 gives 1 and adapter_app_widget, while 320
                // gives 0 and adapter_app_widget_group.
                defaultWidth = minWidth < 300 ? 1:0;
            }

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), defaultWidth == 1 ? R.layout.adapter_app_widget : R.layout.adapter_app_widget_group);




            Uri uri = Uri.parse("wsjc://200/oldCar?appWidgetClickType=" + TYPE);
            Intent action = new Intent();
            action.setData(uri);
            // Request code 0 and the same URI for every instance, so with FLAG_UPDATE_CURRENT all
            // instances share one PendingIntent; nothing fills in the intent later, so it can be
            // immutable.
            PendingIntent pending = PendingIntent.getActivity(context, 0, action, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            // R.id.older_call_car must exist in both layouts, because this id is bound whichever
            // one was chosen.
            remoteViews.setOnClickPendingIntent(R.id.older_call_car, pending);



            // Replaces the instance's whole view; without this call the click binding never
            // reaches the host.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogUtil.d("AppWidget","onEnabled:");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogUtil.d("AppWidget","onDisabled:");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtil.d("AppWidget","onDeleted:");
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the broadcast to onUpdate, onDeleted and the other callbacks,
        // so it must stay before the log.
        super.onReceive(context, intent);
        LogUtil.d("AppWidget","onReceive:"+intent.getAction());

    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        LogUtil.d("AppWidget","onRestored:");
    }


}
