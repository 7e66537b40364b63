/*
 * Lazily created singleton whose init, event and page-tracking methods all have empty bodies, so
 * every call is accepted and does nothing.
 */
package com.pellatia.passenger_adapter.manager;

import java.util.Map;

public class TalkingDataManage {
    public static TalkingDataManage talkingDataManage;

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * racing first callers from both creating one.
     */
    public static TalkingDataManage getInstace() {
        if (talkingDataManage == null) {
            synchronized (TalkingDataManage.class) {
                if (talkingDataManage == null) {
                    talkingDataManage = new TalkingDataManage();
                }
            }
        }
        return talkingDataManage;
    }

    public void init() {
    }

    public void setEvent(String action) {

    }

    public void setEvent(String action, String desc) {
    }

    public void setEvent(String action, String desc, Map<String, String> param) {
    }

    public void onPageStart( String pageKey) {
    }

    public void onPageEnd(String pageKey) {
    }
}
