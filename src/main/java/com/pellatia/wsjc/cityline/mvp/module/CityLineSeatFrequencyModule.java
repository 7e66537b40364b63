/*
 * Fetches the line plans that connect a set of start fences to a set of end fences, optionally
 * narrowed to one line, by posting a single request through HttpManager whose result reaches the
 * caller's listener.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.cityline.bean.CityLineSeatFrequencyReq;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineSeatFrequencyContract;

/**
 * 拼班、况班M层
 *
 */
public class CityLineSeatFrequencyModule implements CityLineSeatFrequencyContract.Model {

    /**
     * 拼班、况班
     *
     * @param activity
     * @param startFenceIds
     * @param endFenceIds
     * @param lineId
     * @param httpListener
     */
    @Override
    public void getLinPlanInfoByFences(Activity activity, Integer[] startFenceIds, Integer[] endFenceIds, Integer lineId, HttpOnNextListener httpListener) {
        CityLineSeatFrequencyReq req = new CityLineSeatFrequencyReq();
        req.setStartFenceIds(startFenceIds);
        req.setEndFenceIds(endFenceIds);
        // The line id is optional: null leaves it unset on the request, while both fence arrays
        // are always passed on, even when they are null.
        if (lineId != null) {
            req.setLineId(lineId);
        }
        req.setUrl("/carOrder/cityLine/lineInfo/getLinPlanInfoByFences");
        req.setHttpOnNextListener(httpListener);
        HttpManager.getInstance().post(activity, req);
    }
}
