// Stand-in for AMap navigation SDK (com.amap.api.navi.AMapNaviViewListener): navigation view events.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();
    void onNaviCancel();
    boolean onNaviBackClick();
    void onNaviMapMode(int mode);
    void onNaviTurnClick();
    void onNextRoadClick();
    void onScanViewButtonClick();
    void onLockMap(boolean locked);
    void onNaviViewLoaded();
    void onMapTypeChanged(int type);
    void onNaviViewShowMode(int mode);
    void onBroadcastModeChanged(int mode);
    void onViewTypeChanged(AmapPageType type);
    void onAMapNaviViewExit();
    void onControlMusicVolumeModeChanged(int mode);
    void onEagleChanged(boolean shown);
    void onDayAndNightModeChanged(int mode);
    void onListenToVoiceDuringCallChanged(boolean on);
    void onStopSpeaking();
    void onStrategyChanged(int strategy);
    void onScaleAutoChanged(boolean auto);
}
