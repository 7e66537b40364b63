/*
 * Keeps one shared set of health-code state and fills it from server queries by area code: the
 * city query status, the work-allowed flag and the health-code URL. requestHzHealthIsGetStatusInfo
 * posts a query and refreshes only the status and URL. requestHzHealthyByAreaCodeAndPhone posts
 * the same kind of query and passes the reply to paseHealthInfoResp. That method stores all three
 * values and then chooses healthAction or unhealthyAction. isNeedCheckPhone reads the stored
 * status, so a callback's decision always rests on values written just before it in the same
 * listener.
 */
package com.pellatia.passenger_adapter.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.passenger_adapter.bean.resp.HealthInfoResp;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

public class HzHealthyBizUtils {
    /**
     * Created on the first getInstance call; the constructor is also public, so other instances
     * holding their own state can exist.
     */
    private static HzHealthyBizUtils hzHealthyBizUtils;

    public static final String url = "";

    /**
     * Both request methods treat any user type other than HZ_HEALTH_PASSENGER_TYPE as a driver.
     */
    public static final int HZ_HEALTH_DRIVER_TYPE = 0;
    public static final int HZ_HEALTH_PASSENGER_TYPE = 1;

    public static final String URL_DRIVER_HEALTHCENTER_QUERY = "/driver/healthCenter/query"; // 司机
    public static final String URL_PASSENGER_HEALTHCENTER_QUERY = "/passenger/healthCenter/query"; // 乘客
    public static final String URL_MQTT_USER_HEALTH_INFO = "/user/health/info";

    /**
     * 0表示不开启安康码，大于0表示开启安康码
     */
    private int cityQueryStatus = 0;
    /**
     * 健康状态，1表示健康
     */
    private int allowWork = 0;
    /**
     * 健康码URL
     */
    private String healthUrl;

    /**
     * Returns the lazily created shared instance that the request listeners write their state
     * into.
     */
    public static HzHealthyBizUtils getInstance() {
        if (hzHealthyBizUtils == null) {
            hzHealthyBizUtils = new HzHealthyBizUtils();
        }
        return hzHealthyBizUtils;
    }

    public int getAllowWork() {
        return allowWork;
    }

    public void setAllowWork(int allowWork) {
        this.allowWork = allowWork;
    }

    public String getHealthUrl() {
        return healthUrl;
    }

    public void setHealthUrl(String healthUrl) {
        this.healthUrl = healthUrl;
    }

    public int getCityQueryStatus() {
        return cityQueryStatus;
    }

    public void setCityQueryStatus(int cityQueryStatus) {
        this.cityQueryStatus = cityQueryStatus;
    }

    public HzHealthyBizUtils() {
    }

    /**
     * 获取对应区域是否需要激活安康码
     *
     * @param context
     * @param userType
     * @param areaCode
     * @param hzHealthyCallBack
     */
    public void requestHzHealthIsGetStatusInfo(Context context, int userType, String areaCode, HzHealthyCallBack hzHealthyCallBack) {
        // An empty area code or "0" sends no request and fires no callback, and it leaves the
        // stored state as it was.
        if (!TextUtils.isEmpty(areaCode) && !TextUtils.equals(areaCode, "0")) {
            String url;
            if (userType == HZ_HEALTH_PASSENGER_TYPE) {
                url = URL_PASSENGER_HEALTHCENTER_QUERY;
            } else {
                url = URL_DRIVER_HEALTHCENTER_QUERY;
            }
            AreaCodeReq areaCodeReq = new AreaCodeReq();
            areaCodeReq.setAreaCode(areaCode);
            areaCodeReq.setUrl(url);
            areaCodeReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse o) {
                    HealthInfoResp healthInfoResp = null;
                    try {
                        // An empty data payload and a parse exception both leave healthInfoResp
                        // null, so they end in the same reset branch.
                        if (o != null && !TextUtils.isEmpty(o.getData())) {
                            healthInfoResp = o.getDataBean(HealthInfoResp.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On success only the status and URL change; allowWork keeps whatever an
                    // earlier paseHealthInfoResp call stored.
                    if (healthInfoResp != null) {
                        setCityQueryStatus(healthInfoResp.getStatus());
                        setHealthUrl(healthInfoResp.getUrl());
                    } else {
                        setCityQueryStatus(0);
                        setHealthUrl("");
                        setAllowWork(0);
                    }

                    /**
                     * true表示需要走安康码，否则直接走接口
                     */
                    if (!isNeedCheckPhone()) {
                        if (hzHealthyCallBack != null) {
                            hzHealthyCallBack.healthAction();
                        }
                    } else {
                        if (hzHealthyCallBack != null) {
                            hzHealthyCallBack.healthAction();
                        }
                    }
                }

                @Override
                public void onFailure(int e, String message) {
                    // A failed request resets the state to its defaults but calls no callback, so
                    // the caller gets no answer.
                    setCityQueryStatus(0);
                    setHealthUrl("");
                    setAllowWork(0);
                }
            });
            HttpManager.getInstance().post(context, areaCodeReq);
        }
    }

