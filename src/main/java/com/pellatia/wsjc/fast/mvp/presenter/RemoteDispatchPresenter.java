/*
 * Places an order with a chosen nearby driver and lists drivers near a pending order, passing each
 * result to the view with the reply's code and message. Failures call the same view methods with
 * null data. The view tells success from failure by the code and by null.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.mvp.contract.RemoteDispatchContract;

import java.util.List;

public class RemoteDispatchPresenter extends RemoteDispatchContract.Presenter {

    /**
     * 请求下单
     * @param activity
     * @param orderNo 预计下单主订单号
     * @param driverId  下单司机ID
     */
    @Override
    public void callOrder(Activity activity,String orderNo, String driverId){
        mModel.callOrder(activity, orderNo, driverId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                // The order bean may be null even on a reply, and the code and message let the
                // view judge the outcome.
                TravleOrderResp resp = resultEntity.getDataBean(TravleOrderResp.class);
                if (getView() != null) {
                    getView().callOrderComplete(resp,resultEntity.getCode(),resultEntity.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().callOrderComplete(null,code,msg);
                }
            }
        });
    }

    /**
     * 获取附近司机列表
     * @param activity
     * @param orderNo 预计下单主订单号
     */
    @Override
    public void getDriverNearList(Activity activity, String orderNo) {
        mModel.getDriverNearList(activity, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                // The reply's data is read as a list of driver beans, not a single bean, and is
                // handed over as is, so it may be null or empty.
                List<NearDriverResp> mNearDriverRespList = resultEntity.getDataListBean(NearDriverResp.class);
                if (getView() != null) {
                    getView().getDriverNearListComplete(mNearDriverRespList,resultEntity.getCode(),resultEntity.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getDriverNearListComplete(null,code,msg);
                }
            }
        });
    }

}
