/*
 * Sends two HTTP requests and forwards their results to a caller-supplied HttpOnNextListener: an
 * advertisement list through ElectricHttpManager and the fence polygons at a point through
 * HttpManager. Each method builds a request bean, sets its URL path and a wrapping listener, then
 * posts it with the given context.
 */
package com.pellatia.wsjc.electric.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.bean.req.AdvertisementReq;
import com.pellatia.wsjc.electric.bean.req.FenceIdReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsutils.NetWorkUtils;

import java.util.List;

public class UpdateInfoUtils {

    /**
     * With no network, the listener gets onError(null) and nothing is sent. An empty areaCode
     * falls back to the device's current location. If that is also empty, the method returns
     * without calling the listener at all. The listener may be null.
     */
    public static void getAdvertisement(Activity activity, String areaCode, int type, Integer[] advertisementTypeIds, HttpOnNextListener listener){
        if (!NetWorkUtils.isNetWorkEnable(activity)){
            if (listener != null){
                listener.onError(null);
            }
            return;
        }
        if (TextUtils.isEmpty(areaCode)){
            areaCode = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        }
        if (TextUtils.isEmpty(areaCode)){
            return;
        }
        AdvertisementReq req = new AdvertisementReq();
        req.setPageType(type);//广告所在页面
        req.setAreaCode(areaCode);
        if (advertisementTypeIds != null) {
            req.setAdvertisementTypeIds(advertisementTypeIds);
        }
        req.setUserType(1);
        // The display ratio is width over height from Utils.getDisplay, for example 1080 / 1920 =
        // 0.5625.
        req.setDisplayRatio(Utils.getDisplay(activity));
        req.setShowProgress(false);
        req.setUrl("/passenger/v2/advertisement/list");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse httpResponse) {
                if (listener != null){
                    listener.onNext(httpResponse);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null){
                    listener.onFailure(code,msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The wrapper's own onError runs before the caller's listener hears of the error.
                super.onError(e);
                if (listener != null){
                    listener.onError(e);
                }
            }
        });
        ElectricHttpManager.getInstance().post(activity, req);
    }


    /**
     * showProgress only chooses pointPolicy 10 or 11. The request itself always shows progress and
     * never shows a toast.
     */
    public static void getLocationFenceId(Context activity, boolean showProgress, String areaCode, double latitude, double longitude, HttpOnNextListener listener){
        FenceIdReq fenceIdReq = new FenceIdReq();
        fenceIdReq.setPointPolicy(showProgress ? 10 : 11);
        fenceIdReq.setAreaCode(areaCode);
        fenceIdReq.setLat(latitude);
        fenceIdReq.setLon(longitude);
        fenceIdReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        fenceIdReq.setUrl("/mapService/fencePoi/getFenceByLonAndLat");
        fenceIdReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {

            @Override
            @SuppressWarnings("unchecked")
            public void onNext(HttpResponse httpResponse) {
                // A successful response is turned into a list of MapPolygonBean. A null response
                // produces no callback.
                if (httpResponse != null) {
                    List<MapPolygonBean>  polygonList = httpResponse.getDataListBean(MapPolygonBean.class);
                    listener.onNext(polygonList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure reaches the caller as onNext(null), so callers tell a failure apart
                // from a result by a null list.
                if (listener != null) {
                    listener.onNext(null);
                }
            }

        });
        fenceIdReq.setShowProgress(true);
        fenceIdReq.setShowToast(false);
        HttpManager.getInstance().post(activity, fenceIdReq);
    }

}
