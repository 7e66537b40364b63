/*
 * MVP contract for the airport city picker. The presenter's requestCity takes an Activity, and the
 * model's getCityName gives its result through an HttpOnNextListener instead of a return value.
 * The view then gets the sorted CityPicker list through putCityList.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.ws_citypicker.model.CityPicker;

import java.util.List;

public interface AirportCityPickContract {
    interface View extends BaseView{
        void putCityList(List<CityPicker> sortCityList);
    }

    interface Model extends BaseModel{
        void getCityName(Activity context,HttpOnNextListener httpOnNextListener);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void requestCity(Activity activity);
    }
}
