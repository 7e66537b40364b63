/*
 * Sends the personal center's requests through the HttpManager singleton, and each one reports
 * back through the caller's listener. Location and user data are read from the DeviceManager
 * singleton at call time. The two user center calls that need a login are skipped entirely, with
 * no listener callback, when no token is stored.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.bean.req.PersonalCenterReq;
import com.pellatia.wsjc.main.mvp.contract.PersonalCenterContract;

public class PersonalCenterModule implements PersonalCenterContract.Model {

    @Override
    public void reqAccountMsg(Context context, String areaCode,HttpOnNextListener listener) {
        AreaCodeReq req = new AreaCodeReq();
        // A null or empty area code is replaced by "0" so the balance request always carries a
        // value; null and "" both send "0", while any non-empty code is sent unchanged.
        req.setAreaCode(TextUtils.isEmpty(areaCode)?"0":areaCode);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/wallet/balance");
        req.setShowProgress(false);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void reqConfig(Context context, HttpOnNextListener listener) {
        PersonalCenterReq req = new PersonalCenterReq();
        // The location is fetched once for city code, latitude and longitude; the area code below
        // walks the same DeviceManager chain again to read its value.
        MapLocation.Location location= DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        req.setCityCode(location.getCityCode());
        req.setLatitude(location.getLat());
        req.setLongitude(location.getLon());
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/passenger/personalCenter/findModuleByUid");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void reqPopTips(Context context, HttpOnNextListener listener){
        // Progress and toast flags are both turned off here, unlike reqConfig, which leaves them
        // at their defaults.
        EcarRequestApi ecarRequestApi=new EcarRequestApi();
        ecarRequestApi.setUrl("/passenger/personalCenter/popTips");
        ecarRequestApi.setHttpOnNextListener(listener);
        ecarRequestApi.setShowProgress(false);
        ecarRequestApi.setShowToast(false);
        HttpManager.getInstance().post(context,ecarRequestApi);
    }

    @Override
    public void getPackageInfo(Context context, HttpOnNextListener listener) {
        // Null or empty token means no login: the method returns before any request is built and
        // the listener is never called.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        EcarRequestApi ecarRequestApi=new EcarRequestApi();
        ecarRequestApi.setShowToast(false);
        ecarRequestApi.setUrl("/electricMotorcycle/app/userCenter/getMyPackage");
        ecarRequestApi.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,ecarRequestApi);
    }

    @Override
    public void getNoticeInfo(Context context, HttpOnNextListener listener) {
        // Same login guard as getPackageInfo, so a logged-out user triggers no request and no
        // callback.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        EcarRequestApi ecarRequestApi=new EcarRequestApi();
        ecarRequestApi.setUrl("/electricMotorcycle/app/userCenter/notice");
        ecarRequestApi.setHttpOnNextListener(listener);
        ecarRequestApi.setShowToast(false);
        HttpManager.getInstance().post(context,ecarRequestApi);
    }
}
