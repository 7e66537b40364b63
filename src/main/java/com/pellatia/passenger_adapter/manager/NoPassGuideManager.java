/*
 * Runs two POST requests about no-password payment and returns parsed results through
 * caller-supplied listeners. Both read the area code from the device's current location and set
 * their own endpoint URL. Both attach an HttpOnNextListener that turns the HttpResponse data into
 * a bean with getDataBean. A null or empty response ends that request without calling either
 * listener method, and every listener may be null. The guide check passes its checkPosition
 * through to the result and callbacks. The red-packet request adds the user id and a page index.
 */
package com.pellatia.passenger_adapter.manager;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.GuideNoPassResult;
import com.pellatia.passenger_adapter.bean.req.NoPassGuideReq;
import com.pellatia.passenger_adapter.bean.req.PassPayRedPacketReq;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class NoPassGuideManager {

    //仅微信免密
    public static final int WX_NO_PASS_ONLY = 2;
    //仅钱包免密
    public static final int WALLET_NO_PASS_ONLY = 3;
    //小额免密
    public static final int WALLET_NO_PASS_ALL = 10;

    /**
     * Returns the single instance, created once when the Holder class is first initialised.
     */
    public static NoPassGuideManager getInstance() {
        return Holder.sInstance;
    }

    /**
     * checkPosition is passed back on both success and failure, so one listener can serve checks
     * from several positions.
     */
    public interface PassGuideTypeListener {
        void onGetGuideNoPassResult(String checkPosition, GuideNoPassResult result);

        void onGetGuideNoPassResultFailed(String checkPosition, int status, String msg);
    }

    public interface PassPaymentResultListener {
        void onGetResult(PassPayRedPacketResp passPayRedPacketResp);

        void onFailed(int state, String message);
    }


    private static class Holder {
        private static final NoPassGuideManager sInstance = new NoPassGuideManager();
    }

    private NoPassGuideManager() {
    }

    /**
     * 引导免密检测
     *
     * @param checkPosition 检测类型
     */
    public void guideNoSecretCheck(Context context, final String checkPosition, String orderNo, final PassGuideTypeListener listener) {
        // The order number is sent as the order id, and showProgress is enabled only for this
        // request, not for the red-packet one.
        NoPassGuideReq request = new NoPassGuideReq();
        request.setCheckPosition(checkPosition);
        // This chain assumes location info with an area code is already loaded. Calling it earlier
        // would fail before any request is sent.
        request.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        request.setShowProgress(true);
        request.setOrderId(orderNo);
        request.setUrl("/carOrder/common/guideNoSecretCheck");
        request.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResult) {
                // An empty or missing payload is dropped silently. The caller receives neither the
                // result nor the failure callback.
                if (baseResult == null || TextUtils.isEmpty(baseResult.getData())) {
                    return;
                }
                GuideNoPassResult result = baseResult.getDataBean(GuideNoPassResult.class);
                // checkPosition is stamped on the parsed result as well as passed to the listener,
                // so the result carries its origin if it is stored.
                result.setCheckPosition(checkPosition);
                if (listener != null) {
                    listener.onGetGuideNoPassResult(checkPosition, result);
                }
            }

            @Override
            public void onFailure(int state, String msg) {
                if (listener != null) {
                    listener.onGetGuideNoPassResultFailed(checkPosition, state, msg);
                }
            }
        });
        // The listener runs when HttpManager delivers the response, not before this call returns.
        HttpManager.getInstance().post(context, request);
    }

    /**
     * 免密支付红包
     */
    public void getFreePassPaymentRedPacket(Context context, Integer pageIndex, PassPaymentResultListener listener) {
        // pageIndex is a boxed Integer and is stored as given, so null is passed straight to the
        // request.
        PassPayRedPacketReq passPayRedPacketReq = new PassPayRedPacketReq();
        passPayRedPacketReq.setPageIndex(pageIndex);
        passPayRedPacketReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        passPayRedPacketReq.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        passPayRedPacketReq.setUrl("/passenger/paytype/getFreePassPaymentRedPacket");
        passPayRedPacketReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse passPayRedPacketResp) {
                if(passPayRedPacketResp==null){
                    return;
                }
                // As with the guide check, a missing or empty data field calls neither onGetResult
                // nor onFailed.
                if (!TextUtils.isEmpty(passPayRedPacketResp.getData())) {
                    PassPayRedPacketResp resp = passPayRedPacketResp.getDataBean(PassPayRedPacketResp.class);
                    if (listener != null) {
                        listener.onGetResult(resp);
                    }
                }

            }

            @Override
            public void onFailure(int i, String s) {
                if (listener != null) {
                    listener.onFailed(i, s);
                }
            }
        });
        HttpManager.getInstance().post(context, passPayRedPacketReq);
    }

}
