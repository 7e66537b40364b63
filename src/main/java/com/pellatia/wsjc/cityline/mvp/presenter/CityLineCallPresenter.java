/*
 * Drives the city line order call screen in two steps: fetching price estimates for a route and
 * order location, then placing the order and paying with the chosen pay type. Estimates are stored
 * in estimateRespList and sent to the view with the response code and message, while server
 * failures and thrown errors both end in estimatePriceListFailure. For ordering, balance payment
 * sends the parsed order straight to the view; any other pay type hands the response to the
 * PayManage singleton, using mContext from the base presenter, to start the payment.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;

import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineCallContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CityLineCallPresenter extends CityLineCallContract.Presenter {
    /**
     * Holds the estimate list from the latest successful estimatePriceList response; it is
     * replaced by an empty list when parsing yields null.
     */
    private List<EstimateResp> estimateRespList;
    private EstimateResp estimateResp;

    @Override
    public void estimatePriceList(final Activity activity, MapRouteMsgEntity mapRouteMsgEntity, OrderLocation orderLocation) {
        mModel.estimatePriceList(activity, mapRouteMsgEntity, orderLocation, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                estimateRespList = response.getDataListBean(EstimateResp.class);
                // A null parse result becomes an empty list, so the view's completion handler gets
                // a list rather than null.
                if (estimateRespList == null) {
                    estimateRespList = new ArrayList<>();
                }
                getView().estimatePriceListComplete(estimateRespList, response.getCode(), response.getMsg());

            }

            @Override
            public void onFailure(int code, String msg) {
                // These codes are handled by the view without a toast
                if (code == 404 || code == -17005) {
                } else {
                    // Every other failure code shows the server message as a toast before the view
                    // is told through estimatePriceListFailure.
                    ToastUtils.showToast(msg);
                }
                getView().estimatePriceListFailure(code, msg);

            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the listener's default error handling still happens;
                // the view then receives the code -999 and a fixed message through the same
                // failure callback used for server failures.
                super.onError(e);
                getView().estimatePriceListFailure(-999, "网络异常，请检查网络");
            }
        });

    }

    @Override
    public void callOrderAndPay(Activity activity, OrderLocation orderLocation, final PayTypeListBean payTypeListBean) {
        mModel.callOrderAndPay(activity, orderLocation, payTypeListBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The pay type is compared with PayEnum.BALANCE_PAY's value; for balance payment
                // no payment step is started here, and the parsed TravleOrderResp, url, code and
                // message go straight to the view.
                if (payTypeListBean.getPayType() == PayEnum.BALANCE_PAY.getValue()) {
                    TravleOrderResp travleOrderResp = response.getDataBean(TravleOrderResp.class);
                    getView().callOrderAndPayComplete(travleOrderResp, response.getUrl(), response.getCode(), response.getMsg());
                } else {
                    // Other pay types pass the whole response, pay type and partner connection
                    // type to PayManage, which reports back through OnPayListener; the view is not
                    // called on this path.
                    PayManage.getInstance().startPay(mContext, response, payTypeListBean.getPayType(), payTypeListBean.getPartnerConnType(), new PayManage.OnPayListener() {
                        @Override
                        public void onSuccess(HttpResponse response) {
                            // onSuccess can still carry a response whose isSuccess() is false, and
                            // only then is its message shown as a toast.
                            if (!response.isSuccess()) {
                                ToastUtils.showToast(response.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            ToastUtils.showToast(msg);
                        }
                    });
                }

            }

            @Override
            public void onFailure(HttpResponse response) {
                // This overload receives the full HttpResponse, so the view gets a null order
                // together with the response's url, code and message.
                super.onFailure(response);
                getView().callOrderAndPayComplete(null, response.getUrl(), response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
