/*
 * Posts a city-area request to the open-cities endpoint: it fills in the path, the progress flag
 * and the caller's listener on the request object, then hands it to the shared HttpManager, and
 * results come back only through that listener.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.cityline.bean.req.CityAreaReq;
import com.pellatia.wsjc.cityline.mvp.contract.CityAreaContract;

/**
 * 拼车M层
 *
 */
public class CityAreaModule implements CityAreaContract.Model {

    /**
     * 拼车城市
     *
     * @param req
     */
    @Override
    public void busiOpenCitys(Activity activity, CityAreaReq req, HttpOnNextListener httpListener) {
        req.setUrl("/carOrder/cityLine/lineInfo/getBusiOpenCitys");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpListener);
        HttpManager.getInstance().post(activity, req);
    }
}
