/*
 * Issues the requests of the QR-code ride flow: the order header lookup for a scanned driver and
 * the epidemic fence configuration. Each posts a request through HttpManager with the result sent
 * to the listener, and no state is kept.
 */
package com.pellatia.wsjc.taxi.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EpidemicFenceReq;
import com.pellatia.passenger_adapter.bean.req.SweepCodeReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiSweepCodeContract;

public class TaxiSweepCodeModule implements TaxiSweepCodeContract.Model {
    @Override
    public void sweepCodeResp(Activity context, String driverId, HttpOnNextListener listener) {
        // The scanned driver id is sent as given, with a progress indicator shown while the
        // request runs.
        SweepCodeReq req = new SweepCodeReq();
        req.setDriverId(driverId);
        req.setUrl("/carOrder/exp/appointOrderHeadInfo");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getCityEpidemicFences(Context context, String areaCode, HttpOnNextListener listener) {
        // The same guard as the home screen applies: an empty area code or "0" posts nothing and
        // leaves the listener uncalled. The limit type here is the QR-code fast order type.
        if(!TextUtils.isEmpty(areaCode) && !TextUtils.equals("0",areaCode)) {
            EpidemicFenceReq req = new EpidemicFenceReq();
            req.setLimitType(OrderTypeEnum.QRCODE_FAST.getValue());
            req.setAreaCode(areaCode);
            req.setShowToast(false);
            req.setUrl("/passenger/epidemic/config/getEpidemicConf");
            req.setHttpOnNextListener(listener);
            HttpManager.getInstance().post(context, req);
        }
    }
}
