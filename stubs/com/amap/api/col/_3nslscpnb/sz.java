// Stand-in for the AMap logistics SDK's internal navigation helper (com.amap.api.col._3nslscpnb.sz, obfuscated):
// it holds the AMapNavi that AMapNaviManager binds and the vehicle number (mpid) with its car info.
package com.amap.api.col._3nslscpnb;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCarInfo;

public class sz {
    private AMapNavi navi;
    private String mpid;
    private AMapCarInfo carInfo;

    public void a(AMapNavi aMapNavi) {
        navi = aMapNavi;
    }

    public AMapNavi a() {
        return navi;
    }

    /** Sets the vehicle number; refused while no navigation is bound or the number is empty. */
    public boolean a(String mpid) {
        return a(null, mpid);
    }

    public boolean a(AMapCarInfo info, String mpid) {
        if (navi == null || mpid == null || mpid.isEmpty()) {
            return false;
        }
        this.mpid = mpid;
        this.carInfo = info;
        return true;
    }

    public boolean b() {
        boolean had = mpid != null;
        mpid = null;
        carInfo = null;
        return had;
    }
}
