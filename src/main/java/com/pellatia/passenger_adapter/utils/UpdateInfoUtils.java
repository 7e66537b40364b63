package com.pellatia.passenger_adapter.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.pellatia.cashier.CashierManage;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.req.AdvertisementReq;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.passenger_adapter.bean.req.FenceIdReq;
import com.pellatia.passenger_adapter.bean.req.SecurityHintReq;
import com.pellatia.passenger_adapter.bean.resp.PassengerRightsResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.NetWorkUtils;

import java.util.List;

/**
 * 公共信息的查询与刷新：广告、安全提示、围栏、乘客权益
 */
public class UpdateInfoUtils {

    /**
     * 聚合订单：订单号以"7"开头
     */
    public static boolean isAggerageOrder(String orderId) {
        return CashierManage.isAggerageOrder(orderId);
    }

    /**
     * 聚合订单分享时订单号的编码（可逆，与 StringUtils.KL 相同）
     */
    public static String kl(String orderId) {
        return StringUtils.KL(orderId);
    }

    public static String xorChars(String orderId) {
        return StringUtils.KL(orderId);
    }

    /**
     * 当前定位的区域编码
     */
    private static String currentAreaCode() {
        try {
            return DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 屏幕宽高比，例如 1080/2340 约 0.46
     */
    private static float getDisplayRatio(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dm.heightPixels == 0) {
            return 0;
        }
        return (float) dm.widthPixels / dm.heightPixels;
    }

    /**
     * 广告列表，区域为当前定位
     */
    public static void getAdvertisement(Activity activity, int type, Integer[] advertisementTypeIds, HttpOnNextListener listener) {
        getAdvertisement(activity, null, type, advertisementTypeIds, listener);
    }

    /**
     * 广告列表。无网络时 listener 收到 onError(null)；areaCode 为空时取当前定位；仍为空则不请求
     *
     * @param type 广告所在页面
     */
    public static void getAdvertisement(Activity activity, String areaCode, int type, Integer[] advertisementTypeIds, HttpOnNextListener listener) {
        if (!NetWorkUtils.isNetWorkEnable(activity)) {
            if (listener != null) {
                listener.onError(null);
            }
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = currentAreaCode();
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        AdvertisementReq req = new AdvertisementReq();
        req.setPageType(type);
        req.setAreaCode(areaCode);
        if (advertisementTypeIds != null) {
            req.setAdvertisementTypeIds(advertisementTypeIds);
        }
        req.setUserType(1);
        req.setDisplayRatio(getDisplayRatio(activity));
        req.setShowProgress(false);
        req.setShowToast(false);
        req.setUrl(Constant.Api.ADVERTISEMENT_LIST);
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (listener != null) {
                    listener.onNext(httpResponse);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) {
                    listener.onFailure(code, msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener != null) {
                    listener.onError(e);
                }
            }
        });
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * 安全提示文案
     *
     * @param busType  业务类型（ServiceType）
     * @param showNode 展示节点（首页、呼叫中、行程中……）
     */
    public static void getSecurityHintConf(Context context, int busType, int showNode, HttpOnNextListener<List<SecurityHintResp>> listener) {
        getSecurityHintConf(context, busType, showNode, null, listener);
    }

    /**
     * 同上，另带 driverId 一项
     */
    public static void getSecurityHintConf(Context context, int busType, int showNode, String driverId, HttpOnNextListener<List<SecurityHintResp>> listener) {
        SecurityHintReq req = new SecurityHintReq();
        req.setBusType(busType);
        req.setShowNode(showNode);
        req.setAreaCode(currentAreaCode());
        if (!TextUtils.isEmpty(driverId)) {
            req.setDriverId(driverId);
        }
        req.setShowProgress(false);
        req.setShowToast(false);
        req.setUrl(Constant.Api.QUERYSECURITYHINTCONF);
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (listener == null) {
                    return;
                }
                List<SecurityHintResp> list = httpResponse == null ? null : httpResponse.getDataListBean(SecurityHintResp.class);
                listener.onNext(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) {
                    listener.onFailure(code, msg);
                }
            }
        });
        HttpManager.getInstance().post(context, req);
    }

    /**
     * 坐标所在的起点围栏（pointPolicy 10 起点，11 终点）。失败时 listener 收到 onNext(null)
     */
    public static void getLocationFenceId(Context context, boolean isStart, String areaCode, double latitude, double longitude, HttpOnNextListener<List<MapPolygonBean>> listener) {
        queryFence(context, isStart ? 10 : 11, areaCode, latitude, longitude, listener);
    }

    /**
     * 坐标所在的终点围栏
     */
    public static void getEndLocationFenceId(Context context, String areaCode, double latitude, double longitude, HttpOnNextListener<List<MapPolygonBean>> listener) {
        queryFence(context, 11, areaCode, latitude, longitude, listener);
    }

    private static void queryFence(Context context, int pointPolicy, String areaCode, double latitude, double longitude, HttpOnNextListener<List<MapPolygonBean>> listener) {
        FenceIdReq fenceIdReq = new FenceIdReq();
        fenceIdReq.setPointPolicy(pointPolicy);
        fenceIdReq.setAreaCode(areaCode);
        fenceIdReq.setLat(latitude);
        fenceIdReq.setLon(longitude);
        fenceIdReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        fenceIdReq.setUrl("/mapService/fencePoi/getFenceByLonAndLat");
        fenceIdReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (listener != null) {
                    listener.onNext(httpResponse == null ? null : httpResponse.getDataListBean(MapPolygonBean.class));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) {
                    listener.onNext(null);
                }
            }
        });
        fenceIdReq.setShowProgress(false);
        fenceIdReq.setShowToast(false);
        HttpManager.getInstance().post(context, fenceIdReq);
    }

    /**
     * 刷新乘客权益（会员类型、权益列表）到 UserBaseInfo
     */
    public static void upDateRights(Activity activity) {
        upDateRights(activity, null);
    }

    /**
     * 刷新乘客权益，成功后 listener 收到 onNext(PassengerRightsResp)
     */
    public static void upDateRights(Activity activity, HttpOnNextListener listener) {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        AreaCodeReq req = new AreaCodeReq();
        req.setAreaCode(currentAreaCode());
        req.setUrl(Constant.Api.SELECT_PASSENGER_RIGHTS);
        req.setShowProgress(false);
        req.setShowToast(false);
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                PassengerRightsResp resp = httpResponse == null ? null : httpResponse.getDataBean(PassengerRightsResp.class);
                if (resp != null) {
                    DeviceManager.getInstance().getUserBaseInfo().setMembertype(resp.getMembertype());
                    DeviceManager.getInstance().getUserBaseInfo().setUserRightsRespsList(resp.getRightsList());
                }
                if (listener != null) {
                    listener.onNext(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) {
                    listener.onFailure(code, msg);
                }
            }
        });
        HttpManager.getInstance().post(activity, req);
    }
}
