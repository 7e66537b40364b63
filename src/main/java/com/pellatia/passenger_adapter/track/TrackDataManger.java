/*
 * Keeps one process-wide, lazily created instance that holds two independent event-name
 * blacklists, one for WS and one for Sensors. Callers append names with the add methods and later
 * ask the isInThe methods whether an event is listed. Lookups scan the list linearly with
 * case-sensitive equals. Duplicates are simply stored again.
 */
package com.pellatia.passenger_adapter.track;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * $discribe 第三方数据管理类
 */
public final class TrackDataManger {
    public static final String TAG = "AppManager";
    private static volatile TrackDataManger mgr = null;
    private List<String> mWSTrackDataEventBlackList = new ArrayList<>();
    private List<String> mSensorsTrackDataEventBlackList = new ArrayList<>();
    private TrackDataManger() {

    }

    /**
     * Uses double-checked locking: the volatile field lets the unlocked first check see a fully
     * built instance, and the second check inside the lock stops two threads from both creating
     * one.
     */
    public static TrackDataManger getAppManager() {
        if (mgr == null) {
            synchronized (TrackDataManger.class) {
                if (mgr == null) {
                    mgr = new TrackDataManger();
                }
            }
        }
        return mgr;
    }

    public void addWSBlackList(String ... str ){
        if(mWSTrackDataEventBlackList == null){
            mWSTrackDataEventBlackList = new ArrayList<>();
        }
        mWSTrackDataEventBlackList.addAll(Arrays.asList(str));
    }



    public void addSensorsBlackList(String ... str ){
        if(mSensorsTrackDataEventBlackList == null){
            mSensorsTrackDataEventBlackList = new ArrayList<>();
        }
        mSensorsTrackDataEventBlackList.addAll(Arrays.asList(str));
    }


    public boolean isInTheWSBlackList(String event){
        if(mWSTrackDataEventBlackList != null && mWSTrackDataEventBlackList.size() > 0){
            for(String str : mWSTrackDataEventBlackList){
                // A match returns immediately. An empty list returns false without touching event.
                // A null event throws only when the list is non-empty.
                if(event.equals(str)){
                    return true;
                }
            }
        }
        return  false;
    }




    public boolean isInTheSensorsBlackList(String event){
        if(mSensorsTrackDataEventBlackList != null && mSensorsTrackDataEventBlackList.size() > 0){
            for(String str : mSensorsTrackDataEventBlackList){
                if(event.equals(str)){
                    return true;
                }
            }
        }
        return  false;
    }





}
