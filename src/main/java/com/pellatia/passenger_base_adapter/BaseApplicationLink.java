/*
 * Holds the application context and the "CHANNEL" value from the app's meta-data in one lazily
 * created, process-wide instance.
 */
package com.pellatia.passenger_base_adapter;

import android.app.Application;
import android.content.Context;

import com.pellatia.wsutils.SystemUtils;

public class BaseApplicationLink {

    private static BaseApplicationLink instance;
    public Context mContext;
    public String channel;

    public static BaseApplicationLink getInstance() {
        if (instance == null) {
            synchronized (BaseApplicationLink.class) {
                if (instance == null)
                    instance = new BaseApplicationLink();
            }
        }
        return instance;
    }

    private BaseApplicationLink() {
    }

    /**
     * Call this before reading mContext or channel, because both stay null until it runs.
     */
    public void init(Application mContext, boolean isDebug){
        this.mContext = mContext;
        this.channel=SystemUtils.getAppMetaData(mContext,"CHANNEL");
    }
}
