/*
 * Fetches the enterprise car application record and the details of one trip order, delivering each
 * to the view when one is attached. A failed car request gives the view null. A failed order
 * request shows the error as a toast and gives the view nothing.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.resp.EnterpriseCarRecordApplyResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseCarContract;
import com.pellatia.wsutils.ToastUtils;

public class EnterpriseCarPresenter extends EnterpriseCarContract.Presenter {
    @Override
    public void getEnterpriseCar(Context context, boolean isBindListener) {
        // isBindListener is forwarded to the model untouched; its effect is decided there.
        mModel.getEnterpriseCar(context, isBindListener, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                EnterpriseCarRecordApplyResp enterpriseCarRecordApplyResp = data.getDataBean(EnterpriseCarRecordApplyResp.class);
                if (getView() != null) {
                    getView().getEnterpriseCar(enterpriseCarRecordApplyResp);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (getView() != null) {
                    getView().getEnterpriseCar(null);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Context context, String orderNo) {
        mModel.getOrderDetails(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // Stays null when the response is null or parsing throws, and that null is still
                // passed to orderDetailsReqSuccess, so the success callback must handle a null
                // order.
                EnterpriseTravleOrderResp enterpriseTravleOrderResp = null;
                try {
                    if(data!=null){
                        enterpriseTravleOrderResp = data.getDataBean(EnterpriseTravleOrderResp.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getView() != null) {
                    getView().orderDetailsReqSuccess(enterpriseTravleOrderResp);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The server message is shown directly, and the view is not told about the
                // failure.
                ToastUtils.showToast(errorMsg);
            }
        });
    }
}
