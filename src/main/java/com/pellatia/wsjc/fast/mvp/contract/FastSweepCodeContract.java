/*
 * Declares the MVP contract for a code-scanning entry. The scanned content, a codeMsg string, is
 * sent with an Activity, and epidemic zones are looked up by city code. Each Model method takes
 * the same arguments plus an HttpOnNextListener and returns void. The results come back through
 * the View callbacks.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface FastSweepCodeContract {
    abstract class Presenter extends BasePresenter<FastSweepCodeContract.View, FastSweepCodeContract.Model> {

        public abstract void sweepCodeResp(Activity context, String codeMsg);

        public abstract void getCityEpidemicFences(Context context,String citycode);

    }

    interface Model extends BaseModel {
        void sweepCodeResp(Activity context, String codeMsg , HttpOnNextListener listener);

        /**
         * The city-code parameter is spelled citycod here; only its position matters to callers.
         */
        void getCityEpidemicFences(Context context,String citycod  , HttpOnNextListener listener);

    }

    interface View extends BaseView {
        /**
         * The scan result carries an int code and a title string next to the TravleOrderResp.
         */
        void sweepCodeRespComplete(TravleOrderResp travleOrderResp, int code , String title);

        void querySecurityHintConfComplete(List<SecurityHintResp> list);//加载安全提示语

        /**
         * Epidemic zones arrive as an EpidemicConfResp, the same type the home contract uses.
         */
        void getEpidemicConfComplete(EpidemicConfResp epidemicConfResp);
    }
}