    /**
     * 是否开启安康码使用那
     *
     * @param activity
     * @param areaCode
     * @param type
     * @param hzHealthyCallBack
     */
    public void requestHzHealthyByAreaCodeAndPhone(Activity activity, String areaCode, int type, HzHealthyCallBack hzHealthyCallBack) {
        // Unlike requestHzHealthIsGetStatusInfo, there is no check on the area code here, so an
        // empty or "0" code is still posted.
        String url;
        if (type == HZ_HEALTH_PASSENGER_TYPE) {
            url = URL_PASSENGER_HEALTHCENTER_QUERY;
        } else {
            url = URL_DRIVER_HEALTHCENTER_QUERY;
        }
        AreaCodeReq areaCodeReq = new AreaCodeReq();
        areaCodeReq.setAreaCode(areaCode);
        areaCodeReq.setUrl(url);
        areaCodeReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                paseHealthInfoResp(o, hzHealthyCallBack);
            }

            @Override
            public void onFailure(int e, String message) {
                // A failure goes through the parser as a null response, so the state is reset and
                // the callback still runs.
                paseHealthInfoResp(null, hzHealthyCallBack);
            }
        });
        HttpManager.getInstance().post(activity, areaCodeReq);
    }

    /**
     * 解析AllowWork字段
     *
     * @param o
     * @param hzHealthyCallBack
     */
    private void paseHealthInfoResp(HttpResponse o, HzHealthyCallBack hzHealthyCallBack) {
        HealthInfoResp healthInfoResp = null;
        try {
            if (o != null && !TextUtils.isEmpty(o.getData())) {
                healthInfoResp = o.getDataBean(HealthInfoResp.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: status 2 with healthStatus 0 makes isNeedCheckPhone true, and since allowWork
        // is not 1 it calls unhealthyAction with the stored URL. With status 0 it calls
        // healthAction whatever the health status is.
        if (healthInfoResp != null) {
            //健康状态，1表示健康
            setAllowWork(healthInfoResp.getHealthStatus());
            //0表示不开启安康码，大于0表示开启安康码
            setCityQueryStatus(healthInfoResp.getStatus());
            setHealthUrl(healthInfoResp.getUrl());
        } else {
            // Missing data sets the status to 0, which makes isNeedCheckPhone false, so the caller
            // gets healthAction rather than unhealthyAction.
            setAllowWork(0);
            setCityQueryStatus(0);
            setHealthUrl("");
        }
        /**
         * true表示需要走安康码，否则直接走接口
         */
        if (isNeedCheckPhone()) {

            if (getAllowWork() != 1) {
                if (hzHealthyCallBack != null) {
                    hzHealthyCallBack.unhealthyAction(getHealthUrl());
                }
            } else {
                if (hzHealthyCallBack != null) {
                    hzHealthyCallBack.healthAction();
                }
            }

        } else {
            if (hzHealthyCallBack != null) {
                hzHealthyCallBack.healthAction();
            }
        }
    }


    /**
     * true表示需要走安康码，否则直接走接口
     *
     * @return
     */
    public boolean isNeedCheckPhone() {
        // Any positive status means the health code must be checked; 0 or a negative value skips
        // the check.
        return getCityQueryStatus() > 0;
    }

    /**
     * 健康码检测结果回调
     */
    public interface HzHealthyCallBack {
        /**
         * Called when no check is needed or the stored health status equals 1.
         */
        public void healthAction();

        /**
         * Receives the stored health-code URL, which is empty after a reset.
         */
        public void unhealthyAction(String url);
    }


}
