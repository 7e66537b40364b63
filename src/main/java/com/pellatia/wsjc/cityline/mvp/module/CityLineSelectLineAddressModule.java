/*
 * Requests the detail of one cityline line by its id and plan type, posting through HttpManager so
 * that the result reaches the caller's listener.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.cityline.bean.req.LineDetailByLineIdReq;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineSelectLineAddressContract;

/**
 * 拼车选择定点地址
 *
 */
public class CityLineSelectLineAddressModule implements CityLineSelectLineAddressContract.Model {

    /**
     * 获取拼车线路
     *
     * @param lineId
     * @param planType
     * @param httpListener
     */
    @Override
    public void getLineDetailByLineId(Activity activity, int lineId, int planType, HttpOnNextListener httpListener) {
        LineDetailByLineIdReq req = new LineDetailByLineIdReq();
        // Both values are primitives, so no null check is needed before they are set on the
        // request.
        req.setLineId(lineId);
        req.setPlanType(planType);
        req.setUrl("/carOrder/cityLine/lineInfo/getLineDetailByLineId");
        req.setHttpOnNextListener(httpListener);
        HttpManager.getInstance().post(activity, req);
    }

}
