/*
 * Declares the Model, View and Presenter roles for loading a line's details from its id and a city
 * id. The result reaches the View as one LineDetailByLineIdBean.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.cityline.bean.LineDetailByLineIdBean;

public interface CityLineSelectLineAddressContract {

    interface Model extends BaseModel {

        /**
         * Both ids are primitive ints, so neither can be null at this call.
         */
        void getLineDetailByLineId(Activity activity, int lineId, int cityId, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        void getLineDetailByLineIdComplete(LineDetailByLineIdBean resp);

    }

    abstract class Presenter extends BasePresenter<CityLineSelectLineAddressContract.View, CityLineSelectLineAddressContract.Model> {

        public abstract void getLineDetailByLineId(final Activity context, int lineId, int cityId);

    }
}
