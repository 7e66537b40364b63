/*
 * Handles the scan-code flow. It turns a scanned id into an order via mModel, loads a city's
 * epidemic fence settings and fetches the FAST security hint list, each time passing the result to
 * the attached view. The three requests are independent and nothing is stored between them.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.mvp.contract.FastSweepCodeContract;

import java.util.List;

public class FastSweepCodePresenter extends FastSweepCodeContract.Presenter {
    public void querySecurityHintConf(Context context) {
        // Only a delivered list reaches the view; on failure the view is not called.
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), 1, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> resultEntity) {
                if(getView() != null) {
                    getView().querySecurityHintConfComplete(resultEntity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void sweepCodeResp(Activity activity, String single_id) {
        // single_id is sent as given. A reply whose data holds no order returns without calling
        // the view. So sweepCodeRespComplete with null means the request itself failed, and it
        // then carries that failure's code and message.
        mModel.sweepCodeResp(activity, single_id, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                TravleOrderResp resp = resultEntity.getDataBean(TravleOrderResp.class);
                if(resp == null){
                    return;
                }
                if (getView() != null) {
                    getView().sweepCodeRespComplete(resp,resultEntity.getCode(),resultEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().sweepCodeRespComplete(null,code,msg);
                }
            }
        });
    }

    /**
     * 获取围栏信息
     */
    @Override
    public void getCityEpidemicFences(Context context, String cityCode){
        // The view gets the fence settings bean, which may be null, and null again on failure, so
        // it must handle null in both cases.
        mModel.getCityEpidemicFences(context, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                EpidemicConfResp mEpidemicConfResp = resultEntity.getDataBean(EpidemicConfResp.class);
                if (getView() != null) {
                    getView().getEpidemicConfComplete(mEpidemicConfResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getEpidemicConfComplete(null);
                }
            }
        });
    }
}
