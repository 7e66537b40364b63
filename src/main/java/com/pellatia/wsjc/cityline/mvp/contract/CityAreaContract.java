/*
 * Declares the Model, View and Presenter roles for loading the open cities that match a
 * CityAreaReq. The Model call takes an HttpOnNextListener and the Presenter call does not. The
 * View receives the result as a list of BusiOpenCityResp.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.cityline.bean.req.CityAreaReq;
import com.pellatia.wsjc.cityline.bean.resp.BusiOpenCityResp;

import java.util.List;

public interface CityAreaContract {

    interface Model extends BaseModel {

        void busiOpenCitys(Activity activity, CityAreaReq areaReq, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        void busiOpenCitys(List<BusiOpenCityResp> httpResult);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes the same request as the Model method but no listener, so an implementation has to
         * supply the HttpOnNextListener itself.
         */
        public abstract void busiOpenCitys(final Activity context, CityAreaReq areaReq);

    }
}
