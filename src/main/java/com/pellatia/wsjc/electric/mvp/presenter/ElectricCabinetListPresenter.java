/*
 * Fetches the battery cabinets for a city code through the model and passes the list to the view.
 * A failure goes to a separate callback that carries no code or message. Either callback runs only
 * while the view is attached.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricSinglePackageListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCabinetListContract;

import java.util.List;

/**
 * 描述：选择
 */
public class ElectricCabinetListPresenter extends ElectricCabinetListContract.Presenter {

    @Override
    public void getCabinetList(Activity context, String cityCode) {
        // The Activity is passed to the model unchanged.
        mModel.getCabinetList(context, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                // The reply data is parsed as a list of the cabinet info type nested in the
                // single-package list response.
                List<ElectricSinglePackageListResp.CabinetInfo> list = o.getDataListBean(ElectricSinglePackageListResp.CabinetInfo.class);
                if (getView() != null){
                    getView().cabinetListSuccess(list);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // cabinetListFail takes no arguments, so the view cannot tell a server error from
                // a network error.
                if (getView() != null){
                    getView().cabinetListFail();
                }
            }
        });
    }

}
