/*
 * Builds and posts the two requests behind the quick QR-code ride flow: one loads order header
 * info for a scanned driver id, the other loads a city's epidemic fence config for the QRCODE_FAST
 * order type. Each method fills a request object, attaches the caller's listener and hands the
 * request to the shared HttpManager singleton, so results come back only through that listener.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EpidemicFenceReq;
import com.pellatia.passenger_adapter.bean.req.SweepCodeReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.fast.mvp.contract.FastSweepCodeContract;

public class FastSweepCodeModule implements FastSweepCodeContract.Model{
    @Override
    public void sweepCodeResp(Activity activity, String driverId, HttpOnNextListener listener) {
        SweepCodeReq sweepCodeReq=new SweepCodeReq();
        sweepCodeReq.setDriverId(driverId);
        sweepCodeReq.setUrl("/carOrder/exp/appointOrderHeadInfo");
        sweepCodeReq.setShowProgress(true);
        sweepCodeReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, sweepCodeReq);
    }

    @Override
    public void getCityEpidemicFences(Context ctx, String cityCode, HttpOnNextListener listener) {
        // The request is skipped when cityCode is null, empty or the string "0"; in that case no
        // request is posted and the listener is never called.
        if (!TextUtils.isEmpty(cityCode)&&!TextUtils.equals("0",cityCode)) {
            EpidemicFenceReq epidemicFenceReq = new EpidemicFenceReq();
            epidemicFenceReq.setLimitType(OrderTypeEnum.QRCODE_FAST.getValue());
            epidemicFenceReq.setAreaCode(cityCode);
            epidemicFenceReq.setShowToast(false);
            epidemicFenceReq.setUrl("/passenger/epidemic/config/getEpidemicConf");
            epidemicFenceReq.setHttpOnNextListener(listener);
            HttpManager.getInstance().post(ctx, epidemicFenceReq);
        }
    }

}
