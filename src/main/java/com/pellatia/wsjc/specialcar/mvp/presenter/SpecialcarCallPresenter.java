/*
 * Turns a route entity and an order location into a price estimate, then places the order, passing
 * each server reply to the view. estimatePrice always hands the view an EstimateResp, on success
 * and on failure. That object carries the route entity, the location, the reply code and the
 * route's current distance, and the request-successful flag tells the two cases apart. The
 * estimate is kept in a field that each new estimate reply replaces. callOrder works only from the
 * EstimateResp the caller passes and returns the parsed order with the reply URL.
 */
package com.pellatia.wsjc.specialcar.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarCallContract;
import com.pellatia.wsutils.ToastUtils;

public class SpecialcarCallPresenter extends SpecialcarCallContract.Presenter {

    /**
     * Holds the latest estimate and is overwritten by each success or failure callback of
     * estimatePrice; callOrder uses its own parameter of the same name, not this field.
     */
    private EstimateResp estimateResp;

    @Override
    public void estimatePrice(Activity activity, final MapRouteMsgEntity msgEntity, final OrderLocation orderLocation) {
        mModel.estimatePrice(activity, msgEntity, orderLocation, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                estimateResp = resp.getDataBean(EstimateResp.class);
                // A reply with no data body still yields an object, so the view never receives a
                // null estimate on success.
                if (estimateResp == null) {
                    estimateResp = new EstimateResp();
                }
                estimateResp.setMsgEntity(msgEntity);
                estimateResp.setOrderLocation(orderLocation);
                estimateResp.setRequestSuccessful(true);//估价请求成功
                estimateResp.setCode(resp.getCode());
                estimateResp.setCurrentDistance(msgEntity.getCurrentDistance());
                //更新绑定的企业
                DeviceManager.getInstance().getUserBaseInfo().setBindEnterprise(estimateResp.getBindEnterprise());
                // By this point the shared user info already carries the enterprise binding taken
                // from this reply.
                getView().estimatePriceComplete(estimateResp, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures with code 404 or -17005 stay silent and every other failure shows its
                // message as a toast; in all cases the view still gets a result below.
                if (code != 404 && code != -17005) {
                    ToastUtils.showToast(msg);
                }
                //标识请求失败
                estimateResp = new EstimateResp();
                estimateResp.setMsgEntity(msgEntity);
                estimateResp.setOrderLocation(orderLocation);
                estimateResp.setCode(code);
                // A fresh object is built for the failure, so no fields from an earlier successful
                // estimate carry over; this false flag plus the failure code is what marks the
                // result as failed.
                estimateResp.setRequestSuccessful(false);
                estimateResp.setCurrentDistance(msgEntity.getCurrentDistance());
                getView().estimatePriceComplete(estimateResp, code, msg);
            }
        });
    }

    @Override
    public void callOrder(Activity activity, EstimateResp estimateResp) {
        mModel.callOrder(activity, estimateResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                TravleOrderResp travleOrderResp = resp.getDataBean(TravleOrderResp.class);
                // The order may be null if the reply has no data body; the reply URL goes to the
                // view with the code and message.
                getView().callOrderComplete(travleOrderResp, resp.getUrl(), resp.getCode(), resp.getMsg());
            }
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onFailure(HttpResponse response) {
                super.onFailure(response);
                // Only this overload reports a failure to the view, after the base handling runs,
                // with a null order and the failed reply's URL, code and message.
                getView().callOrderComplete(null, response.getUrl(), response.getCode(), response.getMsg());
            }
        });
    }

}
