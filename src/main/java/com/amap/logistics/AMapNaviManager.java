package com.amap.logistics;

import com.amap.api.col._3nslscpnb.sz;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCarInfo;

public class AMapNaviManager {

    private static AMapNaviManager instance;

    private AMapNaviManager() {
    }

    /**
     * 调用该方法获取AMapNaviManager单例对象
     */
    public static AMapNaviManager getInstance(AMapNavi aMapNavi) {
        // Every call, not only the first, passes the given AMapNavi to the shared instance, so the
        // latest caller's AMapNavi replaces any earlier one. A Throwable here is dropped and the
        // instance is still returned.
        try {
            if (instance == null) {
                instance = new AMapNaviManager();
            }
            instance.bindNavi(aMapNavi);
        } catch (Throwable e) {
        }
        return instance;
    }

    private sz naviHelper = new sz();

    private void bindNavi(AMapNavi aMapNavi) {
        if(null != naviHelper){
            naviHelper.a(aMapNavi);
        }
    }

    public AMapNavi getAMapNavi(){
        if(null != naviHelper){
            return naviHelper.a();
        }
        return null;
    }

    /**
     * 设置车辆编号
     * @param mpid 车辆编号
     * */
    public boolean setMpid(String mpid) {
        if(null != naviHelper){
            return naviHelper.a(mpid);
        }
        return false;
    }

    public boolean setMpid(String mpid, AMapCarInfo mapCarInfo){
        if(null != naviHelper){
            return naviHelper.a(mapCarInfo, mpid);
        }
        return false;
    }

    public boolean clearMpid() {
        if(null != naviHelper){
            return naviHelper.b();
        }
        return false;
    }

}
